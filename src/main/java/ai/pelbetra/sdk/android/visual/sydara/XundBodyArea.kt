/*
 * Numbered body regions; UNKNOWN (0) is the adapter's starting lastClickedArea.
 */
package ai.pelbetra.sdk.android.visual.sydara

enum class XundBodyArea(val id: Int) {
    UNKNOWN(0),
    HEAD(1),
    LEFT_ARM(2),
    RIGHT_ARM(3),
    CHEST(4),
    HIP(5),
    FOOT(6)
}
