/*
 * Checks the menu screens of MainActivity. Settings saves and resets the server URL and mode,
 * About shows the registered user and mails the contact address, and Help loads the server's help
 * page. Screens are opened through menu clicks on the activity shadow and read through the binding
 * that tags the shown fragment's root.
 */
package app.certify

import android.app.Application
import android.content.Intent
import android.view.View
import api.ApiClient
import app.ui.binding.AboutFragmentBinding
import app.ui.binding.HomeFragmentBinding
import app.ui.binding.SettingsFragmentBinding
import app.ui.binding.WebViewFragmentBinding
import com.authomate.dohmhcertify.fragment.HomeFragment
import gov.nyc.health.evitalcertify.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.AppPrefs

@RunWith(RobolectricTestRunner::class)
class SettingsAboutHelpTest {
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * The menu items use string resource ids as their item ids, so item is R.string.settings or
     * R.string.about.
     */
    private fun open(activity: MainActivity, item: Int) {
        shadowOf(activity).clickMenuItem(item)
        idle()
    }

    private fun save(settings: SettingsFragmentBinding) {
        settings.saveButton.performClick()
        // Saving counts as finished once progressFrame is no longer visible; if it never became
        // visible, the wait ends at once.
        idleUntil { settings.progressFrame.visibility != View.VISIBLE }
    }

    @Test
    fun savedSettingsReachTheServerCallsAndHome() {
        val activity = start()
        open(activity, R.string.settings)
        val settings = activity.screen<SettingsFragmentBinding>()
        settings.serverUrlInput.setText("http://127.0.0.1:8080/")
        // option2Radio is shared mode: the reset test finds it checked once shared mode is stored,
        // and after saving with it Home shows the shared scan icon.
        settings.option2Radio.performClick()
        save(settings)
        assertEquals("http://127.0.0.1:8080/help", ApiClient.getUrl("help"))
        // urlLayout is gone once a URL is saved, and visible again after a reset empties it.
        assertEquals(View.GONE, settings.urlLayout.visibility)

        activity.onBackPressed()
        idle()
        val scanIcon = activity.screen<HomeFragmentBinding>().homePersonalScan
        assertEquals(R.drawable.bscannowshared, shadowOf(scanIcon.drawable).createdFromResId)
    }

    @Test
    fun resetRestoresTheDefaults() {
        AppPrefs.setServerUrl("http://127.0.0.1:8080/")
        AppPrefs.setSharedMode(true)
        val activity = start()
        open(activity, R.string.settings)
        val settings = activity.screen<SettingsFragmentBinding>()
        assertTrue(settings.option2Radio.isChecked)

        settings.resetButton.performClick()
        idleUntil { settings.progressFrame.visibility != View.VISIBLE }
        // Reset empties both the input and the stored URL, and checks option1 and option5.
        assertEquals("", settings.serverUrlInput.text.toString())
        assertTrue(settings.option1Radio.isChecked && settings.option5Radio.isChecked)
        assertEquals(View.VISIBLE, settings.urlLayout.visibility)
        assertEquals("", AppPrefs.getServerUrl())
    }

    @Test
    fun aboutShowsTheRegisteredUserAndMailsTheContactAddress() {
        val unregistered = start()
        open(unregistered, R.string.about)
        // Without a registration, About hides its content.
        assertEquals(View.GONE, unregistered.screen<AboutFragmentBinding>().contentFrame.visibility)

        AppPrefs.setUserName("Alice")
        AppPrefs.setLoginId("corp/alice")
        AppPrefs.setContactEmail("help@example.org")
        AppPrefs.setTrainingCompleted(true)
        val activity = start()
        open(activity, R.string.about)
        val about = activity.screen<AboutFragmentBinding>()
        assertEquals(View.VISIBLE, about.contentFrame.visibility)
        assertEquals("Alice", about.nameText.text.toString())
        assertEquals("corp/alice", about.userIdText.text.toString())
        about.actionButton.performClick()
        val email = shadowOf(about.viewModel!!.getApplication<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:help@example.org", email.dataString)
    }

    @Test
    fun helpLoadsTheServersHelpPageMovesThroughItsHistoryAndBackReturnsHome() {
        // Help's content needs a stored server URL, because WebViewModel's enabled flag comes from
        // whether one is set.
        AppPrefs.setServerUrl("http://127.0.0.1:8080/")
        val activity = start()
        activity.screen<HomeFragmentBinding>().homeUnregisteredHelp.performClick()
        idle()
        val help = activity.screen<WebViewFragmentBinding>()
        assertEquals(View.VISIBLE, help.contentLayout.visibility)
        assertEquals(activity.getString(R.string.app_name), help.titleText.text.toString())
        assertEquals(activity.getString(R.string.powered_by), help.poweredByText.text.toString())
        assertEquals(R.id.webview_headerseparator, help.headerSeparator.id)
        assertEquals("http://127.0.0.1:8080/help", shadowOf(help.webView).lastLoadedUrl)
        // Robolectric's web view keeps no history of its own: the two visited pages are given.
        shadowOf(help.webView).pushEntryToHistory("http://127.0.0.1:8080/help")
        shadowOf(help.webView).pushEntryToHistory("http://127.0.0.1:8080/second")
        // Back and forward move through the pushed history, and originalUrl follows the current
        // entry.
        help.webBackIcon.performClick()
        assertEquals("http://127.0.0.1:8080/help", help.webView.originalUrl)
        help.webForwardIcon.performClick()
        assertEquals("http://127.0.0.1:8080/second", help.webView.originalUrl)

        // The back button closes Help, and Home shows after the looper runs.
        help.backButton.performClick()
        idle()
        assertTrue(activity.showsScreen(HomeFragment::class.java))
    }
}
