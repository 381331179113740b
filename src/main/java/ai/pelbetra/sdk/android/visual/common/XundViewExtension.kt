/*
 * Extension helpers for views and activities: run a one-shot float property animation with an end
 * callback, convert dp and sp to whole pixels using the view's display metrics, resolve a color
 * resource, hide the soft keyboard, and post a delayed action.
 */
package ai.pelbetra.sdk.android.visual.common

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

fun View.animateProperty(
    propertyName: String,
    value: Float,
    animationDuration: Long,
    animationInterpolator: TimeInterpolator = DecelerateInterpolator(),
    doOnEnd: () -> Unit = {}
) = ObjectAnimator.ofFloat(this, propertyName, value).apply {
    interpolator = animationInterpolator
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {}
        // Android also calls onAnimationEnd after a cancel, so doOnEnd runs both when the
        // animation finishes and when it is cancelled.
        override fun onAnimationEnd(animator: Animator) = doOnEnd()
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationStart(animator: Animator) {}
    })
    duration = animationDuration
}.start()

fun View.dpToPx(dp: Int): Int {
    // toInt truncates, so 3 dp at density 2.625 gives 7.875 and returns 7.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}

fun View.spToPx(sp: Int): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics).toInt()
}

fun View.getColor(colorResourceId: Int): Int = ContextCompat.getColor(context, colorResourceId)

fun Activity.hideKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}

fun postDelayed(delay: Int, action: () -> Unit) {
    // Handler() binds to the calling thread's Looper, so this must be called from a thread that
    // has one, such as the main thread.
    Handler().postDelayed({ action() }, delay.toLong())
}
