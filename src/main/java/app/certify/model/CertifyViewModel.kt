/*
 * A view model that drives a face enrolment and certification flow. It holds screen state in
 * LiveData, uploads training photos, fetches and checks a session request, and then submits or
 * cancels a verification photo for that session. sendDropBoxRequest must succeed first, because it
 * fills jsonAuthOptions, sessionId, serverSessionId, user, caseId and caseType, which
 * sendVerifySamlUser and cancelVerify read. Called too early, those two hit the uninitialised
 * lateinit field and end in their catch block. Each network call runs in viewModelScope and moves
 * its RequestStatus from WAITING to SUCCESS or ERROR; on error it fills _errorStatus for
 * getErrorStatus. Persistent data lives in AppPrefs, and refreshState copies it into the LiveData
 * fields.
 */
package app.certify.model

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import api.ApiClient
import api.ErrorStatus
import api.FormattedMessage
import api.RequestStatus
import api.ResourceMessage
import api.TrainingRequest

import gov.nyc.health.evitalcertify.R

import prefs.AppPrefs

import ui.ActionResult

import util.AppLog
import util.HashUtils

import java.io.File
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

/**
 * All LiveData writes use setValue, so every method that touches them must run on the main thread;
 * the launched coroutines resume on viewModelScope's main dispatcher.
 */
class CertifyViewModel : ViewModel() {

    companion object {
        const val TAG = "CertifyViewModel"
    }

    /**
     * The fields from here down to headerName are display copies of AppPrefs values, and
     * refreshState rewrites them (setHeaderImage rewrites headerName and hasSavedPhoto).
     */
    private val registered = MutableLiveData<Boolean>()
    private val savedUserName = MutableLiveData<String>()
    private val savedContactEmail = MutableLiveData<String>()
    private val statusText = MutableLiveData<String>()
    private val lastCertifiedDate = MutableLiveData<String>()
    private val lastCertifiedTime = MutableLiveData<String>()
    private val lastScore = MutableLiveData<String>()
    private val scoreText = MutableLiveData<String>()
    private val lastCount = MutableLiveData<String>()
    /**
     * Holds a drawable resource id, not an image; refreshState picks it from the shared-mode flag.
     */
    private val scanIcon = MutableLiveData<Int>()
    private val userImage = MutableLiveData<Bitmap>()
    private val headerImage = MutableLiveData<Bitmap>()
    /**
     * Set by setHeaderImage to true when AppPrefs holds a non-empty saved photo string.
     */
    private val hasSavedPhoto = MutableLiveData<Boolean>()
    private val headerName = MutableLiveData<String>()

    /**
     * There is one status per network call. verifyState is driven by sendDropBoxRequest and
     * dropBoxState by sendVerifySamlUser, and the throbberVerify and throbberDropBox getters
     * expose them under those names.
     */
    private val trainState = MutableLiveData<RequestStatus>()
    private val verifyState = MutableLiveData<RequestStatus>()
    private val dropBoxState = MutableLiveData<RequestStatus>()
    private val cancelState = MutableLiveData<RequestStatus>()
    private val userNameInput = MutableLiveData<String>()
    private val loginIdInput = MutableLiveData<String>()
    /**
     * Set by saveLoginDetails and sent as-is in the TrainingRequest built by sendTrainingPhotos.
     */
    var password = ""
    private val verifyResult = MutableLiveData<ActionResult>()
    private val dropBoxResult = MutableLiveData<ActionResult>()
    /**
     * Written only on error paths, so getErrorStatus throws UninitializedPropertyAccessException
     * if read before any call has failed.
     */
    private lateinit var _errorStatus: ErrorStatus

    private val showLoginPrompt = MutableLiveData<Boolean>()
    private val retryPrompt = MutableLiveData<Boolean>()
    private val waitingPrompt = MutableLiveData<Boolean>()
    private val captureStarted = MutableLiveData<Boolean>()
    private val photoReady = MutableLiveData<Boolean>()
    /**
     * Becomes true only when verification fails with code 94 or 95 and the server's try limit is
     * not yet reached; markDropBoxDone clears it.
     */
    private var retryPending = false

    /**
     * Base64 images collected by addTrainingPhoto, sent together by sendTrainingPhotos and emptied
     * in that method's finally block.
     */
    private var trainingPhotos: MutableList<String> = ArrayList()
    /**
     * The values from here to serverSessionId are filled by a successful sendDropBoxRequest and
     * reused by every later verify or cancel call for that session.
     */
    private var transactionId = ""
    private var caseId = ""
    private var caseType = ""
    private var user = ""
    private var sessionId = ""
    private var serverSessionId = ""
    /**
     * Sent as the Try field; reset to 1 by each sendDropBoxRequest and advanced after a retryable
     * verification failure.
     */
    private var tryCount = 1
    /**
     * The decoded auth options from the drop-box response. Its keys are copied verbatim into every
     * verify and cancel payload.
     */
    private lateinit var jsonAuthOptions: JSONObject

    /**
     * These defaults stay in place when no certification time is stored, because refreshState only
     * overwrites the score and count fields when that time is above zero.
     */
    init {
        lastScore.value = "0"
        scoreText.value = "0.0"
        lastCount.value = "0"
        userNameInput.value = ""
        loginIdInput.value = ""
        hasSavedPhoto.value = false
        refreshState()
    }

    /**
     * Simple flag setters that the UI observes through the matching Live getters to show or hide
     * its prompts.
     */
    fun showLoginPrompt() { showLoginPrompt.value = true }
    fun hideLoginPrompt() { showLoginPrompt.value = false }
    fun showPhotoReady() { photoReady.value = true }
    fun hidePhotoReady() { photoReady.value = false }
    /**
     * Setting true again still notifies observers, since LiveData dispatches every setValue, even
     * an unchanged one.
     */
    fun showPhotoReadyAgain() { showPhotoReady() }
    fun showCaptureStarted() { captureStarted.value = true }
    fun clearCaptureStarted() { captureStarted.value = false }
    fun showWaitingPrompt() { waitingPrompt.value = true }
    fun clearWaitingPrompt() { waitingPrompt.value = false }
    fun showRetryPrompt() { retryPrompt.value = true }
    fun clearRetryPrompt() { retryPrompt.value = false }

    val photoReadyLive: LiveData<Boolean> get() = photoReady
    val showLoginPromptLive: LiveData<Boolean> get() = showLoginPrompt
    val captureStartedLive: LiveData<Boolean> get() = captureStarted
    val waitingPromptLive: LiveData<Boolean> get() = waitingPrompt
    val retryPromptLive: LiveData<Boolean> get() = retryPrompt
    /**
     * A plain Boolean, not LiveData, so callers must poll it after dropBoxState reports ERROR.
     */
    val isRetryPending: Boolean get() = retryPending
    val throbberVerify: LiveData<RequestStatus> get() = verifyState
    val throbberDropBox: LiveData<RequestStatus> get() = dropBoxState
    val verifyResultLive: LiveData<ActionResult> get() = verifyResult
    val dropBoxResultLive: LiveData<ActionResult> get() = dropBoxResult
    fun getErrorStatus(): ErrorStatus = _errorStatus

    /**
     * The mark*Done methods move a status to DONE, presumably so the UI does not act twice on one
     * SUCCESS or ERROR.
     */
    fun markTrainDone() { trainState.value = RequestStatus.DONE }
    fun markVerifyDone() { verifyState.value = RequestStatus.DONE }
    fun markCancelDone() { cancelState.value = RequestStatus.DONE }
    /**
     * Also drops any pending retry, so a retry offer lasts only until this result is consumed.
     */
    fun markDropBoxDone() {
        dropBoxState.value = RequestStatus.DONE
        retryPending = false
    }

    // Returns the part after "/" when the id has exactly one separator
    fun shortenId(id: String): String {
        // For example, "dom/jdoe" splits into two parts and gives "jdoe", while "a/b/c" (three
        // parts) and "jdoe" (one part) are returned unchanged.
        val parts = id.split("/")
        return if (parts.size == 2) parts[1] else id
    }

    /**
     * Lower-cases with Locale.ROOT before shortening, so "DOM/JDoe" and "jdoe" both become "jdoe"
     * and match. Either argument being null gives false, not a match.
     */
    fun isSameUser(id1: String?, id2: String?): Boolean {
        if (id1 == null || id2 == null) return false
        val compare1 = shortenId(id1.lowercase(Locale.ROOT))
        val compare2 = shortenId(id2.lowercase(Locale.ROOT))
        AppLog.debug(TAG, "isSameUser id1=$id1 id2=$id2 compare1=$compare1 compare2=$compare2")
        return compare1 == compare2
    }

    /**
     * Compares year and day of year in the device's default time zone. If no time is stored (0),
     * the epoch falls on another day and the count is reset. It writes only AppPrefs; refreshState
     * then reads the count into lastCount.
     */
    fun resetDailyCounter() {
        val lastCal = Calendar.getInstance()
        lastCal.timeInMillis = AppPrefs.getLastCertifiedTime()
        val currentCal = Calendar.getInstance()
        if (lastCal.get(Calendar.YEAR) != currentCal.get(Calendar.YEAR)
            || lastCal.get(Calendar.DAY_OF_YEAR) != currentCal.get(Calendar.DAY_OF_YEAR)
        ) {
            AppPrefs.setLastCount("0")
        }
    }

    /**
     * user comes from the drop-box auth options, so this is empty until sendDropBoxRequest has
     * succeeded.
     */
    fun getShortUserName(): String = shortenId(user)

    /**
     * Reads the id stored by saveLoginDetails; an unset value counts as empty.
     */
    fun getShortLoginId(): String = shortenId(loginIdInput.value ?: "")

    /**
     * Re-reads every displayed value from AppPrefs. It is called from init and again after any
     * successful train or verify that saved data.
     */
    @SuppressLint("SimpleDateFormat")
    fun refreshState() {
        registered.value = AppPrefs.isRegistered()
        savedUserName.value = AppPrefs.getUserName()
        savedContactEmail.value = AppPrefs.getContactEmail()
        statusText.value = AppPrefs.getStatusText()
        headerName.value = AppPrefs.getHeaderName()
        // With no stored certification time, the date, time, score and count LiveData keep their
        // previous values.
        if (AppPrefs.getLastCertifiedTime() > 0) {
            val date = Date(AppPrefs.getLastCertifiedTime())
            // The pattern gives the full weekday, the short stand-alone month, a two-digit day and
            // the year, in the default locale.
            val dateFormat = SimpleDateFormat("EEEE LLL dd, yyyy")
            lastCertifiedDate.value = dateFormat.format(date)
            // Overriding amPmStrings makes the marker read AM or PM in every locale. "hh" gives a
            // 12-hour clock from 01 to 12, so 13:05:09 shows as 01:05:09 PM.
            val dfs: DateFormatSymbols = DateFormatSymbols.getInstance()
            val newAmPmStrings = arrayOf("AM", "PM")
            dfs.amPmStrings = newAmPmStrings
            val timeFormat = SimpleDateFormat("hh:mm:ss a", dfs)
            lastCertifiedTime.value = timeFormat.format(date)
            // This runs before the count is read, so a count left over from an earlier day shows
            // as 0.
            resetDailyCounter()
            lastScore.value = AppPrefs.getLastScore()
            scoreText.value = AppPrefs.getScore()
            lastCount.value = AppPrefs.getLastCount()
        }
        // Shared mode shows a different scan button image.
        scanIcon.value = if (AppPrefs.isSharedMode()) R.drawable.bscannowshared else R.drawable.gcom_scannow
    }

    fun addTrainingPhoto(imageBase64: String) {
        AppLog.debug(TAG, "Add training photo: $imageBase64")
        trainingPhotos.add(imageBase64)
    }

    fun clearTrainingPhotos() {
        trainingPhotos.clear()
    }

    /**
     * This must be called before sendTrainingPhotos, which reads loginIdInput, userNameInput and
     * password when it builds and stores the registration.
     */
    fun saveLoginDetails(
        userName: String,
        loginID: String,
        password: String
    ) {
        userNameInput.value = userName
        loginIdInput.value = loginID
        this.password = password
    }

    fun discardFaceCapture() {
        deleteFaceCapture()
    }

    /**
     * Promotes the latest capture (facecapture0) to the kept image (facecapture), overwriting it.
     * A missing source or an I/O failure is only logged, never thrown to the caller.
     */
    fun saveCaptureImage() {
        try {
            val pathSource = File(AppPrefs.getImageDir(), "facecapture0")
            val pathDestination = File(AppPrefs.getImageDir(), "facecapture")
            pathSource.copyTo(pathDestination, true)
            AppLog.debug(TAG, "saveCaptureImage succeeded")
        } catch (e: Exception) {
            AppLog.exception(TAG, "saveCaptureImage exception", e)
        }
    }

    fun deleteFaceCapture() {
        deleteFile("facecapture0")
    }

    /**
     * The path is built by plain string joining under the image directory. A missing file and a
     * failed delete are only logged.
     */
    fun deleteFile(imageFileName: String) {
        try {
            val pathname = AppPrefs.getImageDir() + "/" + imageFileName
            val file = File(pathname)
            val message = if (file.exists()) {
                val deleted: Boolean = file.delete()
                if (deleted) "Deletion succeeded: $pathname" else "Deletion failed: $pathname"
            } else {
                "File does not exist: $pathname"
            }
            AppLog.debug(TAG, message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends all collected photos with device details in one request. Registration data is stored
     * only outside shared mode, and then only if the device is unregistered or the login id
     * matches the stored one. Either way the capture file and the photo list are cleared
     * afterwards.
     */
    fun sendTrainingPhotos() {
        viewModelScope.launch {
            trainState.value = RequestStatus.WAITING

            var loginId = loginIdInput.value ?: ""
            val appID = "${AppPrefs.getVersionName()} (${AppPrefs.getVersionCode()})"
            val appOs = "android"
            val osVersion = Build.VERSION.RELEASE
            val deviceModel = Build.MODEL

            val request = TrainingRequest(
                loginId, password, appID, appOs, osVersion, deviceModel, trainingPhotos
            )
            try {
                AppLog.debug(TAG, "sending training photos to server. List size = ${trainingPhotos.size}")
                AppLog.debug(TAG, "Training Payload: loginId=$loginId appID=$appID appOs=$appOs osVersion=$osVersion deviceModel=$deviceModel photos=${trainingPhotos.size}")

                // ApiClient.getUrl resolves the endpoint by its name; the call suspends inside the
                // coroutine, and the state updates after it run on the main thread.
                val response = ApiClient.getService().trainFaceRecognition(ApiClient.getUrl("trainFaceRecognition"), request)
                if (response.status == "Success") {
                    val contactEmail = response.whiteLabelling?.contactEmail ?: ""
                    AppLog.debug(TAG, "setting contactEmail=$contactEmail")
                    AppPrefs.setContactEmail(contactEmail)
                    // For example, in non-shared mode with stored id "dom/jdoe" and input "JDOE",
                    // isSameUser matches and the data is saved. An input of "asmith" on a
                    // registered device saves nothing, yet still reports SUCCESS.
                    if (AppPrefs.isSharedMode()) {
                        AppLog.debug(TAG, "do not save registration data for shared mode or guest onboarding")
                    } else {
                        if (AppPrefs.isRegistered() && !isSameUser(loginIdInput.value, AppPrefs.getLoginId())) {
                            AppLog.debug(TAG, "do not save registration data for shared mode or guest onboarding")
                        } else {
                            AppLog.debug(TAG, "setting userName=${userNameInput.value} loginID=${loginIdInput.value} trainingCompleted=true")
                            AppPrefs.setUserName(userNameInput.value ?: "")
                            AppPrefs.setLoginId(loginIdInput.value ?: "")
                            AppPrefs.setTrainingCompleted(true)
                            // This copies facecapture0 to facecapture before the finally block
                            // deletes facecapture0, so the order matters.
                            saveCaptureImage()
                            refreshState()
                        }
                    }
                    trainState.value = RequestStatus.SUCCESS
                } else {
                    var error = response.error ?: "Unspecified error."
                    var errorCode = response.errorCode
                    // Error code "3" replaces the server's text with a fixed session-expired
                    // message; any other code keeps the server's text, or "Unspecified error." if
                    // there is none.
                    if (errorCode == "3") {
                        error = "The Login session expired. Please try again."
                    }
                    _errorStatus = ErrorStatus(
                        R.string.error_title,
                        FormattedMessage(R.string.error_simple_string, error)
                    )

                    AppLog.debug(TAG, "Response Error=${getErrorStatus()}")
                    AppLog.debug(TAG, "Response ErrorCode=$errorCode")
                    trainState.value = RequestStatus.ERROR
                }
                AppLog.debug(TAG, "sendTrainingPhotos response: ")
                AppLog.debug(TAG, "response.status=${response.status}")
                AppLog.debug(TAG, "response.error=${response.error}")
                AppLog.debug(TAG, "response.errorCode=${response.errorCode}")
                AppLog.debug(TAG, "response.whiteLabelling=${response.whiteLabelling}")
                AppLog.debug(TAG, "whiteLabelling.productName=${response.whiteLabelling?.productName}")
                AppLog.debug(TAG, "whiteLabelling.contactEmail=${response.whiteLabelling?.contactEmail}")
            } catch (e: Exception) {
                // Network, parsing or any other exception gives a generic training error instead
                // of the server's message.
                _errorStatus = ErrorStatus(
                    R.string.request_failed,
                    ResourceMessage(R.string.error_training)
                )
                trainState.value = RequestStatus.ERROR
                AppLog.error(TAG, "sendTrainingPhotos error:$e")
            } finally {
                // regardless of success or failure, delete the captured image
                discardFaceCapture()
                // The list is emptied even on failure, so a retry must add its photos again.
                clearTrainingPhotos()
            }
        }
    }

    /**
     * kHash comes from the caller. The response is accepted only if the SHA-256 of Base64("key-" +
     * publicKey + "-" + messageUri) equals kHash exactly. messageUri is then Base64-decoded and
     * split on "|", and field 6 is itself Base64-encoded JSON holding the session details used by
     * later verify and cancel calls.
     */
    fun sendDropBoxRequest(kHash: String, serverSessionID: String) {
        viewModelScope.launch {
            verifyState.value = RequestStatus.WAITING
            // Each new session starts its attempt count at 1, whatever the previous session
            // reached.
            tryCount = 1
            try {
                AppLog.debug(TAG, "sending DropBox request to server")
                val response = ApiClient.getService().dropBox(ApiClient.getUrl("DropBoxBT"), kHash, serverSessionID)
                AppLog.debug(TAG, "response=$response")
                if (response.status == "Success") {
                    val authOptionsEncoded = response.messageUri ?: ""
                    val messageSessionId = response.sessionId ?: ""
                    val ticket = response.publicKey ?: ""
                    val bytes = Base64.decode(ticket, Base64.DEFAULT)
                    // Missing response fields become empty strings, so the hash is still computed
                    // and simply fails to match kHash.
                    val keyText = "key-$ticket-$authOptionsEncoded"
                    val keyBase64Bytes: ByteArray = Base64.encode(keyText.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                    val keyBase64 = keyBase64Bytes.decodeToString()
                    val result: String = HashUtils.getSHA256Hash(keyBase64)
                    // The comparison is case-sensitive, so kHash must use the same letter case as
                    // the HashUtils output.
                    if (!result.equals(kHash, false)) {
                        val serverName = AppPrefs.getServerName()
                        _errorStatus = ErrorStatus(
                            R.string.invalid_qrcode_title,
                            FormattedMessage(R.string.invalid_qrcode_msg, serverName)
                        )
                        verifyState.value = RequestStatus.ERROR
                        return@launch
                    }

                    // Fewer than seven "|"-separated fields is reported as an invalid request
                    // rather than indexing past the end.
                    val authDecodedBytes: ByteArray = Base64.decode(authOptionsEncoded, Base64.DEFAULT)
                    val authDecoded = authDecodedBytes.decodeToString()
                    val fields = authDecoded.split("\\|".toRegex()).toTypedArray()
                    if (fields.size < 7) {

                        val serverName = AppPrefs.getServerName()
                        _errorStatus = ErrorStatus(
                            R.string.invalid_certify_request,
                            FormattedMessage(R.string.try_again, serverName)
                        )
                        AppLog.debug(TAG, "DropBoxBT response had < 7 fields")
                        verifyState.value = RequestStatus.ERROR
                        return@launch
                    }
                    // This local transactionId shadows the property; the property is set from the
                    // JSON below through this@CertifyViewModel.
                    val transactionId = fields[0]
                    sessionId = messageSessionId
                    val requestedUser = fields[2]
                    val status = fields[3]
                    // sessionId and serverSessionId are assigned before the JSON is parsed, so
                    // they keep these values even if parsing then throws.
                    serverSessionId = fields[5]
                    val jsonAuthOptionsBytes = Base64.decode(fields[6], Base64.DEFAULT)
                    val jsonAuthOptionsDecoded = jsonAuthOptionsBytes.decodeToString()
                    AppLog.debug(TAG, "authOptions=$jsonAuthOptionsDecoded")
                    // Invalid JSON, or a missing TransactionId, CaseId, CaseType or User key,
                    // throws a JSONException. The catch block reports it as a drop-box error and
                    // verifyState never reaches SUCCESS.
                    jsonAuthOptions = JSONObject(jsonAuthOptionsDecoded)
                    this@CertifyViewModel.transactionId = jsonAuthOptions.getString("TransactionId")
                    caseId = jsonAuthOptions.getString("CaseId")
                    caseType = jsonAuthOptions.getString("CaseType")
                    user = jsonAuthOptions.getString("User")
                    verifyState.value = RequestStatus.SUCCESS
                } else {
                    // As in training, code "3" maps to a fixed session-expired message, here from
                    // a string resource.
                    if (response.errorCode == "3") {
                        _errorStatus = ErrorStatus(
                            R.string.error_title,
                            ResourceMessage(R.string.session_expired)
                        )
                    } else {
                        val msg = response.error ?: "Unspecified error."
                        _errorStatus = ErrorStatus(
                            R.string.error_title,
                            FormattedMessage(R.string.error_simple_string, msg)
                        )
                    }
                    verifyState.value = RequestStatus.ERROR
                }
            } catch (e: Exception) {
                _errorStatus = ErrorStatus(
                    R.string.request_failed,
                    ResourceMessage(R.string.error_dropbox)
                )
                verifyState.value = RequestStatus.ERROR
                AppLog.error(TAG, "sendDropBoxRequest error:$e statusMsg=${e.message}")
            }
        }
    }

    /**
     * Builds a JSON body from the stored auth options plus device, session and attempt details and
     * the photo, then posts it. On success the certification result is saved under the same
     * shared-mode and same-user checks as training. On failure the server's try count and limit
     * decide whether a retry is offered.
     */
    fun sendVerifySamlUser(imageBase64: String) {
        viewModelScope.launch {
            dropBoxState.value = RequestStatus.WAITING
            try {
                val auth = JSONObject()
                // Keys are copied first, so if the auth options carry any of the field names added
                // below, put overwrites them with the device values.
                val iter = jsonAuthOptions.keys()
                while (iter.hasNext()) {
                    val key = iter.next()
                    AppLog.debug(TAG, "adding to verify request key=$key value=${jsonAuthOptions.get(key)}")
                    auth.put(key, jsonAuthOptions.get(key))
                }
                auth.put("Version", "${AppPrefs.getVersionName()} (${AppPrefs.getVersionCode()})")
                auth.put("DeviceOS", "android")
                auth.put("OSVersion", Build.VERSION.RELEASE)
                auth.put("DeviceHardware", Build.MODEL)
                auth.put("SessionID", sessionId)
                auth.put("ServerSessionID", serverSessionId)
                auth.put("SecondsSinceMidnight", getSecondsSinceMidnight().toString())
                // On the first attempt after a drop-box call this is 1; it grows only through the
                // retry branch below.
                auth.put("Try", tryCount)
                // The stored login id is sent so the server can link this attempt to the device's
                // earlier registration.
                auth.put("previousLoginId", AppPrefs.getLoginId())
                auth.put("Photo", imageBase64)
                // This uses the OkHttp 3 create(MediaType, String) form, which encodes the JSON
                // text as UTF-8.
                val body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    auth.toString()
                )
                AppLog.debug(TAG, "sending verifySAMLUser request to server")
                val response = ApiClient.getService().verifySamlUser(ApiClient.getUrl("verifySAMLUser"), body)
                AppLog.debug(TAG, "response=$response")
                if (response.status == "Success") {
                    val contactEmail = response.whiteLabelling?.contactEmail ?: ""
                    AppLog.debug(TAG, "setting contactEmail=$contactEmail")
                    AppPrefs.setContactEmail(contactEmail)
                    val responsePreviousLoginId = response.previousLoginId ?: ""
                    AppLog.debug(TAG, "response previousLoginId=$responsePreviousLoginId")
                    val responseLoginIdUpdate = response.loginIdUpdate ?: ""
                    AppLog.debug(TAG, "response loginIdUpdate=$responseLoginIdUpdate")
                    val responseUserNameUpdate = response.userNameUpdate ?: ""
                    AppLog.debug(TAG, "response userNameUpdate=$responseUserNameUpdate")
                    if (AppPrefs.isSharedMode()) {
                        AppLog.debug(TAG, "do not save data for shared mode or guest certify")
                    } else {
                        // Saving is skipped only when the device is registered and neither the
                        // session user nor the server's previousLoginId matches the stored login
                        // id. For example, stored "jdoe" with user "dom/jdoe" saves, and stored
                        // "jdoe" with user "asmith" saves only if previousLoginId is "jdoe".
                        if (AppPrefs.isRegistered() && !isSameUser(user, AppPrefs.getLoginId()) && !isSameUser(responsePreviousLoginId, AppPrefs.getLoginId())) {
                            AppLog.debug(TAG, "do not save data for shared mode or guest certify")
                        } else {
                            AppLog.debug(TAG, "save data from certify response")
                            AppPrefs.setCaseId(caseId)
                            AppPrefs.setCaseType(caseType)
                            AppPrefs.setLastCertifiedTime(System.currentTimeMillis())
                            // A fresh certification time makes refreshState, through
                            // resetDailyCounter, keep the count just stored from the server.
                            AppPrefs.setLastScore(response.lastScore.toString())
                            AppPrefs.setLastCount(response.lastCount.toString())
                            val score = response.score ?: 0.0
                            // One decimal place in the default locale; for example 87.46 becomes
                            // "87.5", or "87,5" where the locale uses a decimal comma. A missing
                            // score is stored as "0.0".
                            val formatted = String.format("%.1f", score)
                            AppPrefs.setScore(formatted)
                            // The session user is stored first and then replaced by the server's
                            // loginIdUpdate when that value is non-empty.
                            AppPrefs.setLoginId(user)
                            if (responseLoginIdUpdate.isNotEmpty()) {
                                AppLog.debug(TAG, "updating loginId=$responseLoginIdUpdate")
                                AppPrefs.setLoginId(responseLoginIdUpdate)
                            }
                            if (responseUserNameUpdate.isNotEmpty()) {
                                AppLog.debug(TAG, "updating userName=$responseUserNameUpdate")
                                AppPrefs.setUserName(responseUserNameUpdate)
                            }
                            AppPrefs.setTrainingCompleted(true)
                            saveCaptureImage()
                            refreshState()
                        }
                    }
                    dropBoxState.value = RequestStatus.SUCCESS
                } else {
                    val msg = response.error ?: "Unspecified error."
                    _errorStatus = ErrorStatus(
                        R.string.certify_failed_title,
                        FormattedMessage(R.string.error_simple_string, msg)
                    )
                    val errorCode = response.errorCode
                    // The server's try count replaces the local one, defaulting to 1 when absent,
                    // and the limit also defaults to 1, which allows no retry.
                    tryCount = response.tryCount ?: 1
                    val tryLimit = response.tryLimit ?: 1
                    AppLog.debug(TAG, "Response Error=${getErrorStatus()}")
                    AppLog.debug(TAG, "Response ErrorCode=$errorCode")
                    AppLog.debug(TAG, "Try=$tryCount")
                    AppLog.debug(TAG, "TryLimit=$tryLimit")
                    // For example, with tryCount 1 and tryLimit 3 the next Try is 2 and a retry is
                    // pending. With tryCount 3 and tryLimit 3 nothing changes and the failure is
                    // final.
                    if (errorCode == "95" || errorCode == "94") {
                        if (tryCount < tryLimit) {
                            tryCount++
                            retryPending = true
                        }
                    }
                    dropBoxState.value = RequestStatus.ERROR
                }
            } catch (e: Exception)
            {
                _errorStatus = ErrorStatus(
                    R.string.request_failed,
                    ResourceMessage(R.string.error_certify)
                )
                dropBoxState.value = RequestStatus.ERROR
                AppLog.error(TAG, "sending verifySAMLUser error:$e")
            }
            finally {
                // On success, saveCaptureImage has already copied the capture, so deleting
                // facecapture0 here leaves the kept image intact.
                deleteFaceCapture()
            }
        }
    }

    /**
     * Sends the same session payload as sendVerifySamlUser but without previousLoginId or a photo,
     * and with Try set to -1, over the same endpoint. Only cancelState and, on error, _errorStatus
     * change.
     */
    fun cancelVerify() {
        viewModelScope.launch {
            cancelState.value = RequestStatus.WAITING
            try {
                val auth = JSONObject()
                val iter = jsonAuthOptions.keys()
                while (iter.hasNext()) {
                    val key = iter.next()
                    AppLog.debug(TAG, "adding to verify request key=$key value=${jsonAuthOptions.get(key)}")
                    auth.put(key, jsonAuthOptions.get(key))
                }
                auth.put("Version", "${AppPrefs.getVersionName()} (${AppPrefs.getVersionCode()})")
                auth.put("DeviceOS", "android")
                auth.put("OSVersion", Build.VERSION.RELEASE)
                auth.put("DeviceHardware", Build.MODEL)
                auth.put("SessionID", sessionId)
                auth.put("ServerSessionID", serverSessionId)
                auth.put("SecondsSinceMidnight", getSecondsSinceMidnight().toString())
                auth.put("Try", -1)
                val body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    auth.toString()
                )
                AppLog.debug(TAG, "sending cancel verifySAMLUser request to server")
                val response = ApiClient.getService().verifySamlUser(ApiClient.getUrl("verifySAMLUser"), body)
                AppLog.debug(TAG, "response=$response")
                if (response.status == "Success") {
                    cancelState.value = RequestStatus.SUCCESS
                } else {
                    val msg = response.error ?: "Unspecified error."
                    _errorStatus = ErrorStatus(
                        R.string.error_title,
                        FormattedMessage(R.string.error_simple_string, msg)
                    )
                    val errorCode = response.errorCode
                    AppLog.debug(TAG, "Response Error=${getErrorStatus()}")
                    AppLog.debug(TAG, "Response ErrorCode=$errorCode")
                    cancelState.value = RequestStatus.ERROR
                }
            } catch (e: Exception) {
                _errorStatus = ErrorStatus(
                    R.string.request_failed,
                    ResourceMessage(R.string.error_submit_photo)
                )
                cancelState.value = RequestStatus.ERROR
                AppLog.error(TAG, "sending cancel verifySAMLUser error:$e")
            }
        }
    }

    /**
     * This stores the outcome for the UI to observe through verifyResultLive; it does not act on
     * it.
     */
    fun setVerifyResult(value: ActionResult) {
        verifyResult.value = value
    }

    fun setDropBoxResult(value: ActionResult) {
        dropBoxResult.value = value
    }

    /**
     * Also refreshes the header name and the saved-photo flag, so both stay in step with whichever
     * header image was last set.
     */
    fun setHeaderImage(headerImage: Bitmap) {
        this.headerImage.value = headerImage
        headerName.value = AppPrefs.getHeaderName()
        hasSavedPhoto.value = AppPrefs.getSavedPhoto() != ""
    }

    fun setUserImage(userImage: Bitmap) {
        this.userImage.value = userImage
    }

    /**
     * Uses local wall-clock time. For example, 13:05:09 gives 13*3600 + 5*60 + 9 = 47109; the
     * range runs from 0 at midnight to 86399 at 23:59:59.
     */
    fun getSecondsSinceMidnight(): Long {
        val now = Calendar.getInstance()
        val secondsSinceMidnight = (now.get(Calendar.HOUR_OF_DAY) * 3600 +
                now.get(Calendar.MINUTE) * 60 +
                now.get(Calendar.SECOND)).toLong()
        return secondsSinceMidnight
    }

    // LiveData getters for UI observation
    val registeredLive: LiveData<Boolean> get() = registered
    val savedUserNameLive: LiveData<String> get() = savedUserName

    val savedContactEmailLive: LiveData<String> get() = savedContactEmail
    val statusTextLive: LiveData<String> get() = statusText
    val lastCertifiedDateLive: LiveData<String> get() = lastCertifiedDate
    val lastCertifiedTimeLive: LiveData<String> get() = lastCertifiedTime
    val lastScoreLive: LiveData<String> get() = lastScore
    val scoreLive: LiveData<String> get() = scoreText
    val lastCountLive: LiveData<String> get() = lastCount
    val scanIconLive: LiveData<Int> get() = scanIcon
    val userImageLive: LiveData<Bitmap> get() = userImage
    val headerImageLive: LiveData<Bitmap> get() = headerImage
    val hasSavedPhotoLive: LiveData<Boolean> get() = hasSavedPhoto
    val headerNameLive: LiveData<String> get() = headerName
    /**
     * Observers act on WAITING, SUCCESS and ERROR from sendTrainingPhotos, and markTrainDone moves
     * it to DONE afterwards.
     */
    val trainStateLive: LiveData<RequestStatus> get() = trainState
    val userNameInputLive: LiveData<String> get() = userNameInput
    val loginIdInputLive: LiveData<String> get() = loginIdInput
    /**
     * This is set only by cancelVerify and markCancelDone.
     */
    val cancelStateLive: LiveData<RequestStatus> get() = cancelState
}
