/*
 * Wraps an integer action code; isDanger holds only for 2, unlike CheckMessageResult's 1.
 */
package com.melrovik.tobilaphone.core.network.sms.model

import i9.b_2

data class CheckSmsResult(@b_2("action") val result: Int) {
    val isDanger: Boolean
        get() = (result == 2)
}
