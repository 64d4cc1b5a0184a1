/*
 * JSON response model carrying an optional sales method whose key, title and admin URL may each be
 * absent.
 */
package com.melrovik.tobilaphone.core.network.license.model

import json.JsonName

class CustomersInfoResponse(
    @field:JsonName("sales_method") val salesMethod: SalesMethod?
) {
    data class SalesMethod(
        val key: String?,
        val title: String?,
        @field:JsonName("admin_url") val adminUrl: String?
    )
}
