/*
 * Stores and reads the app's persistent values, such as registration, user, last results, server
 * and display settings, in one private SharedPreferences file. init must run before any other
 * call, because both lateinit fields throw until it does. Missing strings read as "", and writes
 * use apply, which returns before the write reaches disk. It also builds derived text from stored
 * values, and finds the image folder and the app's version.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.pm.PackageInfoCompat
import gov.nyc.health.evitalcertify.R
import java.io.File

/** The app's stored values, in SharedPreferences; set up by the Application at start. */
object AppPrefs {
    private lateinit var context: Context
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        // Keeps the application context, so no activity is held by this singleton.
        this.context = context.applicationContext
        prefs = context.getSharedPreferences("certify", Context.MODE_PRIVATE)
    }

    /**
     * Gives "" both for a missing key and for a stored null.
     */
    private fun getString(key: String) = prefs.getString(key, "") ?: ""
    private fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    /**
     * The registered state is the trainingCompleted flag, which is false until it is set.
     */
    fun isRegistered(): Boolean = prefs.getBoolean("trainingCompleted", false)
    fun setTrainingCompleted(value: Boolean) = prefs.edit().putBoolean("trainingCompleted", value).apply()
    fun getUserName() = getString("userName")
    fun setUserName(value: String) = putString("userName", value)
    fun getLoginId() = getString("loginId")
    fun setLoginId(value: String) = putString("loginId", value)
    fun getContactEmail() = getString("contactEmail")
    fun setContactEmail(value: String) = putString("contactEmail", value)
    fun getCaseId() = getString("caseId")
    fun setCaseId(value: String) = putString("caseId", value)
    fun getCaseType() = getString("caseType")
    fun setCaseType(value: String) = putString("caseType", value)
    /**
     * 0 means no certification has been recorded.
     */
    fun getLastCertifiedTime(): Long = prefs.getLong("lastCertifiedTime", 0)
    fun setLastCertifiedTime(value: Long) = prefs.edit().putLong("lastCertifiedTime", value).apply()
    /**
     * Scores and counts are stored as text, not numbers.
     */
    fun getLastScore() = getString("lastScore")
    fun setLastScore(value: String) = putString("lastScore", value)
    fun getScore() = getString("score")
    fun setScore(value: String) = putString("score", value)
    fun getLastCount() = getString("lastCount")
    fun setLastCount(value: String) = putString("lastCount", value)

    fun getServerName() = getString("serverName")
    fun setServerName(value: String) = putString("serverName", value)
    fun getServerUrl() = getString("serverUrl")
    fun setServerUrl(value: String) = putString("serverUrl", value)
    fun isSharedMode(): Boolean = prefs.getBoolean("sharedMode", false)
    fun setSharedMode(value: Boolean) = prefs.edit().putBoolean("sharedMode", value).apply()
    /**
     * Defaults to following the system when nothing is saved.
     */
    fun getUiMode(): Int = prefs.getInt("uiMode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    fun setUiMode(value: Int) = prefs.edit().putInt("uiMode", value).apply()

    /**
     * Falls back to the app's name while no server name is saved.
     */
    fun getHeaderName(): String = getServerName().ifEmpty { context.getString(R.string.app_name) }

    /**
     * The registered text includes the stored user name as its format argument.
     */
    fun getStatusText(): String = if (isRegistered()) {
        context.getString(R.string.status_registered, getUserName())
    } else {
        context.getString(R.string.status_unregistered)
    }

    /**
     * mkdirs runs on every call and is a no-op once the folder exists.
     */
    fun getImageDir(): String = File(context.filesDir, "images").apply { mkdirs() }.path

    /** The saved face photo's path, or "" when none is saved. */
    fun getSavedPhoto(): String = File(getImageDir(), "facecapture").let { if (it.exists()) it.path else "" }

    private fun packageInfo() = context.packageManager.getPackageInfo(context.packageName, 0)
    fun getVersionName(): String = packageInfo().versionName ?: ""
    /**
     * PackageInfoCompat gives a long version code on every API level.
     */
    fun getVersionCode(): Long = PackageInfoCompat.getLongVersionCode(packageInfo())
}
