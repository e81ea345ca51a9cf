/*
 * Holds the Settings form's values and writes them to AppPrefs when Save is pressed. Every field
 * starts from the stored value, and the fragment pushes edits into title and url. Save writes on
 * the IO dispatcher, then applies the night mode on the main thread. Reset fills in the defaults
 * and saves them the same way.
 */
package app.certify.model

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import gov.nyc.health.evitalcertify.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.AppPrefs

/** The server (name and URL), the mode (personal or shared) and the user interface's night mode. */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {
    val bitmap = MutableLiveData<Bitmap>(BitmapFactory.decodeResource(application.resources, R.drawable.help_image))
    /**
     * True only while a save is running.
     */
    val enabled = MutableLiveData(false)
    val title = MutableLiveData(AppPrefs.getServerName())
    val url = MutableLiveData(AppPrefs.getServerUrl())
    val shared = MutableLiveData(AppPrefs.isSharedMode())
    val uiMode = MutableLiveData(AppPrefs.getUiMode())
    /**
     * Hides the personal-only part of the form while shared mode is chosen.
     */
    val visibility: LiveData<Int> = shared.map { if (it) View.GONE else View.VISIBLE }

    fun onOption1Click() { shared.value = false }
    fun onOption2Click() { shared.value = true }
    fun onOption3Click() { uiMode.value = AppCompatDelegate.MODE_NIGHT_NO }
    fun onOption4Click() { uiMode.value = AppCompatDelegate.MODE_NIGHT_YES }
    fun onOption5Click() { uiMode.value = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM }

    fun onSaveClick() {
        enabled.value = true
        // Read on the main thread before the coroutine starts, so the mode that is written and the
        // mode that is applied are the same value.
        val mode = uiMode.value ?: AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // A null field is stored as "", the same value AppPrefs returns for a missing key.
                AppPrefs.setServerName(title.value ?: "")
                AppPrefs.setServerUrl(url.value ?: "")
                AppPrefs.setSharedMode(shared.value == true)
                AppPrefs.setUiMode(mode)
            }
            // viewModelScope resumes on the main thread, so setting LiveData and the night mode
            // here is done on that thread.
            enabled.value = false
            // Changing the default night mode makes AppCompat recreate running activities. The
            // check skips that when the mode is already current.
            if (AppCompatDelegate.getDefaultNightMode() != mode) {
                AppCompatDelegate.setDefaultNightMode(mode)
            }
        }
    }

    /** Restores the defaults: no server, personal mode, the system's user interface. */
    fun onResetClick() {
        title.value = ""
        url.value = ""
        shared.value = false
        uiMode.value = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        onSaveClick()
    }
}
