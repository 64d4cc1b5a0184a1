/*
 * Holds the preference key under which the session id is stored.
 */
package app.logging;

import app.user.PreferenceKey;

public abstract class SessionKeys {
    public static final PreferenceKey sessionIdKey = new PreferenceKey("session_id");
}
