package logger

import androidutil.CompatUtils

/**
 * Logs this text as a debug line (only in debug builds, see CompatUtils.logDebug) and returns it,
 * so a call can be chained.
 */
fun String.logD(): String {
    CompatUtils.logDebug(this)
    return this
}
