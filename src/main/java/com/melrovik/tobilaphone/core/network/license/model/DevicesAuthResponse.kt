/*
 * JSON model whose fields, including expiry_time and admin_url, are all declared non-null.
 */
package com.melrovik.tobilaphone.core.network.license.model

import json.JsonName

data class DevicesAuthResponse(
    val success: Int,
    @field:JsonName("expiry_time") val expiryTime: Long,
    @field:JsonName("admin_url") val adminUrl: String,
    val causes: List<String>
)
