/*
 * Lists the three values a pointer label's labelDirection can take.
 */
package ai.pelbetra.sdk.android.visual.sydara

enum class LabelDirection {
    LEFT_DIRECTION,
    CENTER_DIRECTION,
    RIGHT_DIRECTION
}
