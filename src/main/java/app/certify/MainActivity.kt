/*
 * Hosts every screen as a fragment in the content view, keeps a back stack of them, and supplies
 * the shared progress, error and login dialogs. It watches the activity-scoped CertifyViewModel's
 * prompt flags and opens the screen each one asks for. Fragments reach these helpers through the
 * Fragment.main extension. Only Home is added without a back-stack entry, so popping the whole
 * stack always lands on Home.
 */
package app.certify

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import api.ErrorStatus
import app.certify.model.CertifyViewModel
import com.authomate.dohmhcertify.fragment.AboutFragment
import com.authomate.dohmhcertify.fragment.FaceCaptureFragment
import com.authomate.dohmhcertify.fragment.HomeFragment
import com.authomate.dohmhcertify.fragment.QrcodeReaderFragment
import com.authomate.dohmhcertify.fragment.RegisterFragment
import com.authomate.dohmhcertify.fragment.SettingsFragment
import com.authomate.dohmhcertify.fragment.WebViewFragment
import gov.nyc.health.evitalcertify.R

/**
 * Hosts the screens as fragments, Home first, and opens the screen that each of the shared
 * CertifyViewModel's prompts asks for.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var viewModel: CertifyViewModel
    private var progress: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this is the same instance that every fragment gets through
        // Fragment.certifyViewModel.
        viewModel = ViewModelProvider(this).get(CertifyViewModel::class.java)
        // After recreation the fragment manager restores the screens itself. Adding Home again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, HomeFragment()).commit()
        }
        // The login dialog hides the prompt when it is dismissed, so a true value opens it only
        // once.
        viewModel.showLoginPromptLive.observe(this) { if (it == true) showLoginDialog() }
        onPrompt(viewModel.waitingPromptLive, viewModel::clearWaitingPrompt) { QrcodeReaderFragment() }
        onPrompt(viewModel.retryPromptLive, viewModel::clearRetryPrompt) { WebViewFragment() }
        onPrompt(viewModel.captureStartedLive, viewModel::clearCaptureStarted) { FaceCaptureFragment.newInstance(false) }
    }

    /**
     * Clears the flag before showing the screen. LiveData hands its last value to new observers,
     * so a flag left true would open the screen again after recreation.
     */
    private fun onPrompt(prompt: LiveData<Boolean>, clear: () -> Unit, screen: () -> Fragment) {
        prompt.observe(this) {
            if (it == true) {
                clear()
                show(screen())
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Uses the string resource ids as the item ids, which lets onOptionsItemSelected match
        // items with the same constants.
        menu.add(Menu.NONE, R.string.settings, Menu.NONE, R.string.settings)
        menu.add(Menu.NONE, R.string.about, Menu.NONE, R.string.about)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.string.settings -> show(SettingsFragment())
            R.string.about -> show(AboutFragment())
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Adds a back-stack entry, so Back returns to the screen that was replaced.
     */
    fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment)
            .addToBackStack(null).commit()
    }

    fun showHome() {
        // Popping inclusively from the bottom empties the stack and leaves the Home fragment that
        // onCreate added without an entry.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun showProgress(show: Boolean) {
        // Dismisses any earlier dialog first, so at most one progress dialog is ever shown.
        progress?.dismiss()
        progress = if (show) {
            AlertDialog.Builder(this).setMessage(R.string.please_wait).setView(ProgressBar(this))
                .setCancelable(false).show()
        } else null
    }

    /** The error's dialog: OK, or Retry and Cancel when onRetry is given. */
    fun showError(status: ErrorStatus, onOk: () -> Unit, onRetry: (() -> Unit)? = null) {
        // The dialog can't be cancelled, so it closes only through one of its buttons, and each
        // button runs a callback.
        val builder = AlertDialog.Builder(this).setTitle(status.titleRes)
            .setMessage(status.message.getText(this)).setCancelable(false)
        if (onRetry == null) {
            builder.setPositiveButton(android.R.string.ok) { _, _ -> onOk() }
        } else {
            builder.setPositiveButton(R.string.retry) { _, _ -> onRetry() }
                .setNegativeButton(android.R.string.cancel) { _, _ -> onOk() }
        }
        builder.show()
    }

    /**
     * Builds three fields in order: user name, login id and password. Indexes 0, 1 and 2 below
     * depend on that order.
     */
    private fun showLoginDialog() {
        val fields = listOf(R.string.user_name, R.string.login_id, R.string.password).map { hint ->
            EditText(this).apply { setHint(hint) }
        }
        fields[2].inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        val form = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            fields.forEach { addView(it) }
        }
        // The positive button gets a null listener here and its real listener after show().
        // Setting it that way keeps the dialog open when validation fails, and getButton returns
        // the button only once the dialog is shown.
        val dialog = AlertDialog.Builder(this).setTitle(R.string.login_title).setView(form)
            .setPositiveButton(R.string.login, null).setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { viewModel.hideLoginPrompt() }.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            // Marks only the first empty field. For example, if only the login id is empty, it
            // alone shows the error and the dialog stays open.
            val empty = fields.firstOrNull { it.text.isEmpty() }
            if (empty != null) {
                empty.error = getString(R.string.field_required)
            } else {
                viewModel.saveLoginDetails(fields[0].text.toString(), fields[1].text.toString(), fields[2].text.toString())
                dialog.dismiss()
                show(RegisterFragment())
            }
        }
    }
}
