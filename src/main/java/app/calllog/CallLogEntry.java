/*
 * Mutable holder for one call-log row, filled field by field by CallLogLoader.
 */
package app.calllog;

public final class CallLogEntry {
    public int callId;
    public String phoneNumber;
    public String strippedNumber;
    public int callType;
    public long callDate;
    public String name;
    public long modified;
}
