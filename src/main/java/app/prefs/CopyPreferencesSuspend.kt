package app.prefs

import java.util.Collections

/** Copies these preferences into a new, unfrozen [MutablePreferences] and applies [block] to the copy. */
public suspend fun Preferences.copyPreferencesSuspend(
    block: suspend MutablePreferences.() -> Unit,
): MutablePreferences {
    // The receiver must be a MutablePreferences, or this cast throws.
    val map = Collections.unmodifiableMap((this as MutablePreferences).preferencesMap)
    // toMutableMap makes a new map, so edits in block never reach the receiver.
    return MutablePreferences(map.toMutableMap(), false).apply { block() }
}
