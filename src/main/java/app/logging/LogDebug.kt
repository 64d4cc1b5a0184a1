package app.logging

import android.util.Log

/** Writes a debug line to the log under the app's tag; a null message is logged as "null". */
fun logDebug(message: String?) {
    Log.d("TPM", message ?: "null")
}
