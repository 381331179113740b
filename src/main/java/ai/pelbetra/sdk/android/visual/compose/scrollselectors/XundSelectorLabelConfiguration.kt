package ai.pelbetra.sdk.android.visual.compose.scrollselectors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

/**
 * Configuration for selector label styling in scroll selector steps.
 *
 * @property fontSize The font size of the label text.
 * @property color The color of the label text.
 * @property fontFamily The font family of the label text.
 */
data class XundSelectorLabelConfiguration(
    val fontSize: TextUnit = TextUnit.Unspecified,
    val color: Color,
    val fontFamily: FontFamily = FontFamily.Default
)
