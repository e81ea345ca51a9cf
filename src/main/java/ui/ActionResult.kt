package ui

/** What the user chose on a certify error dialog. */
enum class ActionResult { RETRY, CANCEL }
