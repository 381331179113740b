package ai.pelbetra.sdk.android.visual.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * Configuration for the Xund button.
 *
 * @param type The button type ([XundButtonType]).
 * @param title The button title.
 * @param tintColor Optional tint color.
 * @param backgroundColor Optional background color.
 * @param fontSize Optional font size.
 * @param fontFamily Optional font family.
 * @param fontWeight Optional font weight.
 */
data class XundButtonConfiguration(
    val type: XundButtonType,
    val title: String,
    val tintColor: Color? = null,
    val backgroundColor: Color? = null,
    val fontSize: Int? = null,
    val fontFamily: FontFamily? = null,
    val fontWeight: FontWeight? = null,
)
