/*
 * Holds the JSON shapes that are sent to and read from the certify server, which Gson maps by
 * field name.
 */
package api

/**
 * Gson writes each property under its own name, so the server sees keys such as loginId and
 * photos.
 */
data class TrainingRequest(
    val loginId: String,
    val password: String,
    val appID: String,
    val appOs: String,
    val osVersion: String,
    val deviceModel: String,
    val photos: List<String>
)

/**
 * Both fields are nullable, so a field missing from the JSON reads as null.
 */
data class WhiteLabelling(val contactEmail: String?, val productName: String?)

/** The answer of every certify server call; each call fills the fields it has. */
data class ApiResponse(
    val status: String?,
    val error: String?,
    val errorCode: String?,
    val whiteLabelling: WhiteLabelling?,
    val messageUri: String?,
    val sessionId: String?,
    val publicKey: String?,
    val previousLoginId: String?,
    val loginIdUpdate: String?,
    val userNameUpdate: String?,
    val score: Double?,
    val lastScore: Double?,
    val lastCount: Int?,
    val tryCount: Int?,
    val tryLimit: Int?
)
