/*
 * Builds a wave outline from a time value and a view width, keeps it in the mutable path, and
 * paints it with draw. Call setPath before draw, because draw does nothing while path is null.
 * When isWaveDrawable is false, setPath clears path.
 */
package ai.pelbetra.sdk.android.visual.wave

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import kotlin.math.PI
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sin

data class Wave(
        var isWaveDrawable: Boolean = true,
        var heightScale: Float = 0f,
        var padding: Int = 0,
        var offset: Int = 0,
        var height: Int = 0,

        var path: Path? = null,

        var paint: Paint,

        var waveTimeShift: Double
        ) {

    /**
     * Paints the path with paint, then paints it again with drawCachePaint when one is given.
     */
    fun draw(canvas: Canvas, drawCachePaint: Paint? = null) {
        val pathAfterCheck = path
        if (pathAfterCheck != null) {
            canvas.drawPath(pathAfterCheck, paint)
            if (drawCachePaint != null) {
                canvas.drawPath(pathAfterCheck, drawCachePaint)
            }
        }
    }

    fun setPath(currentWaveTime: Float, width: Int) {
        path = if (isWaveDrawable) Path().apply {
            // waveTimeShift lets waves that share one clock move out of step.
            val time = currentWaveTime + waveTimeShift
            moveTo(0f, 0f)
            // Sample the wave outline at every second percent of the width
            for (i in 0..100 step 2) {
                val x = i / 100.0
                val angle = x * PI
                val phase = sin(time) * PI
                val envelopeShift = sin(phase / 4 + angle) * 0.5 + 0.5
                // This is zero at x = 0 and x = 1, so every outline starts and ends at y =
                // padding.
                val envelope = sin(angle).pow(0.8)
                val baseLevel = max(0.6, heightScale - 0.4)
                // The amplitude is capped at 0.4. For example, heightScale 1.2 gives amplitude 0.2
                // and baseLevel 0.8.
                val amplitude = (1.4 - heightScale).coerceAtMost(0.4)
                val ripple = sin(2 * time + angle * 3)
                val level = ((sin(3 * time + angle * 5) + 1) * ((ripple + 1) * amplitude) / 4 + baseLevel) *
                        envelope * heightScale * envelopeShift
                lineTo((x * width).toFloat(), (level * (height - padding) + padding).toFloat())
            }
            // Returns to the top edge, then shifts the whole outline down by offset.
            lineTo(width.toFloat(), 0f)
            offset(0f, offset.toFloat())
        } else {
            null
        }
    }
}
