/*
 * Settings read by CustomPickerView: the items, the item to show first, the font, the text size
 * and the base text color.
 */
package ai.pelbetra.sdk.android.visual.common.picker

import android.graphics.Typeface
import androidx.compose.ui.unit.TextUnit

internal data class CustomPickerConfiguration<T>(val values: List<T>, val preselectedValue: T, val typeface: Typeface = Typeface.DEFAULT, val fontSize: TextUnit = TextUnit.Unspecified, val textColor: Int)
