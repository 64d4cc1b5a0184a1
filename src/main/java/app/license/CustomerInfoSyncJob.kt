/*
 * Fetches customer info for the stored customer key and copies the sales method's admin URL and
 * key into preferences, but only when both are present.
 */
package app.license

import app.user.PreferenceKey
import com.melrovik.tobilaphone.core.network.license.model.CustomersInfoRequest

class CustomerInfoSyncJob(private val store: LicenseRepository) {
    suspend fun sync() {
        val response = store.licenseApi.getCustomersInfo(
            CustomersInfoRequest(store.config.getApiId(), store.prefs.storage.getString(PreferenceKey.CUSTOMER_KEY))
        )
        // If either value is missing, neither preference is written, so the two stored values are
        // never updated halfway.
        if (response.salesMethod?.key == null) return
        if (response.salesMethod?.adminUrl == null) return

        store.prefs.storage.putString(PreferenceKey.ADMIN_SETTINGS_URL, response.salesMethod?.adminUrl)
        store.prefs.storage.putString(PreferenceKey.SALES_METHOD, response.salesMethod?.key)
    }
}
