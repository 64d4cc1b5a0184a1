package app.user;

/** The preference keys under which device registration keeps its values. */
public final class StorageKey {
    public static final PreferenceKey CUSTOMER_KEY = PreferenceKey.CUSTOMER_KEY;
    public static final PreferenceKey ADMIN_SETTINGS_URL = PreferenceKey.ADMIN_SETTINGS_URL;
    public static final PreferenceKey SALES_METHOD = PreferenceKey.SALES_METHOD;
    public static final PreferenceKey API_ID = PreferenceKey.API_ID;
    /** The temporary id made for this install before an API id is known. */
    public static final PreferenceKey TMP_KEY = new PreferenceKey("TMP_KEY");

    private StorageKey() {
    }
}
