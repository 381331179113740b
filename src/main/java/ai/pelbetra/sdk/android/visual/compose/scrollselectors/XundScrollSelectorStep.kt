package ai.pelbetra.sdk.android.visual.compose.scrollselectors

/**
 * Represents a single step in a scroll selector.
 * Each step defines a selectable value with an associated height and width.
 *
 * @property height The height of the step. Negative values are validated to 0.
 * @property width The width of the step in dp. Validated to be at least 1.
 * @property value The numeric value associated with this step.
 * @property label An optional descriptive label for the step. Can be `null`.
 */
data class XundScrollSelectorStep(
    val height: Int,
    val width: Int,
    val value: Double,
    val label: String? = null,
) {
    /**
     * Negative heights become 0, so a step never has a negative height.
     */
    val validatedHeight = height.coerceAtLeast(0)
    val validatedWidth = width.coerceAtLeast(1)
    /**
     * Declared in the class body, so it is left out of equals, hashCode, toString and copy.
     */
    var snapPx: Int? = null
}
