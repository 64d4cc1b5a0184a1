package data;

/**
 * Source of the contact-usage records (which calls involved numbers from the address book) that
 * the background work uploads.
 */
public interface ContactsRepository {
}
