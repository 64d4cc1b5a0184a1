/*
 * Fetches mobile info from the old-server API for the configured API id and returns the response
 * unchanged.
 */
package app.license

import com.melrovik.tobilaphone.core.network.old_server.model.MobileInfoRequest

class MobileInfoFetchJob(private val store: LicenseRepository) {
    suspend fun fetch() = store.melrovikApi.getMobileInfo(MobileInfoRequest(store.config.getApiId()))
}
