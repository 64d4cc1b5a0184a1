/*
 * JSON model of a license device with required type, name and info strings.
 */
package com.melrovik.tobilaphone.core.network.license.model

import json.JsonName

data class LicenseDeviceInfo(
    @field:JsonName("device_type") val deviceType: String,
    @field:JsonName("device_name") val deviceName: String,
    @field:JsonName("device_info") val deviceInfo: String
)
