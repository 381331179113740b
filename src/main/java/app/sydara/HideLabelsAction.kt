/*
 * Callback that hides the view's pointer labels with View.GONE, so they also take no layout space.
 */
package app.sydara

import ai.pelbetra.sdk.android.visual.sydara.XundSydaRaView
import android.view.View

class HideLabelsAction(val view: XundSydaRaView) : () -> Unit {
    override fun invoke() {
        view.pointerLabels.apply {
            visibility = View.GONE
        }
    }
}
