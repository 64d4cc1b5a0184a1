package push;

/** Keys of the push settings. */
public enum PushPreferenceKey {
    LAST_PUSH_ID
}
