/*
 * Inflates the Home and Register bindings outside any screen and checks three things: that they
 * show CertifyViewModel's values, follow its LiveData changes, and turn clicks into the model's
 * prompt flags. A ResumedOwner is set because the bindings attach their LiveData observers through
 * a lifecycle owner, and idle runs the rebind that they post to the main looper.
 */
package app.certify

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.certify.model.CertifyViewModel
import app.ui.binding.HomeFragmentBinding
import app.ui.binding.RegisterFragmentBinding
import gov.nyc.health.evitalcertify.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.AppPrefs

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    /**
     * Wraps the application in AppTheme so the layouts inflate with the app's theme, as they would
     * inside the activity.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun homeShowsTheModelFollowsItsChangesAndSendsClicks() {
        AppPrefs.setUserName("Alice")
        val viewModel = CertifyViewModel()
        val binding = HomeFragmentBinding.inflate(inflater)
        binding.viewModel = viewModel
        binding.setLifecycleOwner(ResumedOwner())
        idle()
        assertEquals("Alice", binding.homeUserName.text.toString())
        assertEquals("0.0", binding.homeScore.text.toString())

        AppPrefs.setUserName("Bob")
        // refreshState carries the newly stored name into the model; the binding then rebinds on
        // idle.
        viewModel.refreshState()
        idle()
        assertEquals("Bob", binding.homeUserName.text.toString())

        // Clicks set the flags at once, so no looper run is needed before reading them.
        binding.homeUnregisteredLogin.performClick()
        assertEquals(true, viewModel.showLoginPromptLive.value)
        binding.homePersonalScan.performClick()
        assertEquals(true, viewModel.waitingPromptLive.value)
        binding.homePersonalHelp.performClick()
        assertEquals(true, viewModel.retryPromptLive.value)
    }

    @Test
    fun registerShowsTheLoginFollowsItsChangesAndSendsClicks() {
        val viewModel = CertifyViewModel()
        viewModel.saveLoginDetails("Alice", "corp/alice", "secret")
        val binding = RegisterFragmentBinding.inflate(inflater)
        binding.viewModel = viewModel
        binding.setLifecycleOwner(ResumedOwner())
        idle()
        assertEquals("corp/alice", binding.loginIdText.text.toString())
        assertEquals("Alice", binding.userNameText.text.toString())

        // A second save changes the bound login id after the posted rebind.
        viewModel.saveLoginDetails("Bob", "corp/bob", "secret")
        idle()
        assertEquals("corp/bob", binding.loginIdText.text.toString())

        binding.loginButton.performClick()
        assertEquals(true, viewModel.captureStartedLive.value)
        binding.nextButton.performClick()
        assertTrue(viewModel.photoReadyLive.value == true)
    }
}
