package ai.pelbetra.sdk.android.visual.common.util

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/**
 * Creates and remembers a Typeface for the given TextStyle.
 *
 * @param textStyle The Compose [TextStyle] containing the desired font properties.
 *                  This includes FontFamily, FontWeight, FontStyle, and FontSynthesis.
 * @return The resolved android.graphics.Typeface. Returns Typeface.DEFAULT if the
 *         font family is not found or if any other error occurs during font resolution.
 * */
@Composable
fun rememberTypeface(textStyle: TextStyle): Typeface {
    // The remembered value is keyed on this resolver and the style's font properties, so it is
    // recomputed only when one of them changes.
    val context = LocalFontFamilyResolver.current
    return remember(
        context,
        textStyle.fontFamily,
        textStyle.fontWeight,
        textStyle.fontStyle,
        textStyle.fontSynthesis
    ) {
        // Stays null when resolve throws, so the block falls back to Typeface.DEFAULT.
        var fontFamilyResult: State<Any>? = null
        try {
            // Null fields in the style are filled with Normal weight, Normal style and
            // FontSynthesis.All before resolving.
            fontFamilyResult = context.resolve(
                fontFamily = textStyle.fontFamily,
                fontWeight = textStyle.fontWeight ?: FontWeight.Normal,
                fontStyle = textStyle.fontStyle ?: FontStyle.Normal,
                fontSynthesis = textStyle.fontSynthesis ?: FontSynthesis.All
            )
        } catch (e: Exception) {
            // Fallback to default typeface if loading fails
        }
        (fontFamilyResult?.value as Typeface?)
            ?: Typeface.DEFAULT
    }
}

/**
 * Creates and remembers a Typeface based on the specified font properties.
 *
 * This function resolves the given FontFamily, FontWeight, and FontStyle into an
 * android.graphics.Typeface instance using the current [LocalFontFamilyResolver].
 *
 * @param font The [FontStyle] (e.g., Normal, Italic) to be applied. Defaults to [FontStyle.Normal].
 * @param weight The [FontWeight] (e.g., Normal, Bold) to be applied. Defaults to [FontWeight.Normal].
 * @param family The [FontFamily] to be used. Defaults to [FontFamily.Default].
 * @return The resolved android.graphics.Typeface. Returns Typeface.DEFAULT if the
 *         font family is not found or if any other error occurs during font resolution.
 */
@Composable
fun rememberTypeface(
    font: FontStyle = FontStyle.Normal,
    weight: FontWeight = FontWeight.Normal,
    family: FontFamily = FontFamily.Default
): Typeface {
    val context = LocalFontFamilyResolver.current
    return remember(context, font, weight, family) {
        // Stays null when resolve throws, so the block falls back to Typeface.DEFAULT.
        var fontFamilyResult: State<Any>? = null
        try {
            // Synthesis is always FontSynthesis.All here, because this overload takes no synthesis
            // parameter.
            fontFamilyResult = context.resolve(
                fontFamily = family,
                fontWeight = weight,
                fontStyle = font,
                fontSynthesis = FontSynthesis.All
            )
        } catch (e: Exception) {
            // Fallback to default typeface if loading fails
        }
        (fontFamilyResult?.value as Typeface?)
            ?: Typeface.DEFAULT
    }
}
