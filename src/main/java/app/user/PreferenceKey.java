/*
 * Wraps the string name of one shared-preference entry. The constants name the app's entries, and
 * further keys can be created with any non-null name. Two keys are equal exactly when their names
 * are equal. A key built anew from a constant's name therefore matches that constant in maps and
 * comparisons.
 */
package app.user;

/**
 * The name under which one setting is kept in the app's shared preferences. The stores read and
 * write values by this key; new keys can also be made for other stores (e.g. the session id).
 */
public final class PreferenceKey {
    /**
     * Each constant's name string is identical to its field name.
     */
    public static final PreferenceKey ADMIN_SETTINGS_URL = new PreferenceKey("ADMIN_SETTINGS_URL");
    public static final PreferenceKey AGREED_VERSION = new PreferenceKey("AGREED_VERSION");
    public static final PreferenceKey DEVICE_ID_TYPE = new PreferenceKey("DEVICE_ID_TYPE");
    public static final PreferenceKey FIRST_TOUR = new PreferenceKey("FIRST_TOUR");
    public static final PreferenceKey INCOMING_FOREIGN = new PreferenceKey("INCOMING_FOREIGN");
    public static final PreferenceKey IS_ARIES_LOGIN = new PreferenceKey("IS_ARIES_LOGIN");
    public static final PreferenceKey IS_REVIEWED = new PreferenceKey("IS_REVIEWED");
    public static final PreferenceKey LAST_AUTH_TIME = new PreferenceKey("LAST_AUTH_TIME");
    public static final PreferenceKey NEVER_SHOW_DUPLICATE_BILLING_DIALOG = new PreferenceKey("NEVER_SHOW_DUPLICATE_BILLING_DIALOG");
    public static final PreferenceKey NOTIFY_COUNT = new PreferenceKey("NOTIFY_COUNT");
    public static final PreferenceKey OUTGOING_YELLOW = new PreferenceKey("OUTGOING_YELLOW");
    public static final PreferenceKey PERMISSION_CONTACTS_DO_NOT_ASK_AGAIN = new PreferenceKey("PERMISSION_CONTACTS_DO_NOT_ASK_AGAIN");
    public static final PreferenceKey PERMISSION_PHONE_DO_NOT_ASK_AGAIN = new PreferenceKey("PERMISSION_PHONE_DO_NOT_ASK_AGAIN");
    public static final PreferenceKey REVIEW_REQUEST_REQUEST = new PreferenceKey("REVIEW_REQUEST_REQUEST");
    public static final PreferenceKey SALES_METHOD = new PreferenceKey("SALES_METHOD");
    public static final PreferenceKey API_ID = new PreferenceKey("API_ID");
    public static final PreferenceKey AUTO_BLOCK_COUNT = new PreferenceKey("AUTO_BLOCK_COUNT");
    public static final PreferenceKey BLACK_SMS = new PreferenceKey("BLACK_SMS");
    public static final PreferenceKey CUSTOMER_KEY = new PreferenceKey("CUSTOMER_KEY");
    public static final PreferenceKey INCOMING_ANON = new PreferenceKey("INCOMING_ANON");
    public static final PreferenceKey INCOMING_BLACK_DANGER = new PreferenceKey("INCOMING_BLACK_DANGER");
    public static final PreferenceKey INCOMING_CONTACTS = new PreferenceKey("INCOMING_CONTACTS");
    public static final PreferenceKey INCOMING_YELLOW = new PreferenceKey("INCOMING_YELLOW");
    public static final PreferenceKey IS_GOOGLE_PURCHASE = new PreferenceKey("IS_GOOGLE_PURCHASE");
    public static final PreferenceKey NOTIFICATION_LAST_CONFIRMED = new PreferenceKey("NOTIFICATION_LAST_CONFIRMED");
    public static final PreferenceKey OUTGOING_CONTACTS = new PreferenceKey("OUTGOING_CONTACTS");
    public static final PreferenceKey POPUP_COUNT = new PreferenceKey("POPUP_COUNT");
    public static final PreferenceKey POPUP_POSITION = new PreferenceKey("POPUP_POSITION");
    public static final PreferenceKey REPORT_START_DATE = new PreferenceKey("REPORT_START_DATE");

    /**
     * Never null; equals, hashCode and toString rely on it.
     */
    public final String key;

    /**
     * Rejecting null here means no other method has to check for it.
     */
    public PreferenceKey(String key) {
        if (key == null) {
            throw new NullPointerException("key");
        }
        this.key = key;
    }

    /**
     * Returns the raw name like an enum's name(). name, getKey and toString all return the same
     * string.
     */
    public String name() {
        return key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        // Only names are compared. For example, new PreferenceKey("API_ID").equals(API_ID) is
        // true, while a null or non-key argument gives false.
        return other instanceof PreferenceKey && ((PreferenceKey) other).key.equals(key);
    }

    @Override
    public int hashCode() {
        // Derived from the name alone, consistent with equals, so equal keys land in the same hash
        // bucket.
        return key.hashCode();
    }

    @Override
    public String toString() {
        // Returns the bare name, so concatenating a key into text writes the preference name
        // itself.
        return key;
    }
}
