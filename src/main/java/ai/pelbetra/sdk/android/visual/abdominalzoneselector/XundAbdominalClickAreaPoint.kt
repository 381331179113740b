/*
 * One outline vertex, as a fraction of the view's measured width and height.
 */
package ai.pelbetra.sdk.android.visual.abdominalzoneselector

data class XundAbdominalClickAreaPoint(
    val x: Float,
    val y: Float
)
