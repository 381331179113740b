package ai.pelbetra.sdk.android.visual.compose.scrollselectors

/**
 * Defines on which vertical side labels should be presented.
 */
enum class LabelPlacement {
    /** Label appears on top. */
    TOP,

    /** Label appears at the bottom. */
    BOTTOM,
}
