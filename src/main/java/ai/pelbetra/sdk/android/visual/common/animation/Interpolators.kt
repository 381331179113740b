/*
 * Shared interpolators: three cubic Bézier curves built from PathInterpolatorCompat control points
 * (x1, y1, x2, y2), two of them with y2 slightly above 1, plus two damped bounces.
 */
package ai.pelbetra.sdk.android.visual.common.animation

import android.animation.TimeInterpolator
import androidx.core.view.animation.PathInterpolatorCompat

internal class Interpolators {
    companion object {
        val customEaseInOutQuint: TimeInterpolator = PathInterpolatorCompat.create(0.063f, 0.953f, 0.062f, 1.0f)

        val customEaseInOutQuintHarder: TimeInterpolator = PathInterpolatorCompat.create(0.937f, 0.0f, 0.375f, 1.003f)

        val speedUpInterpolator: TimeInterpolator = PathInterpolatorCompat.create(0.9f, -0.0f, 0.463f, 1.003f)

        val smallBounceInterpolator: TimeInterpolator = BounceInterpolator(0.2, 3.3)

        /**
         * Compared with the small bounce, this one decays more slowly and oscillates faster.
         */
        val mediumBounceInterpolator: TimeInterpolator = BounceInterpolator(0.3, 4.4)
    }
}
