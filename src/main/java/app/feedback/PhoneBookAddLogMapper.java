package app.feedback;

import b7.v0_2;

import com.melrovik.tobilaphone.core.network.old_server.model.UsageLogRequest;

import app.contacts.TimestampedContact;

import blacklist.BlacklistEntry;
import app.blacklist.model.RiskLevel;

/**
 * Turns the blacklist entry found for a saved contact into an "Add to PhoneBook" log value.
 */
public final class PhoneBookAddLogMapper extends ze.i_2 implements ye.l_2 {
    public final TimestampedContact mContact;
    public final SyncDependencies repository;

    public PhoneBookAddLogMapper(SyncDependencies syncDependencies, TimestampedContact timestampedContact) {
        super(1);
        this.repository = syncDependencies;
        this.mContact = timestampedContact;
    }

    @Override
    public final Object k(Object obj) {
        BlacklistEntry blacklistEntry = (BlacklistEntry) obj;
        v0_2.h(blacklistEntry);
        this.repository.getClass();
        UsageLogRequest.LogValue logValue = new UsageLogRequest.LogValue();
        String digitsOnly = mContact.number.digitsOnly();
        v0_2.i("stripAll(...)", digitsOnly);
        logValue.setCallerid(digitsOnly);
        logValue.setOperation("Add to PhoneBook");
        String str = blacklistEntry.riskCode;
        RiskLevel riskLevel = null;
        // Code "D" maps to danger and "A" to warn. Any other code leaves the level null, which is
        // logged as the alert list.
        if (v0_2.d(str, "D")) {
            riskLevel = RiskLevel.danger;
        } else if (v0_2.d(str, "A")) {
            riskLevel = RiskLevel.warn;
        }
        logValue.setNumberCategory(riskLevel == RiskLevel.danger ? "Third Party Danger List" : "Third Party Alert List");
        long j = 1000;
        // savedAt in milliseconds is sent as whole seconds, for example 90500 to 90. The same
        // value is used for both the action time and the created time.
        long j2 = mContact.savedAt / j;
        logValue.setActionDateTime(j2);
        logValue.setCreated(j2);
        return logValue;
    }
}
