package ai.pelbetra.sdk.android.visual.compose.scrollselectors

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.State

/**
 * Handles the effect of scrolling to a preselected index in the scroll selector.
 * If the scroll position has not yet been set to the preselected index, it performs an auto-scroll to that position.
 * Otherwise, it triggers a haptic feedback.
 *
 * @param selector The [XundScrollSelector] instance managing the scroll state.
 * @param view The view instance used to perform haptic feedback.
 * @param onIndexChange Callback invoked whenever the selected index changes.
 * @param selectedIndexProvider A state holder providing the currently selected index.
 */
suspend fun PreselectionScrollEffect(
    selector: XundScrollSelector,
    view: View,
    onIndexChange: (Int) -> Unit,
    selectedIndexProvider: State<Int>
) {
    when {
        // The first run positions the selector on the preselected step without haptic feedback.
        // Later runs only vibrate, even when system haptics are turned off.
        !selector.didScrollToPreselection -> selector.scrollToPreselection()
        else -> view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
    }

    // Runs on both branches, so the current index is reported after the initial scroll too.
    onIndexChange(selectedIndexProvider.value)
}
