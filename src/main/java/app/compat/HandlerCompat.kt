package app.compat

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/** Wrapper around an asynchronous main-looper handler, or null when it could not be created. */
private val mainAsyncHandler: AsyncHandler? =
    runCatching { AsyncHandler(createAsyncHandler(Looper.getMainLooper())) }.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

/** Creates an asynchronous handler for [looper] through Handler.createAsync. */
fun createAsyncHandler(looper: Looper): Handler {
    // This lookup is reflective. If it fails, runCatching leaves mainAsyncHandler null instead of
    // failing.
    val invoke = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
    return invoke as Handler
}
