/*
 * Turns the licence API's start and info calls into result types. A start call yields
 * SuccessResult only for result code 1001, and an info call yields ActiveLicense for codes 1000 to
 * 1002. Any other code becomes a failure or inactive result carrying that code, and any thrown
 * exception becomes code -1.
 */
package app.license

import android.os.Build
import app.logging.AppConfigHolder
import com.melrovik.tobilaphone.core.network.license.LicenseApi
import com.melrovik.tobilaphone.core.network.license.model.LicenseDeviceInfo
import com.melrovik.tobilaphone.core.network.license.model.LicenseInfoRequest
import com.melrovik.tobilaphone.core.network.license.model.LicenseStartRequest

class LicenseRemoteSource(private val licenseApi: LicenseApi) {

    suspend fun startLicense(googleId: String?, customerKey: String?): LicenseStartResult {
        try {
            // An empty or null googleId is sent as null. A null customerKey throws here, and the
            // catch turns it into FailureResult(-1).
            val request = LicenseStartRequest(
                if (googleId.isNullOrEmpty()) null else googleId,
                customerKey!!,
                true,
                LicenseDeviceInfo(
                    "Android",
                    Build.MODEL,
                    "os:${Build.VERSION.RELEASE},app:${AppConfigHolder.config.versionName}"
                )
            )
            val response = licenseApi.startLicense(request)
            return when (response.resultCode) {
                // A null customerKey, validUntil or overwrite in the response throws at this point
                // and is caught as -1.
                1001 -> SuccessResult(
                    response.customerKey!!,
                    response.validUntil!!,
                    response.overwrite!!,
                    response.deviceInfo
                )

                else -> FailureResult(response.resultCode)
            }
        } catch (e: Exception) {
            return FailureResult(-1)
        }
    }

    suspend fun getLicenseInfo(googleId: String?, customerKey: String?): LicenseInfoResult {
        try {
            val request = LicenseInfoRequest(
                if (googleId.isNullOrEmpty()) null else googleId,
                customerKey!!
            )
            val response = licenseApi.getLicenseInfo(request)

            return when (response.resultCode) {
                // isUsed is true only for code 1002, and the expired flag is left null for
                // LicenseManager.verify to fill in.
                1000, 1001, 1002 -> ActiveLicense(
                    response.validUntil!!,
                    null,
                    response.resultCode == 1002,
                    response.deviceInfo
                )

                else -> InactiveLicense(response.resultCode)
            }
        } catch (e: Exception) {
            return InactiveLicense(-1)
        }
    }
}
