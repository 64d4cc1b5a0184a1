/*
 * Sends a Google Play purchase to the server for checking. The request carries the purchase JSON
 * encoded as Base64, the purchase signature, and an uppercase hex SHA-256 of the application id
 * joined with a Google account name from the device. It needs at least one Google account;
 * otherwise it throws NullPointerException before any request is made.
 */
package app.license

import android.accounts.AccountManager
import android.util.Base64
import androidutil.CompatUtils
import app.logging.AppConfigHolder
import app.logging.HexUtils
import com.android.billingclient.api.Purchase
import com.melrovik.tobilaphone.core.network.old_server.model.CheckGooglePurchaseRequest
import java.nio.charset.Charset
import java.security.MessageDigest

class PurchaseVerifyJob(private val purchase: Purchase, private val verifier: ConfigOwner) {
    suspend fun verify() = with(verifier) {
        val raw = purchase.originalJson

        // NO_WRAP keeps the Base64 text on a single line.
        val packageNameFromPurchase = Base64.encodeToString(raw.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP)

        val am = AccountManager.get(verifier.contextHolder.context)
        val accounts = am.getAccountsByType("com.google")
        CompatUtils.logDebug(String.format("ACCOUNTS LENGTH: %s", accounts.size))
        var account = ""

        // The last Google account listed is the one that gets hashed.
        if (accounts.size != 0) {
            for (entry in accounts) {
                account = entry.name
                CompatUtils.logDebug(String.format("ACCOUNT: %s", account))
            }
        } else throw NullPointerException()

        // The application id and account name are joined directly, with no separator, before
        // hashing.
        account = String.format("%s%s", AppConfigHolder.config.applicationId, account)

        CompatUtils.logDebug(String.format("HASHED ACCOUNT: %s", account))

        // toByteArray uses the platform default charset, which is UTF-8 on Android.
        val bytes = MessageDigest.getInstance("SHA-256").digest(account.toByteArray())

        val packageNameFromAccount = HexUtils.bytesToStringUppercase(bytes)

        val request = CheckGooglePurchaseRequest(
            packageNameFromAccount,
            purchase.signature,
            packageNameFromPurchase
        )

        api.checkGooglePurchase(request)
    }
}
