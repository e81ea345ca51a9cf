/*
 * Boots MainActivity once and walks its window's view tree depth first, printing the text of every
 * shown, non-empty TextView in tree order.
 */
package app.certify

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app with Robolectric, its host here, and prints the texts its screen shows. Not part
 * of the test run: `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // isShown also needs every ancestor to be visible, so texts inside gone parts, such as an
        // unregistered user's homePersonal, are skipped.
        if (view.isShown && view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
