package app.sms.filter

/** This message with other texts: how SmsStateReceiveJob joins the parts of one sender's SMS. */
internal fun MailMessage.copy(
    body: String? = this.body,
    displayBody: String? = this.displayBody,
): MailMessage = MailMessage(mailerId, protocol, sender, displaySender, subject, body, displayBody, timestampMillis)
