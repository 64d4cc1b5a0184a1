/*
 * Wraps the licence repository and remote source to report licence state, expiry time and check
 * results. checkLicense and observeLicense return async sources, and activate and verify call the
 * server. The server gives expiry times in seconds, which are scaled to the millisecond values
 * kept in the status store under "EXPIRED". That stored expiry defaults to 999 when absent.
 */
package app.license

import android.app.Application
import app.reactive.AsyncSource
import app.devicereg.ApiKeyProvider
import app.rx.FlatMapSubscriber
import app.user.PreferenceKey
import app.user.UserStatusManager
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class LicenseManager(context: Application, private val config: ApiKeyProvider, @JvmField val store: LicenseRepository, private val remote: LicenseRemoteSource) {
    private val prefs = UserStatusManager(context)

    // What LicenseCheckLambda clears when the server refuses the licence.
    @JvmField val deviceRegistrar: ApiKeyProvider = config
    @JvmField val stateStore: license.LicenseStateStore = license.LicenseStateStore(store.statusStore, store.prefs)
    @JvmField val userStatus: UserStatusManager = prefs

    val licenseState: LicenseState
        get() = if (store.statusStore.a(LicenseStatus.ACTIVE)) Paid() else NoLogin.INSTANCE

    val expiryDate: String
        get() {
            val format = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")
            // With no stored value, the 999 ms default formats as the epoch in the device's time
            // zone, for example 1970/01/01 00:00 in UTC.
            val instant = Instant.ofEpochMilli(store.statusStore.a.getLong("EXPIRED", 999L))
            return instant.atZone(ZoneId.systemDefault()).format(format)
        }

    // Asks the server again once a day; otherwise answers from the stored expiry time.
    fun checkLicense(): AsyncSource<LicenseState> {
        val now = System.currentTimeMillis()
        val lastAuth = store.prefs.storage.getLong(PreferenceKey.LAST_AUTH_TIME, 0L)

        // Example: a last auth 25 hours ago gives 90,000,000 ms, which is over the 86,400,000 ms
        // window, so the server is asked. A LAST_AUTH_TIME of 0 also passes this test.
        return if (now - lastAuth > 24 * 60 * 60 * 1000L) {
            store.observeLicense() as AsyncSource<LicenseState>
        } else {
            // An expiry equal to the current time already counts as expired.
            val isExpired = store.statusStore.a.getLong("EXPIRED", 999L) <= System.currentTimeMillis()
            val message = if (isExpired) LicenseRepository.CACHE_EXPIRED else LicenseRepository.PAID

            AsyncSource.of(message)
        }
    }

    fun observeLicense(): AsyncSource<LicenseState> {
        // With no API id there is no server call, and the source emits NoLogin at once.
        if (config.getApiId().isEmpty()) {
            return AsyncSource.of(NoLogin.INSTANCE)
        }

        val source = store.observeLicense()
        // The emitted flag is ignored and licenseState is re-read each time; a paid state first
        // has the customer info synced (CallbackLambda kind 9), then goes on as it came.
        val mapper = { bezahlt: Any? -> app.init.CallbackLambda(9, this).k(licenseState) }
        return FlatMapSubscriber(source, mapper, 0) as AsyncSource<LicenseState>
    }


    suspend fun activate(licenseKey: String?, secret: String?): LicenseStartResult {
        val result = remote.startLicense(licenseKey, secret)

        if (result is SuccessResult)
            // expirationTime is multiplied by 1000 to match the millisecond clock that
            // checkLicense compares against.
            store.statusStore.e(LicenseStatus.EXPIRED, result.expirationTime * 1000)

        return result
    }

    suspend fun verify(apiKey: String?, secret: String?): LicenseInfoResult {
        val result = remote.getLicenseInfo(apiKey, secret)

        if (result is ActiveLicense) {
            val expiry = result.expirationTime
            // The returned copy's expired flag is true when the server's expiry, in ms, is earlier
            // than the stored expiry.
            val expired = expiry * 1000 < store.statusStore.a.getLong("EXPIRED", 999L)

            return ActiveLicense(expiry, expired, result.isUsed, result.deviceInfo)
        }

        return result
    }
}
