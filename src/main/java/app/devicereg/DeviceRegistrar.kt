/*
 * Registers the device with one of two servers, picked by a stored device-ID type, and turns each
 * reply into a RegistrationResult: Success, Failure or LimitOver. register() makes the call and
 * records the returned ID and URLs. registerOrThrow() turns any non-success into a thrown error.
 * getOrRegisterApiId() returns the ID held under API_ID and registers only when it is empty.
 * getOrCreateCustomerId() reuses a non-empty TMP_KEY value or else generates a random UUID.
 */
package app.devicereg

import android.content.Context
import android.provider.Settings
import app.user.StorageKey
import app.user.UserStatusManager
import androidutil.AppsFlyerTracker
import com.melrovik.tobilaphone.core.network.license.LicenseApi
import com.melrovik.tobilaphone.core.network.license.di.LicenseApiModule
import com.melrovik.tobilaphone.core.network.license.model.DevicesRegisterRequest
import com.melrovik.tobilaphone.core.network.old_server.MelrovikApi
import com.melrovik.tobilaphone.core.network.old_server.di.OldServerModule
import com.melrovik.tobilaphone.core.network.old_server.model.InitRequest
import java.util.UUID

open class DeviceRegistrar(val context: Context, val preferences: UserStatusManager, val api: MelrovikApi, val licenseApi: LicenseApi) : ApiKeyProvider, data.ContactsRepository {

    /**
     * Builds the default dependencies from module singletons; the primary constructor lets callers
     * supply their own.
     */
    constructor(context: Context) : this(context, UserStatusManager(context), OldServerModule.INSTANCE.get(), LicenseApiModule.getLicenseApi())

    /**
     * デバイス登録
     * 新規登録または更新して、api_idを保存する
     * 登録先はデバイスIDの種類による
     */
    override suspend fun register(): RegistrationResult {
        // With the default of 999 an unset type falls to the else branch, which throws "Incoming
        // Wrong Device ID".
        val deviceIdType = preferences.storage.a.getLong("DEVICE_ID_TYPE", 999L).toInt()
        when (deviceIdType) {

            // 旧サーバーへ登録
            1 -> {
                // A missing customer key is sent as an empty string instead of stopping
                // registration.
                val customerKey = preferences.storage.c(StorageKey.CUSTOMER_KEY) ?: ""
                val uuid = preferences.getCustomerUuid()
                // Only type 1 sends ANDROID_ID; the type 2 request carries just the customer key
                // and UUID.
                val androidId = Settings.Secure.getString(context.contentResolver,
                        Settings.Secure.ANDROID_ID)
                val initRequest = InitRequest(customerKey, uuid, androidId)
                val result = api.registerMeToMelrovikApi(initRequest)

                if (result.isSuccessful) {
                    // A successful HTTP status with no body or no result still gives Failure, and
                    // nothing is saved.
                    val apiIdAndAdminUrl = result.body()?.result ?:
                        return Failure(Throwable("Server returns empty"))

                    // 動作に必須のapi_idを保存
                    val apiId = apiIdAndAdminUrl.apiKey ?: return Failure(
                        Throwable("Server returns empty key"))
                    // Admin URL and sales method fall back to empty strings, but a missing API key
                    // is a Failure.
                    val adminUrl = apiIdAndAdminUrl.adminSettingsUrl ?: ""
                    val salesMethod = apiIdAndAdminUrl.salesMethod ?: ""
                    saveApiId(apiId)
                    preferences.storage.f(StorageKey.ADMIN_SETTINGS_URL, adminUrl)
                    preferences.storage.f(StorageKey.SALES_METHOD, salesMethod)
                    return Success(apiId, adminUrl, salesMethod)
                }
                else {
                    // HTTP 413 passes empty strings for the API ID, admin URL and sales method,
                    // then reports LimitOver.
                    if(result.code() == 413) {
                        //API Limit Over
                        saveApiId("")
                        preferences.storage.f(StorageKey.ADMIN_SETTINGS_URL, "")
                        preferences.storage.f(StorageKey.SALES_METHOD, "")
                        return LimitOver.INSTANCE
                    }
                    else {
                        // Any other unsuccessful status gives a Failure carrying the Response's
                        // text.
                        return Failure(Throwable(result.toString()))
                    }
                }
            }

            // ライセンスサーバーへ登録
            2 -> {
                val customerKey = preferences.storage.c(StorageKey.CUSTOMER_KEY) ?: ""
                val uuid = preferences.getCustomerUuid()
                val req = DevicesRegisterRequest(customerKey, uuid)
                val result = licenseApi.registerDevice(req)
                // This server signals success with the field success == 1, not an HTTP status. A
                // missing id or admin URL returns Failure before saveApiId runs.
                return if (result.success == 1) {
                    val apiId = result.id ?: return Failure(
                        Throwable("Server returns empty key"))
                    val adminUrl = result.adminUrl ?: return Failure(Throwable("Server returns empty admin url"))
                    saveApiId(apiId)
                    // deviceidtypeが2(web)の場合、ADMIN_SETTING_SURLの取得のみで、SALES_METHODは要らないのでnullにしている。
                    preferences.storage.f(StorageKey.ADMIN_SETTINGS_URL, adminUrl)
                    Success(apiId, adminUrl, null)
                } else {
                    // A null causes list counts as no limit_exceeded.
                    if(result.success != 1 && result.causes?.contains("limit_exceeded") == true) {
                        // Admin Settingを取得してId部分は空で保存する
                        saveApiId("")
                        val adminUrl = result.adminUrl ?: return Failure(Throwable("Server returns empty admin url"))
                        preferences.storage.f(StorageKey.ADMIN_SETTINGS_URL, adminUrl)
                        LimitOver.INSTANCE
                    } else if (result.success != 1) {
                        // The message is the causes list's text, which is "null" when the server
                        // sent none.
                        Failure(Throwable(result.causes.toString()))
                    } else {
                        Failure(Throwable(result.toString()))
                    }
                }
            }

            else -> throw Exception("Incoming Wrong Device ID")
        }
    }

    /**
     * デバイスID取得
     * すでにAPI IDがある場合、その値を返す
     * APIIDがないまたはエラーの場合はその場で登録してAPI IDをかえす
     * 処理内で保存もする
     */
    suspend fun getOrRegisterApiId(): String {
        // Failure and LimitOver are thrown as plain Throwable, which catch (Exception) does not
        // catch. Only Exceptions, such as the one for an unknown device type, lead to the second
        // attempt at 113. If that attempt fails too, its error propagates.
        try {
            if (getApiId().isNotEmpty()) {
                return getApiId()
            }
            return registerOrThrow()
        } catch (e: Exception) {
            return registerOrThrow()
        }
    }

    override fun getApiId(): String {
        return preferences.storage.c(StorageKey.API_ID) ?: ""
    }

    /**
     * その場で登録してAPI IDをかえす
     * 処理内で保存もする
     * 登録できなかった場合は例外を投げる
     */
    suspend fun registerOrThrow(): String {
        // The when covers all three result kinds, so adding a new RegistrationResult subtype must
        // be handled here.
        return when (val result = register()) {
            is Success -> result.keyString
            is Failure -> throw result.error
            is LimitOver -> throw Throwable("limit over")
        }
    }

    /**
     * 保存済みのIDを取得する。なければ新規生成
     * 新規生成したIDはAppsFlyerに設定して保存する
     */
    fun getOrCreateCustomerId(): String {
        val uuid = preferences.storage.c(StorageKey.TMP_KEY) ?: ""
        // An empty stored value is treated the same as a missing one, so a new UUID is generated.
        if (uuid.isNotEmpty()) {
            return uuid
        }
        val newUUID = UUID.randomUUID().toString()
        // AppsFlyer only receives newly generated IDs, and it gets them before they are written
        // under TMP_KEY.
        AppsFlyerTracker.appsFlyer.setCustomerIdAndLogSession(newUUID, context)
        preferences.storage.f(StorageKey.TMP_KEY, newUUID)
        return newUUID
    }

    fun saveApiId(apiId:String) {
        preferences.storage.f(StorageKey.API_ID, apiId)
    }
}
