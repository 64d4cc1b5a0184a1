package com.melrovik.tobilaphone.core.network.sms.model;

import i9.b_2;

/**
 * Asks the server whether an SMS is dangerous: who asks (the API id) and the message itself
 * (query): the mail app and protocol that received it, the sender, subject, raw and display
 * body, and when it arrived.
 */
public final class CheckSmsRequest {
    @b_2("id")
    public final String apiId;
    @b_2("query")
    public final Query query;

    public CheckSmsRequest(String apiId, String mailerId, String protocol, String sender, String subject, String body, String displayBody, long timestamp) {
        this.apiId = apiId;
        this.query = new Query(mailerId, protocol, sender, subject, body, displayBody, timestamp);
    }

    /** The message being checked. */
    public static final class Query {
        @b_2("mailer_id")
        public final String mailerId;
        @b_2("protocol")
        public final String protocol;
        @b_2("sender")
        public final String sender;
        @b_2("subject")
        public final String subject;
        @b_2("text")
        public final String body;
        @b_2("display_text")
        public final String displayBody;
        @b_2("timestamp")
        public final long timestamp;

        public Query(String mailerId, String protocol, String sender, String subject, String body, String displayBody, long timestamp) {
            this.mailerId = mailerId;
            this.protocol = protocol;
            this.sender = sender;
            this.subject = subject;
            this.body = body;
            this.displayBody = displayBody;
            this.timestamp = timestamp;
        }
    }
}
