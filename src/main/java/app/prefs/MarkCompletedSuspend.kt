package app.prefs

/**
 * Applies [block] to these preferences and freezes the result, which must be a
 * [MutablePreferences].
 */
public suspend fun Preferences.markCompletedSuspend(
    block: suspend (Preferences) -> Preferences
): Preferences {
    // Throws ClassCastException unless block returns a MutablePreferences.
    val mutable = block(this) as MutablePreferences

    mutable.frozen.set(true)
    return mutable
}
