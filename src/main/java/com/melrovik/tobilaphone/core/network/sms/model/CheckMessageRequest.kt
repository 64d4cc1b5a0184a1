/*
 * Holds one message to be checked: sender and text each appear in raw and display forms, with
 * subject and numeric timestamp.
 */
package com.melrovik.tobilaphone.core.network.sms.model

import i9.b_2

data class CheckMessageRequest(
    @b_2("id")
    val apiKey: String,
    @b_2("sender")
    val from: String,
    @b_2("display_sender")
    val displaySender: String,
    @b_2("subject")
    val subject: String,
    @b_2("text")
    val body: String,
    @b_2("display_text")
    val displayBody: String,
    @b_2("timestamp")
    val timestamp: Long
)
