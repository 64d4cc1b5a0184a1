/*
 * Gson request body that sends deviceToken under token, alongside a nullable id and a nullable
 * tmpId sent as provisional_id.
 */
package com.melrovik.tobilaphone.core.network.old_server.model

import com.google.gson.annotations.SerializedName

data class FcmDeviceTokenUpdateRequest(
    @SerializedName("id") val id: String?,
    @SerializedName("provisional_id") val tmpId: String?,
    @SerializedName("token") val deviceToken: String
)
