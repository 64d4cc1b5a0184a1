/*
 * Gson request body with keys api-key and license_key, where only the API key may be null.
 */
package com.melrovik.tobilaphone.core.network.license.model

import com.google.gson.annotations.SerializedName

data class LicenseInfoRequest(
    @SerializedName("api-key") val apiKey: String?,
    @SerializedName("license_key") val licenseKey: String
)
