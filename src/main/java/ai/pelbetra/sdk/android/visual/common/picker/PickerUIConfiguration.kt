/*
 * Holds how a picker's text looks: a required tint color, plus font size, style, weight and family
 * that default to an unspecified size, normal style and weight, and the default family.
 */
package ai.pelbetra.sdk.android.visual.common.picker

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

data class PickerUIConfiguration(
    val tintColor: Color,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontStyle: FontStyle = FontStyle.Normal,
    val fontWeight: FontWeight = FontWeight.Normal,
    val fontFamily: FontFamily = FontFamily.Default,
)
