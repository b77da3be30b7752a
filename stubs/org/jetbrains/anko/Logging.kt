// Stand-in for Anko's logging functions (org.jetbrains.anko.LoggingKt): each writes the message,
// with the throwable when one is given, to android.util.Log at its level under the logger's tag.
package org.jetbrains.anko

import android.util.Log

fun AnkoLogger.debug(message: Any?, thr: Throwable? = null) {
    Log.d(loggerTag, message.toString(), thr)
}

fun AnkoLogger.info(message: Any?, thr: Throwable? = null) {
    Log.i(loggerTag, message.toString(), thr)
}

fun AnkoLogger.error(message: Any?, thr: Throwable? = null) {
    Log.e(loggerTag, message.toString(), thr)
}
