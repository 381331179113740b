/*
 * Callback that re-enables the view's adapter by clearing isDisabled, then runs the wrapped
 * callback.
 */
package app.sydara

import ai.pelbetra.sdk.android.visual.sydara.XundSydaRaView

class EnableAdapterThenCallbackAction(
    val view: XundSydaRaView,
    val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        view.adapter.isDisabled = false
        callback()
    }
}
