/*
 * Immutable request body that pairs an id and a provisional id with a message id and a target id,
 * all fixed at construction and only read afterward. messageId and targetId are passed to v0_2.k
 * before any field is set; id and tmpId are not.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import b7.v0_2;

import i9.b_2;

public final class PushOpenRequest {

    @b_2("id")
    private final String id;

    @b_2("provisional_id")
    private final String tmpId;

    @b_2("message_id")
    private final String messageId;

    @b_2("target_id")
    private final String targetId;

    public PushOpenRequest(String id, String tmpId, String messageId, String targetId) {
        v0_2.k("messageId", messageId);
        v0_2.k("targetId", targetId);
        this.id = id;
        this.tmpId = tmpId;
        this.messageId = messageId;
        this.targetId = targetId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final String getTargetId() {
        return this.targetId;
    }

    public final String getTmpId() {
        return this.tmpId;
    }
}
