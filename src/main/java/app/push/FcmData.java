/*
 * Immutable value for one push message's identifiers, text, category and level, with equals,
 * hashCode and toString built from all six fields.
 */
package app.push;

import b7.v0_2;

import w0.f_2;

public final class FcmData {
    public final String body;
    public final NotifyCategory category;
    public final NotifyLevel notifyLevel;
    public final String messageId;
    public final String targetId;
    public final String title;

    public FcmData(String str, String str2, String str3, String str4, NotifyCategory notifyCategory, NotifyLevel notifyLevel) {
        this.messageId = str;
        this.targetId = str2;
        this.title = str3;
        this.body = str4;
        this.category = notifyCategory;
        this.notifyLevel = notifyLevel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also returns false for null, since null is never an instance.
        if (!(obj instanceof FcmData)) {
            return false;
        }
        FcmData requestActions = (FcmData) obj;
        // Strings are compared with v0_2.d; the two enum fields below are compared by reference,
        // which is enough because each enum constant exists once.
        if (!v0_2.d(this.messageId, requestActions.messageId)) {
            return false;
        }
        if (!v0_2.d(this.targetId, requestActions.targetId)) {
            return false;
        }
        if (!v0_2.d(this.title, requestActions.title)) {
            return false;
        }
        if (!v0_2.d(this.body, requestActions.body)) {
            return false;
        }
        if (this.category != requestActions.category) {
            return false;
        }
        if (this.notifyLevel != requestActions.notifyLevel) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, the same fields equals
        // checks; messageId, category and notifyLevel are dereferenced directly, so a null in any
        // of them throws NullPointerException.
        return this.notifyLevel.hashCode() + ((this.category.hashCode() + f_2.c(this.body, f_2.c(this.title, f_2.c(this.targetId, this.messageId.hashCode() * 31, 31), 31), 31)) * 31);
    }

    public final String toString() {
        return "FcmData(messageId=" + this.messageId + ", targetId=" + this.targetId + ", title=" + this.title + ", body=" + this.body + ", category=" + this.category + ", notifyLevel=" + this.notifyLevel + ")";
    }
}
