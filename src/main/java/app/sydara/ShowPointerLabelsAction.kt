/*
 * Callback that fills the view's pointer labels with the given list and makes them visible. It
 * then passes alpha, 1.0f and 400L to animateProperty. The adapter is re-enabled by clearing
 * isDisabled only in that call's doOnEnd, not right away.
 */
package app.sydara

import ai.pelbetra.sdk.android.visual.sydara.XundBodyPartPointerLabel
import ai.pelbetra.sdk.android.visual.sydara.XundSydaRaView
import ai.pelbetra.sdk.android.visual.common.animateProperty
import android.view.View

class ShowPointerLabelsAction(
    val view: XundSydaRaView,
    val labels: List<XundBodyPartPointerLabel>
) : () -> Unit {
    override fun invoke() {
        view.pointerLabels.showPointerLabels(labels)

        view.pointerLabels.visibility = View.VISIBLE
        view.pointerLabels.animateProperty(
            "alpha",
            1.0f,
            400L,
            doOnEnd = {
                view.adapter.isDisabled = false
            }
        )
    }
}
