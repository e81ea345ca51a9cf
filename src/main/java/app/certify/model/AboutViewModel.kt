/*
 * Exposes the registered user's stored name, login id, photo and registration flag for the About
 * screen. Each value is read from AppPrefs once, when the view model is created. The action opens
 * an email draft to the stored contact address.
 */
package app.certify.model

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import prefs.AppPrefs

/** The registered user's name, login id and photo, and an email to the contact address. */
class AboutViewModel(application: Application) : AndroidViewModel(application) {
    val name = MutableLiveData(AppPrefs.getUserName())
    val userId = MutableLiveData(AppPrefs.getLoginId())
    /**
     * getSavedPhoto returns "" when no photo is saved. Decoding that returns no bitmap, so the
     * photo stays empty.
     */
    val photo = MutableLiveData<Bitmap>(BitmapFactory.decodeFile(AppPrefs.getSavedPhoto()))
    val visible = MutableLiveData(AppPrefs.isRegistered())

    fun onActionClick() {
        val email = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + AppPrefs.getContactEmail()))
        // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from the application
        // context, not from an activity.
        getApplication<Application>().startActivity(email.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
