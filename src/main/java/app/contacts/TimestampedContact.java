/*
 * A phone entry always filed under the telbook category, which also records the time in
 * milliseconds when it was saved.
 */
package app.contacts;

import app.number.NumberCategory;
import app.number.PhoneEntry;
import app.number.PhoneNumber;

public final class TimestampedContact extends PhoneEntry {
    public final long savedAt;

    public TimestampedContact(PhoneNumber phoneNumber, String name, long savedAt) {
        super(phoneNumber, name, NumberCategory.telbook);
        this.savedAt = savedAt;
    }
}
