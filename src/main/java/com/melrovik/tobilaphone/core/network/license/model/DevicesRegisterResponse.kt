/*
 * Registration response model where every field except success is nullable, so callers must handle
 * each being null.
 */
package com.melrovik.tobilaphone.core.network.license.model

import json.JsonName

data class DevicesRegisterResponse(
    val success: Int,
    val id: String?,
    @field:JsonName("expiry_time") val expiryTime: Long?,
    @field:JsonName("admin_url") val adminUrl: String?,
    val causes: List<String>?
)
