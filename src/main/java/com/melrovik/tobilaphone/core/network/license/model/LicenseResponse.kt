/*
 * Holds a license reply that Gson fills from snake_case keys, while overwrite and message map by
 * their own names; resultCode is its only non-nullable field.
 */
package com.melrovik.tobilaphone.core.network.license.model

import com.google.gson.annotations.SerializedName

data class LicenseResponse(
    @SerializedName("result_code") val resultCode: Int,
    @SerializedName("customer_key") val customerKey: String?,
    @SerializedName("expiration_limit") val expirationLimit: Long?,
    @SerializedName("valid_until") val validUntil: Long?,
    @SerializedName("activated_at") val activatedAt: Long?,
    @SerializedName("device_info") val deviceInfo: LicenseDeviceInfo?,
    val overwrite: Boolean?,
    val message: String?
)
