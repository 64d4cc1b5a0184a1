package app.feedback;

import b7.v0_2;

import app.contacts.TimestampedContact;

import app.number.PhoneNumber;

import app.blacklist.BlacklistManager;
import app.blacklist.LookupCoroutine;

import app.logging.m9_2;

/**
 * Looks up one contact's number in the blacklist. A hit is mapped to an "Add to PhoneBook" log
 * value.
 */
public final class ContactPhoneNumberMapper extends ze.i_2 implements ye.l_2 {
    public final SyncDependencies repository;

    public ContactPhoneNumberMapper(SyncDependencies syncDependencies) {
        super(1);
        this.repository = syncDependencies;
    }

    @Override
    public final Object k(Object obj) {
        TimestampedContact timestampedContact = (TimestampedContact) obj;
        v0_2.k("contact", timestampedContact);
        SyncDependencies syncDependencies = repository;
        syncDependencies.getClass();
        PhoneNumber phoneNumber = timestampedContact.number;
        v0_2.i("phoneNumber", phoneNumber);
        BlacklistManager blacklistManager = syncDependencies.mapper;
        blacklistManager.getClass();
        ae.e_2 lookup = m9_2.r(new LookupCoroutine(blacklistManager, phoneNumber, null));
        // The mapper keeps the contact so that its number and saved time go into the log value.
        PhoneBookAddLogMapper phoneBookAddLogMapper = new PhoneBookAddLogMapper(syncDependencies, timestampedContact);
        FunctionAdapter functionAdapter = new FunctionAdapter(17, phoneBookAddLogMapper);
        return new ae.m_2(lookup, functionAdapter, 1);
    }
}
