/*
 * Activates the license for a user with the stored API_ID. On success it posts CompleteDialogData,
 * resets the duplicate-billing dialog flag, writes IS_ARIES_LOGIN, and then reports login and
 * purchase state as Firebase Analytics user properties. On failure it posts the result code
 * instead. The deviceInfo it sends is whatever fetchAriesLicense last stored, which that function
 * sets only when the license was already in use.
 */
package app.aries.login

import com.google.firebase.analytics.FirebaseAnalytics
import com.melrovik.tobilaphone.mobile.android.viewmodel.AriesLoginActivityViewModel
import app.di.AppContextHolder
import app.license.FailureResult
import app.license.SuccessResult
import prefs.PrefKey
import app.user.PreferenceKey

internal suspend fun AriesLoginActivityViewModel.checkAriesLoginStatus(
    userId: String
) {
    val result = licenseManager.activate(
        licenseRepository.storage.getString(PreferenceKey.API_ID),
        userId
    )
    if (result is SuccessResult) {
        mutableEvent.j(
            CompleteDialogData(
                result.overwrite,
                deviceInfo,
                result.customerKey
            )
        )
        configStore.storage.putBoolean(PrefKey.NEVER_SHOW_DUPLICATE_BILLING_DIALOG, false)
        licenseRepository.storage.putBoolean(PreferenceKey.IS_ARIES_LOGIN, true)
        // Each property is set to "valid" or "invalid" from the repository's own checks, not from
        // the activation result, and these checks run after the preference write above.
        if (licenseRepository.isAriesLogin()) {
            FirebaseAnalytics.getInstance(AppContextHolder.appContext).setUserProperty("AriesLogin", "valid")
        } else {
            FirebaseAnalytics.getInstance(AppContextHolder.appContext).setUserProperty("AriesLogin", "invalid")
        }
        if (licenseRepository.isGooglePurchase()) {
            FirebaseAnalytics.getInstance(AppContextHolder.appContext).setUserProperty("GooglePurchase", "valid")
        } else {
            FirebaseAnalytics.getInstance(AppContextHolder.appContext).setUserProperty("GooglePurchase", "invalid")
        }
    } else if (result is FailureResult) {
        mutableResult.j(result.resultCode)
    }
}
