/*
 * Contract for an output target that takes timestamped messages and can be flushed and closed.
 */
package crashreport.store;

public interface ReportSink {
    public ByteData getTarget();
    public void writeEvent(long time, String message);
    public void flush();
    public void close();
}
