/*
 * Lets Robolectric tests read and drive Compose screens without compose ui-test. roots finds the
 * Compose root of the activity and of every dialog or popup window through WindowManagerGlobal's
 * list of window views; nodes lays each root out and collects its merged semantics nodes; the
 * text, click and typing helpers search those nodes and call their semantics actions directly.
 * Nothing redraws by itself, so callers alternate an action with a waitUntil, which moves the main
 * looper forward before the screen is read again.
 */
package de.seltezo.restant

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Walks the semantics tree of the activity's ComposeView (compose ui-test is not served here). */
object ComposeTestSupport {
    /** The activity's compose root and those of the dialogs and popups above it (topmost first). */
    private fun roots(activity: Activity): List<ViewRootForTest> {
        // WindowManagerGlobal is not public API, so it is reached by reflection; its mViews field
        // lists the root view of each window the process has added, which includes dialogs and
        // popups that the activity's own view tree does not contain.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        // Depth-first search that stops descending at the first ViewRootForTest, so each window
        // yields its outermost Compose root and nothing nested inside it.
        fun find(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Detached views are dropped, as is the activity's decor view, because the activity's root
        // is appended separately below. Reversing the add order puts the window added last first.
        val above = windows.filterIsInstance<View>().filter { it.isAttachedToWindow && it !== activity.window.decorView }
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // The activity's root is found directly: the content view's first child must be a
        // ComposeView whose first child is the ViewRootForTest. A missing content view fails the
        // !!, and any other layout throws ClassCastException.
        return above.reversed().flatMap { find(it) } + ((content.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest)
    }

    /**
     * Roots are taken in the order roots gives, so nodes of the topmost window come before those
     * of the activity behind it.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun nodes(activity: Activity): List<SemanticsNode> =
        roots(activity).flatMap {
            it.measureAndLayoutForTest() // as compose ui-test does: a change below the root is laid out on the next draw
            // With merging enabled, a clickable node carries the text of its merged descendants,
            // which is why nodeWith can demand both the text and OnClick on one node.
            it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        }

    /**
     * One node can add several strings: every entry of its Text list, then its EditableText. An
     * editable field adds its content even when that is empty, and a node with neither adds
     * nothing.
     */
    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) }
    }

    /**
     * The text must match exactly in Text, EditableText or ContentDescription on a node that also
     * has OnClick. The first such node wins, so a dialog button beats a button with the same label
     * behind it. On no match, the error lists every text on screen.
     */
    private fun nodeWith(activity: Activity, text: String): SemanticsNode = nodes(activity).firstOrNull { n ->
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            n.config.getOrNull(SemanticsProperties.EditableText)?.text == text ||
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == text }) &&
            n.config.getOrNull(SemanticsActions.OnClick) != null
    } ?: error("nothing clickable shows '$text'; texts=${texts(activity)}")

    fun clickText(activity: Activity, text: String) {
        // The action comes back null when the node's OnClick has no action, which fails the !!.
        // Its Boolean result tells whether the click was handled, and check turns false into an
        // IllegalStateException.
        val onClick = nodeWith(activity, text).config[SemanticsActions.OnClick].action!!
        check(onClick()) { "click on '$text' was not handled" }
    }

    /**
     * Clicks the n-th clickable node that shows no text (checkboxes, switches, bare icon buttons),
     * in reading order: topmost window first, then top to bottom and left to right.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun clickUnlabelled(activity: Activity, index: Int) {
        // Filtering and sorting happen per root, because boundsInRoot is measured from each root,
        // and the index then counts across the joined lists. Example: a dialog with one switch
        // above an activity with checkboxes at top 100 and top 40 gives index 0 for the switch, 1
        // for top 40 and 2 for top 100. An index past the end throws IndexOutOfBoundsException.
        val node = roots(activity).onEach { it.measureAndLayoutForTest() }.flatMap { root ->
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).filter { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() &&
                    n.config.getOrNull(SemanticsProperties.EditableText) == null &&
                    n.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty()
            }.sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
        }[index]
        check(node.config[SemanticsActions.OnClick].action!!()) { "click on unlabelled node $index was not handled" }
    }

    /** Types text into the n-th editable field. */
    fun typeInto(activity: Activity, index: Int, text: String) {
        // Counts nodes that have SetText in the order nodes returns them, not by screen position.
        // SetText replaces the whole content rather than appending to it.
        val field = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        check(field.config[SemanticsActions.SetText].action!!(AnnotatedString(text)))
    }

    /** Waits until the screen shows every wanted text. */
    fun shows(activity: Activity, vararg wanted: String, timeoutMs: Long = 15_000) =
        waitUntil(timeoutMs, describe = { texts(activity).toString() }) { texts(activity).containsAll(wanted.toList()) }

    /** Advances the paused main looper frame by frame until condition holds. */
    fun waitUntil(timeoutMs: Long = 15_000, describe: () -> String = { "" }, condition: () -> Boolean) {
        // The deadline is wall-clock time, while the looper is moved by simulated time below, so a
        // timeout of 15000 ms allows about that much real waiting however many frames pass.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Runs every task and frame due in the next 16 ms of looper time before the condition
            // is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // The condition is checked before the deadline, so even a timeout of 0 gets one 16 ms
            // step and one check. waitUntil { true } therefore advances exactly one step.
            if (condition()) return
            // Failing throws IllegalStateException with the timeout and the describe text, often
            // the screen's texts.
            check(System.currentTimeMillis() < deadline) { "condition not met within $timeoutMs ms ${describe()}" }
            // Real sleep gives threads other than the main looper time to post their results
            // between steps.
            Thread.sleep(5)
        }
    }
}
