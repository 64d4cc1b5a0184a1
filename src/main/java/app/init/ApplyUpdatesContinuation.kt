/*
 * Builds a callback that runs the given updaters against each received DataUpdater through
 * AppHelper.runAllSuspend.
 */
package app.init

import app.helper.AppHelper
import app.logging.HelperProvider

fun applyUpdates(updaters: List<Any?>): suspend (DataUpdater) -> Unit = { updater ->
    AppHelper.runAllSuspend(HelperProvider.helper, updaters, updater)
}
