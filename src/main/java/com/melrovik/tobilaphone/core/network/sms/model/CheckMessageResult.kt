/*
 * Wraps an integer verdict; isDanger holds only when it equals 1.
 */
package com.melrovik.tobilaphone.core.network.sms.model

import i9.b_2

data class CheckMessageResult(@b_2("is_danger") val result: Int) {
    val isDanger: Boolean
        get() = (result == 1)
}
