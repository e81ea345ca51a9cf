/*
 * Sends debug and error messages, with an optional exception, straight to Android's Log under the
 * caller's tag.
 */
package util

import android.util.Log

object AppLog {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun exception(tag: String, message: String, e: Throwable) {
        Log.e(tag, message, e)
    }
}
