/*
 * Gson request body that pairs a license key with a nested LicenseDeviceInfo and an overwrite
 * flag; only apiKey may be null.
 */
package com.melrovik.tobilaphone.core.network.license.model

import com.google.gson.annotations.SerializedName

data class LicenseStartRequest(
    @SerializedName("api-key") val apiKey: String?,
    @SerializedName("license_key") val licenseKey: String,
    @SerializedName("should_overwrite") val shouldOverwrite: Boolean,
    @SerializedName("device_info") val deviceInfo: LicenseDeviceInfo
)
