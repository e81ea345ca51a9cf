/*
 * Helpers shared by the Robolectric tests: running the paused main looper, a resumed lifecycle
 * owner, and reading the current screen.
 */
package app.certify

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds, for work that answers from other threads. */
fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // Each poll tests the condition before the deadline check, so the poll that finds time up
        // can still pass; otherwise it throws IllegalStateException "timed out".
        check(System.currentTimeMillis() < end) { "timed out" }
        // Sleeps between polls so work on other threads can reach the looper.
        Thread.sleep(10)
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** A lifecycle owner that is resumed, for bindings outside a screen. */
class ResumedOwner : LifecycleOwner {
    // The owner is already RESUMED, so LiveData observed with it is active at once.
    private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    override val lifecycle: Lifecycle get() = registry
}

/** The binding of the screen the activity shows (a binding tags its root view with itself). */
@Suppress("UNCHECKED_CAST")
fun <T> MainActivity.screen(): T =
    supportFragmentManager.findFragmentById(android.R.id.content)!!.requireView().tag as T

/**
 * False when no fragment fills the content container.
 */
fun MainActivity.showsScreen(type: Class<*>): Boolean =
    type.isInstance(supportFragmentManager.findFragmentById(android.R.id.content))
