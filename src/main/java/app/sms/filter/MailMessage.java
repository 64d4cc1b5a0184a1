/*
 * Immutable value object for one message, holding raw and display forms of the sender and body,
 * plus a timestamp in milliseconds. equals compares every field, hashCode folds the same fields in
 * with factor 31, and toString prints them all. A message that differs from another in a single
 * field is therefore a distinct key in hash collections.
 */
package app.sms.filter;

import checks.Checks;

import hash.HashUtils;

public final class MailMessage {
    public final String mailerId;
    public final String protocol;
    public final String sender;
    public final String displaySender;
    public final String subject;
    public final String body;
    public final String displayBody;
    public final long timestampMillis;

    public MailMessage(String mailerId, String protocol, String sender, String displaySender, String subject, String body, String displayBody, long timestampMillis) {
        // mailerId alone is null-checked because hashCode calls mailerId.hashCode() directly. The
        // other text fields may be null.
        Checks.checkNotNull("mailerId", mailerId);
        this.mailerId = mailerId;
        this.protocol = protocol;
        this.sender = sender;
        this.displaySender = displaySender;
        this.subject = subject;
        this.body = body;
        this.displayBody = displayBody;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailMessage)) {
            return false;
        }
        MailMessage mailMessage = (MailMessage) obj;
        String otherMailerId = mailMessage.mailerId;
        // Every text field must match through Checks.areEqual before the timestamp is compared as
        // a plain long.
        if (!Checks.areEqual(this.mailerId, otherMailerId) || !Checks.areEqual(this.protocol, mailMessage.protocol) || !Checks.areEqual(this.sender, mailMessage.sender) || !Checks.areEqual(this.displaySender, mailMessage.displaySender) || !Checks.areEqual(this.subject, mailMessage.subject) || !Checks.areEqual(this.body, mailMessage.body) || !Checks.areEqual(this.displayBody, mailMessage.displayBody)) {
            return false;
        }
        long timestamp = this.timestampMillis;
        long otherTimestamp = mailMessage.timestampMillis;
        return timestamp == otherTimestamp;
    }

    @Override
    public final int hashCode() {
        // The hash starts from mailerId.hashCode() * 31 and folds in each later field in a fixed
        // order. A null subject adds 0, and the timestamp is added last; for example, 1000 ms adds
        // Long.hashCode(1000) = 1000.
        int protocolHash = HashUtils.combine(this.protocol, this.mailerId.hashCode() * 31, 31);
        int senderHash = HashUtils.combine(this.sender, protocolHash, 31);
        int displaySenderHash = HashUtils.combine(this.displaySender, senderHash, 31);
        String subject = this.subject;
        return Long.hashCode(this.timestampMillis) + HashUtils.combine(this.displayBody, HashUtils.combine(this.body, (displaySenderHash + (subject == null ? 0 : subject.hashCode())) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Mail(mailerId=");
        sb.append(this.mailerId);
        sb.append(", protocol=").append(this.protocol);
        sb.append(", sender=").append(this.sender);
        sb.append(", displaySender=").append(this.displaySender);
        sb.append(", subject=").append(this.subject);
        sb.append(", body=").append(this.body);
        sb.append(", displayBody=").append(this.displayBody);
        sb.append(", timestampMills=");
        sb.append(this.timestampMillis);
        sb.append(")");
        return sb.toString();
    }
}
