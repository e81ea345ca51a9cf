/*
 * Sets up AppPrefs at process start and applies the saved night mode to the whole app.
 */
package app.certify

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import prefs.AppPrefs

class CertifyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Must run first, because AppPrefs' lateinit preferences throw until init is called.
        AppPrefs.init(this)
        AppCompatDelegate.setDefaultNightMode(AppPrefs.getUiMode())
    }
}
