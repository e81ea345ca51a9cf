/*
 * Holds the states of a server request that screens observe, and user messages that are turned
 * into text only once a Context is at hand.
 */
package api

import android.content.Context
import androidx.annotation.StringRes

/**
 * Screens show progress on WAITING and react to SUCCESS or ERROR.
 */
enum class RequestStatus { WAITING, SUCCESS, ERROR, DONE }

/** A message for the user, made into text with the screen's context. */
sealed class StatusMessage {
    /**
     * Resolving the text late keeps a Context out of whoever builds the message.
     */
    abstract fun getText(context: Context): String
}

data class ResourceMessage(@StringRes val res: Int) : StatusMessage() {
    override fun getText(context: Context): String = context.getString(res)
}

data class FormattedMessage(@StringRes val res: Int, val arg: String) : StatusMessage() {
    override fun getText(context: Context): String = context.getString(res, arg)
}

data class ErrorStatus(@StringRes val titleRes: Int, val message: StatusMessage)
