package history;

import app.history.AppDetailsInfo;

/** A call log entry attached to the contact (number history) it was built from. */
public final class ContactCallLog {
    public final AppDetailsInfo contact;

    public ContactCallLog(AppDetailsInfo contact) {
        if (contact == null) {
            throw new NullPointerException("contact");
        }
        this.contact = contact;
    }
}
