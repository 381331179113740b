package ai.pelbetra.sdk.android.visual.compose.scrollselectors

import androidx.compose.runtime.State

/**
 * Adjusts and snaps the scroll position to the currently selected step index.
 *
 * This method ensures that the scroll position aligns with the selector's steps
 * by snapping to the index provided by [selectedIndexProvider]. It adds the given offset
 * to the scroll value to calculate the absolute scroll position and determines whether snapping is necessary.
 *
 * If the scrolling is in progress or the scroll position has already been snapped,
 * the method exits without making any changes.
 */
suspend fun SnapSelectorEffect(selector: XundScrollSelector, spacingPx: Int, selectedIndexProvider: State<Int>) {
    // Shifted by spacingPx so it matches the offset used for snappedToPx.
    val scrollPosition = (selector.scrollState.value + spacingPx)

    // Snaps only after a drag or fling has stopped, and only when the position differs, so the
    // same snap is not repeated.
    if (!selector.scrollState.isScrollInProgress && selector.snappedToPx != scrollPosition) {
        val snapIndex = selectedIndexProvider.value
        selector.snapToIndex(snapIndex)
    }
}
