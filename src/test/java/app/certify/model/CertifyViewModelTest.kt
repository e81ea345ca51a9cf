/*
 * Tests CertifyViewModel's requests against an OkHttp MockWebServer that answers with queued JSON,
 * and reads back the JSON bodies the model sent. train sends the login and a photo, dropBox sends
 * a QR's kHash and session to fetch a ticket, and verify or cancelVerify sends fields taken from
 * that ticket. Results are checked in the status LiveData, getErrorStatus and AppPrefs.
 */
package app.certify.model

import androidx.lifecycle.LiveData
import api.FormattedMessage
import api.RequestStatus
import app.certify.idleUntil
import gov.nyc.health.evitalcertify.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.AppPrefs
import util.HashUtils
import java.util.Base64
import java.util.Calendar
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CertifyViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: CertifyViewModel

    @Before
    fun setUp() {
        server.start()
        AppPrefs.setServerUrl(server.url("/").toString())
        viewModel = CertifyViewModel()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun b64(text: String) = Base64.getEncoder().encodeToString(text.toByteArray())

    /**
     * Each call queues one JSON response, and the server serves them to requests in order; numbers
     * stay JSON numbers, as for score or tryCount.
     */
    private fun answer(vararg pairs: Pair<String, Any>) =
        server.enqueue(MockResponse().setBody(JSONObject(mapOf(*pairs)).toString()))

    private fun sentBody() = JSONObject(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8())

    /**
     * Runs the action, then runs the looper until state leaves WAITING. The action must set
     * WAITING before it returns, or the previous value ends the wait at once.
     */
    private fun call(state: LiveData<RequestStatus>, action: () -> Unit): RequestStatus {
        action()
        idleUntil { state.value != RequestStatus.WAITING }
        return state.value!!
    }

    private fun train() = call(viewModel.trainStateLive) {
        viewModel.saveLoginDetails("Alice", "corp/alice", "secret")
        viewModel.addTrainingPhoto("photo-0")
        viewModel.sendTrainingPhotos()
    }

    /**
     * Verify reports in throbberDropBox, while dropBox below reports in throbberVerify.
     */
    private fun verify(photo: String = "photo-1") = call(viewModel.throbberDropBox) { viewModel.sendVerifySamlUser(photo) }

    /**
     * This JSON travels base64-encoded as the ticket's seventh field, and verify must copy its
     * fields into its body.
     */
    private val authOptions = """{"TransactionId":"t1","CaseId":"c1","CaseType":"birth","User":"corp/alice"}"""

    /** Answers the drop box request with a ticket of these fields and returns the kHash that matches it. */
    private fun answerTicket(
        fields: List<String> = listOf("t1", "x", "corp/alice", "open", "y", "srv-sess", b64(authOptions))
    ): String {
        // The ticket is the fields joined with | and base64-encoded; the default seven give
        // t1|x|corp/alice|open|y|srv-sess|<options>.
        val messageUri = b64(fields.joinToString("|"))
        val publicKey = b64("public-key")
        answer("status" to "Success", "messageUri" to messageUri, "sessionId" to "sess-1", "publicKey" to publicKey)
        // The expected kHash is HashUtils' SHA-256 of the base64 of key-, the publicKey text, a
        // dash and messageUri. This ties it to this answer's own publicKey and messageUri.
        return HashUtils.getSHA256Hash(b64("key-$publicKey-$messageUri"))
    }

    private fun dropBox(kHash: String) = call(viewModel.throbberVerify) { viewModel.sendDropBoxRequest(kHash, "qr-sess") }

    @Test
    fun trainingSuccessStoresAndShowsTheRegistration() {
        answer("status" to "Success")
        assertEquals(RequestStatus.SUCCESS, train())

        assertEquals("corp/alice", sentBody().getString("loginId"))
        assertEquals("Alice", AppPrefs.getUserName())
        assertEquals("corp/alice", AppPrefs.getLoginId())
        assertTrue(AppPrefs.isRegistered())
        assertEquals("Alice", viewModel.savedUserNameLive.value)
        assertEquals(true, viewModel.registeredLive.value)
    }

    @Test
    fun trainingStoresNothingInSharedModeOrForAnotherRegisteredUser() {
        AppPrefs.setSharedMode(true)
        answer("status" to "Success")
        assertEquals(RequestStatus.SUCCESS, train())
        assertFalse(AppPrefs.isRegistered())
        assertEquals("", AppPrefs.getLoginId())

        AppPrefs.setSharedMode(false)
        // A device already registered to Bob keeps Bob's name and id after Alice trains.
        AppPrefs.setTrainingCompleted(true)
        AppPrefs.setUserName("Bob")
        AppPrefs.setLoginId("corp/bob")
        answer("status" to "Success")
        assertEquals(RequestStatus.SUCCESS, train())
        assertEquals("Bob", AppPrefs.getUserName())
        assertEquals("corp/bob", AppPrefs.getLoginId())
    }

    @Test
    fun trainingReportsAnExpiredSessionAndAServerThatDoesNotAnswer() {
        // errorCode 3 becomes the expired-session text, carried as the FormattedMessage's
        // argument.
        answer("status" to "Failed", "error" to "bad", "errorCode" to "3")
        assertEquals(RequestStatus.ERROR, train())
        val message = viewModel.getErrorStatus().message as FormattedMessage
        assertEquals("The Login session expired. Please try again.", message.arg)

        // With the server shut down, the request cannot connect and reports request_failed.
        server.shutdown()
        assertEquals(RequestStatus.ERROR, train())
        assertEquals(R.string.request_failed, viewModel.getErrorStatus().titleRes)
    }

    @Test
    fun aGoodTicketThenASuccessfulVerifySendsTheAuthOptionsAndStoresTheResult() {
        val kHash = answerTicket()
        assertEquals(RequestStatus.SUCCESS, dropBox(kHash))
        // takeRequest consumes the ticket request, so the next sentBody reads the verify body;
        // kHash and serverSessionID travel as query parameters.
        val query = server.takeRequest()
        assertEquals(kHash, query.requestUrl.queryParameter("kHash"))
        assertEquals("qr-sess", query.requestUrl.queryParameter("serverSessionID"))

        answer(
            "status" to "Success", "score" to 92.46, "lastScore" to 88.0, "lastCount" to 5,
            "loginIdUpdate" to "corp/alice2", "userNameUpdate" to "Alice B"
        )
        assertEquals(RequestStatus.SUCCESS, verify())
        val body = sentBody()
        // The body joins the four authOptions fields with SessionID from the ticket answer,
        // ServerSessionID from the ticket's sixth field, Try 1 for a first attempt, and the photo.
        assertEquals("t1", body.getString("TransactionId"))
        assertEquals("c1", body.getString("CaseId"))
        assertEquals("birth", body.getString("CaseType"))
        assertEquals("corp/alice", body.getString("User"))
        assertEquals("sess-1", body.getString("SessionID"))
        assertEquals("srv-sess", body.getString("ServerSessionID"))
        assertEquals(1, body.getInt("Try"))
        assertEquals("photo-1", body.getString("Photo"))

        assertTrue(AppPrefs.getLastCertifiedTime() > 0)
        // A score of 92.46 is stored with one decimal in the default locale, 92.5. The expected
        // value is built with the same format, so the check holds in any locale.
        assertEquals("%.1f".format(92.5), AppPrefs.getScore())
        assertEquals("88.0", AppPrefs.getLastScore())
        assertEquals("5", AppPrefs.getLastCount())
        assertEquals("corp/alice2", AppPrefs.getLoginId())
        assertEquals("Alice B", AppPrefs.getUserName())
    }

    @Test
    fun aTicketWithAWrongHashOrTooFewFieldsIsRejected() {
        answerTicket()
        // A hash of sixty-four zeros does not match the ticket, so it is refused as an invalid QR
        // code.
        assertEquals(RequestStatus.ERROR, dropBox("0".repeat(64)))
        assertEquals(R.string.invalid_qrcode_title, viewModel.getErrorStatus().titleRes)
        // Verify with no accepted ticket fails before sending anything: the only request the
        // server saw is the drop box one.
        assertEquals(RequestStatus.ERROR, verify())
        assertEquals(R.string.request_failed, viewModel.getErrorStatus().titleRes)
        assertEquals(1, server.requestCount)

        // Six fields, without the auth options, pass the hash check but are refused as an invalid
        // certify request.
        val kHash = answerTicket(listOf("t1", "x", "corp/alice", "open", "y", "srv-sess"))
        assertEquals(RequestStatus.ERROR, dropBox(kHash))
        assertEquals(R.string.invalid_certify_request, viewModel.getErrorStatus().titleRes)
    }

    @Test
    fun aRetryableFailureRetriesWithTheNextTryUntilTheLimit() {
        assertEquals(RequestStatus.SUCCESS, dropBox(answerTicket()))
        server.takeRequest()

        // errorCode 95 with tryCount 1, below tryLimit 3, leaves a retry pending until
        // markDropBoxDone clears it.
        answer("status" to "Failed", "errorCode" to "95", "tryCount" to 1, "tryLimit" to 3)
        assertEquals(RequestStatus.ERROR, verify())
        assertEquals(1, sentBody().getInt("Try"))
        assertTrue(viewModel.isRetryPending)
        viewModel.markDropBoxDone()
        assertFalse(viewModel.isRetryPending)

        // The retry is sent as Try 2; at tryCount 3 of 3, no further retry is pending.
        answer("status" to "Failed", "errorCode" to "95", "tryCount" to 3, "tryLimit" to 3)
        assertEquals(RequestStatus.ERROR, verify())
        assertEquals(2, sentBody().getInt("Try"))
        assertFalse(viewModel.isRetryPending)
    }

    @Test
    fun cancelSendsTryMinusOneWithoutAPhoto() {
        assertEquals(RequestStatus.SUCCESS, dropBox(answerTicket()))
        server.takeRequest()

        answer("status" to "Success")
        assertEquals(RequestStatus.SUCCESS, call(viewModel.cancelStateLive) { viewModel.cancelVerify() })
        val body = sentBody()
        assertEquals(-1, body.getInt("Try"))
        assertFalse(body.has("Photo"))
    }

    @Test
    fun theDailyCountIsKeptOnTheSameDayAndResetOnAnotherDayOrYear() {
        fun countAfterCertifiedAt(time: Calendar): String {
            AppPrefs.setLastCount("4")
            AppPrefs.setLastCertifiedTime(time.timeInMillis)
            viewModel.resetDailyCounter()
            return AppPrefs.getLastCount()
        }
        assertEquals("4", countAfterCertifiedAt(Calendar.getInstance()))
        assertEquals("0", countAfterCertifiedAt(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }))
        // The same day of the year, one year back, must also reset, so the count cannot go by day
        // of year alone. The day is clamped to that year's length, so day 366 of a leap year
        // becomes 365.
        val sameDayLastYear = Calendar.getInstance().apply {
            val day = get(Calendar.DAY_OF_YEAR)
            add(Calendar.YEAR, -1)
            set(Calendar.DAY_OF_YEAR, minOf(day, getActualMaximum(Calendar.DAY_OF_YEAR)))
        }
        assertEquals("0", countAfterCertifiedAt(sameDayLastYear))
    }
}
