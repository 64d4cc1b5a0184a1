/*
 * Request body for registering a device under a customer key.
 */
package com.melrovik.tobilaphone.core.network.license.model

import android.annotation.SuppressLint
import android.os.Build
import json.JsonName

@SuppressLint("HardwareIds")
data class DevicesRegisterRequest(
    @field:JsonName("customer_key") val customerKey: String,
    val uuid: String
) {
    /**
     * os and model are declared in the class body, so equals, hashCode and copy ignore them.
     */
    val os: String = "Android"
    val model: String = Build.MODEL
}
