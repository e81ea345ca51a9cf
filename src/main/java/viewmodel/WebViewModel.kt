/*
 * Holds the Help screen's state as LiveData for the view to observe; closed starts false and
 * onBackClick sets it true.
 */
package viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import gov.nyc.health.evitalcertify.R
import prefs.AppPrefs

/** The Help screen: its logo, whether a server is set to show help from, and closing it. */
class WebViewModel(application: Application) : AndroidViewModel(application) {
    val bitmap = MutableLiveData<Bitmap>(BitmapFactory.decodeResource(application.resources, R.drawable.logo_image))
    /**
     * Read once at construction, so a server URL saved later leaves it unchanged until a new model
     * is created.
     */
    val enabled = MutableLiveData(AppPrefs.getServerUrl().isNotEmpty())
    val closed = MutableLiveData(false)

    fun onBackClick() {
        closed.value = true
    }
}
