/*
 * Singleton licence state labelled "Cache_Expired"; LicenseRepository exposes it as CACHE_EXPIRED.
 */
package app.license;

public final class CacheExpired extends LicenseState {

    public static final CacheExpired INSTANCE = new CacheExpired();

    public CacheExpired() {
        super("Cache_Expired");
    }
}
