package app.compat

import android.os.Handler
import handler.HandlerDispatcher

/** A dispatcher that posts to [handler] (resuming in place only through its `immediate`). */
fun AsyncHandler(handler: Handler): AsyncHandler = HandlerDispatcher(handler, null, false)
