package storage;

/** The store of SMS records that the SMS filter keeps; the receiver holds it for its jobs. */
public class SmsStore {
}
