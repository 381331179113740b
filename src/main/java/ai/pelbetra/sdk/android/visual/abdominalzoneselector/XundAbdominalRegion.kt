/*
 * Pixel-space hit-test region built from a click area, keeping that area's index and code.
 */
package ai.pelbetra.sdk.android.visual.abdominalzoneselector

import android.graphics.Region

data class XundAbdominalRegion(
    val index: Int,
    val code: String,
    val region: Region
)
