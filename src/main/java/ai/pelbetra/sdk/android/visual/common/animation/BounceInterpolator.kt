/*
 * Damped cosine easing that starts at 0, then overshoots and oscillates around 1; a larger
 * amplitude slows the decay, and frequency sets the oscillation rate.
 */
package ai.pelbetra.sdk.android.visual.common.animation

import android.view.animation.Interpolator

internal class BounceInterpolator(val amplitude: Double = 0.2, val frequency: Double = 8.0) : Interpolator {

        override fun getInterpolation(time: Float): Float {
            return (-1.0 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1).toFloat()
        }

        companion object
}
