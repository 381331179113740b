/*
 * Holds one tappable label: part code, pointer and label coordinates, text, direction and click
 * action.
 */
package ai.pelbetra.sdk.android.visual.sydara

data class XundBodyPartPointerLabel(
    val bodyPartCode: String,
    val hasPointer: Boolean,
    var pointerX: Float,
    var pointerY: Float,
    var labelX: Float,
    var labelY: Float,
    val labelText: String,
    val labelDirection: LabelDirection,
    val onClick: () -> Unit
)
