package urls;

/** Names of the server pages whose addresses the app stores. */
public enum UrlKey {
    ADMIN_SETTINGS_URL
}
