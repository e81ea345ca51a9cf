/*
 * Drives MainActivity through whole user flows under Robolectric, against a CertifyServer started
 * for each test and a camera whose frames come from the image files named by the camera.frame
 * system property. The helpers chain the steps: logIn fills and submits the login dialog, register
 * continues through photo capture back to Home, and scan shows the QR reader a request code and
 * then switches the frame to a face. After every click, idle runs the main looper, or idleUntil
 * does when the server answers on another thread.
 */
package app.certify

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import api.RequestStatus
import app.certify.model.CertifyViewModel
import app.ui.binding.FaceCaptureFragmentBinding
import app.ui.binding.HomeFragmentBinding
import app.ui.binding.QrcodeReaderFragmentBinding
import app.ui.binding.RegisterFragmentBinding
import com.authomate.dohmhcertify.fragment.FaceCaptureFragment
import com.authomate.dohmhcertify.fragment.HomeFragment
import com.authomate.dohmhcertify.fragment.RegisterFragment
import gov.nyc.health.evitalcertify.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import prefs.AppPrefs
import server.CertifyServer
import java.io.File
import java.net.URL

/** The app's flows through its screens, against the certify server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppFlowTest {
    private lateinit var server: CertifyServer
    /**
     * Two solid-colour frames, written once per test instance. The flows expect face to match the
     * registered photo and otherFace to fail certification.
     */
    private val face = frame(Color.rgb(200, 160, 120), "face")
    private val otherFace = frame(Color.rgb(40, 90, 200), "other")

    @Before
    fun setUp() {
        // The server starts on port 0, and the port it actually took is read back from server.port
        // to build the stored URL.
        server = CertifyServer.start(0)
        AppPrefs.setServerUrl("http://127.0.0.1:${server.port}/")
        // Any capture before a scan sees face, so register trains with it.
        System.setProperty("camera.frame", face)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("camera.frame")
    }

    /**
     * Writes a 64x64 image filled with one colour to a PNG temp file and returns its path, ready
     * to be set as camera.frame.
     */
    private fun frame(color: Int, name: String): String {
        val file = File.createTempFile(name, ".png")
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    /** Opens a certification request on the server for the user and saves its QR code. */
    private fun requestCode(user: String, on: CertifyServer = server): String {
        val file = File.createTempFile("request", ".png")
        // The bytes the server answers for openRequest are saved as the image file, so the path
        // works as a camera frame that shows that request's QR code; on picks which server holds
        // the request.
        file.writeBytes(URL("http://127.0.0.1:${on.port}/openRequest?user=$user").readBytes())
        return file.path
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun viewModel(activity: MainActivity) = ViewModelProvider(activity).get(CertifyViewModel::class.java)

    private fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()

    /**
     * Opens the login dialog from Home, types the values into its form's EditTexts in child order
     * (name, login id, password), and presses the positive button; it returns the dialog so a
     * caller can see whether it stayed open.
     */
    private fun logIn(activity: MainActivity, vararg values: String): AlertDialog {
        activity.screen<HomeFragmentBinding>().homeUnregisteredLogin.performClick()
        idle()
        val dialog = latestDialog()
        val form = shadowOf(dialog).view as LinearLayout
        values.forEachIndexed { i, value -> (form.getChildAt(i) as EditText).setText(value) }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        return dialog
    }

    /** Logs in, takes one training photo and sends it. */
    private fun register(activity: MainActivity) {
        logIn(activity, "Alice", "alice", "secret")
        activity.screen<RegisterFragmentBinding>().loginButton.performClick()
        idle()
        activity.screen<FaceCaptureFragmentBinding>().continueButton.performClick()
        idle()
        activity.screen<RegisterFragmentBinding>().nextButton.performClick()
        // The server answers the photo upload off the main thread, so the looper keeps running
        // until Home shows again.
        idleUntil { activity.showsScreen(HomeFragment::class.java) }
    }

    /** Scans a request's code with the QR reader; the face camera then shows the given frame. */
    private fun scan(activity: MainActivity, code: String, then: String = face) {
        activity.screen<HomeFragmentBinding>().homePersonalScan.performClick()
        idle()
        // The flow needs the reader to read the frame within the click itself, since the property
        // switches to then right afterwards with no looper run in between.
        System.setProperty("camera.frame", code)
        activity.screen<QrcodeReaderFragmentBinding>().actionButton.performClick()
        System.setProperty("camera.frame", then)
    }

    @Test
    fun startsToHomeWithTheUnregisteredPartOrTheStoredCertification() {
        // A first start with empty prefs shows the unregistered part; prefs set afterwards are
        // read by a second, fresh activity.
        val unregistered = start().screen<HomeFragmentBinding>()
        assertEquals(View.VISIBLE, unregistered.homeUnregistered.visibility)
        assertEquals(View.GONE, unregistered.homePersonal.visibility)

        AppPrefs.setUserName("Alice")
        AppPrefs.setTrainingCompleted(true)
        AppPrefs.setLastCertifiedTime(System.currentTimeMillis())
        AppPrefs.setLastCount("3")
        val home = start().screen<HomeFragmentBinding>()
        assertEquals(View.VISIBLE, home.homePersonal.visibility)
        assertEquals("Alice", home.homeUserName.text.toString())
        assertTrue(home.homeLastDate.text.isNotEmpty())
        assertEquals("3", home.homeCountToday.text.toString())
    }

    @Test
    fun loginRefusesAnEmptyFieldAndGoodInputReachesRegister() {
        val activity = start()
        // An empty login id leaves the dialog showing, with field_required on its second field.
        val refused = logIn(activity, "Alice", "", "secret")
        assertTrue(refused.isShowing)
        assertEquals(activity.getString(R.string.field_required), (shadowOf(refused).view as LinearLayout).getChildAt(1).let { (it as EditText).error })

        refused.dismiss()
        logIn(activity, "Alice", "corp/alice", "secret")
        val register = activity.screen<RegisterFragmentBinding>()
        assertEquals("corp/alice", register.loginIdText.text.toString())
        assertEquals("Alice", register.userNameText.text.toString())
    }

    @Test
    fun registersThenCertifiesWithTheSamePhoto() {
        val activity = start()
        register(activity)
        val home = activity.screen<HomeFragmentBinding>()
        assertEquals(View.VISIBLE, home.homePersonal.visibility)
        assertEquals("Alice", home.homeUserName.text.toString())

        // Certifying with the same face as the training photo gives a score of 100.0 and a count
        // of 1 for today.
        scan(activity, requestCode("alice"))
        idleUntil { activity.showsScreen(FaceCaptureFragment::class.java) }
        activity.screen<FaceCaptureFragmentBinding>().continueButton.performClick()
        idleUntil { activity.showsScreen(HomeFragment::class.java) }
        assertEquals("100.0", activity.screen<HomeFragmentBinding>().homeScore.text.toString())
        assertEquals("1", activity.screen<HomeFragmentBinding>().homeCountToday.text.toString())
    }

    @Test
    fun anotherFaceOffersRetryAndCancelSendsTheCancel() {
        val activity = start()
        register(activity)
        scan(activity, requestCode("alice"), then = otherFace)
        idleUntil { activity.showsScreen(FaceCaptureFragment::class.java) }
        activity.screen<FaceCaptureFragmentBinding>().continueButton.performClick()
        // Waits for the failure dialog; getButton may return null, which counts as not yet.
        idleUntil { latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE)?.isShown == true }
        assertEquals(activity.getString(R.string.certify_failed_title), shadowOf(latestDialog()).title)

        // The negative button cancels the request, and the cancel's state must reach SUCCESS
        // before Home is checked.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil { viewModel(activity).cancelStateLive.value == RequestStatus.SUCCESS }
        assertTrue(activity.showsScreen(HomeFragment::class.java))
    }

    @Test
    fun theQrReaderRefusesAFrameWithoutACodeAndAnUnknownTicket() {
        val activity = start()
        // A plain face frame holds no code, so the reader shows no_qrcode and no verify request is
        // left waiting.
        scan(activity, face)
        val reader = activity.screen<QrcodeReaderFragmentBinding>()
        assertEquals(activity.getString(R.string.no_qrcode), reader.scanText.text.toString())
        assertFalse(viewModel(activity).throbberVerify.value == RequestStatus.WAITING)

        // A request opened on a second server is a ticket the app's configured server does not
        // know, so verify ends in ERROR.
        val elsewhere = CertifyServer.start(0)
        try {
            System.setProperty("camera.frame", requestCode("alice", elsewhere))
            reader.actionButton.performClick()
            idleUntil { viewModel(activity).throbberVerify.value == RequestStatus.ERROR }
            // One more looper run handles work posted when the state changed, before the dialog is
            // read.
            idle()
            assertEquals(activity.getString(R.string.error_title), shadowOf(latestDialog()).title)
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            assertTrue(activity.showsScreen(HomeFragment::class.java))
        } finally {
            elsewhere.stop()
        }
    }
}
