/*
 * Outline of one tappable abdominal zone, in fractional points, with its index and code.
 */
package ai.pelbetra.sdk.android.visual.abdominalzoneselector

data class XundAbdominalClickArea(
    val index: Int,
    val code: String,
    val clickAreaPathRelativePoints: List<XundAbdominalClickAreaPoint>
)
