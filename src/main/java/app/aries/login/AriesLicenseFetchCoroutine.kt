/*
 * Verifies the user's license against the stored API_ID and routes the result into the view model:
 * an unused active license leads to mutableMessage or to login depending on isShorter, a used one
 * posts UsedDialogData, and a failure posts its result code.
 */
package app.aries.login

import android.content.Context
import com.melrovik.tobilaphone.mobile.android.viewmodel.AriesLoginActivityViewModel
import app.license.ActiveLicense
import app.license.InactiveLicense as LicenseFailureResult
import app.user.PreferenceKey

internal suspend fun AriesLoginActivityViewModel.fetchAriesLicense(
    userId: String,
    appContext: Context
) {
    val result = licenseManager.verify(
        licenseRepository.storage.getString(PreferenceKey.API_ID),
        userId
    )
    if (result is ActiveLicense) {
        val isShorter = result.isShorter
        if (result.isUsed.not()) {
            if (isShorter!!) {
                mutableMessage.j(userId)
            } else {
                login(appContext, userId)
            }
        } else {
            // すでに使用中
            deviceInfo = result.deviceInfo!!
            mutableAction.j(
                UsedDialogData(
                    isShorter!!,
                    deviceInfo,
                    userId
                )
            )
        }
    } else if (result is LicenseFailureResult) {
        mutableResult.j(result.resultCode)
    }
}
