package ai.pelbetra.sdk.android.visual.compose.bmiselector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Stores visual configuration options for the BMI selector in Compose.
 * Is not designed for changing state.
 *
 * @property defaultColor The default color.
 * @property initialWeightValue The initial weight value in kg. If outside the range 40-160, default is used.
 * @property initialHeightValue The initial height value in cm. If outside the range 80-230, default is used.
 * @property fontStyle The font style.
 * @property fontWeight The font weight.
 * @property fontFamily The font family.
 */
data class XundBMISelectorConfiguration(
    val defaultColor: Color,
    val initialWeightValue: Int = DEFAULT_WEIGHT_VALUE,
    val initialHeightValue: Int = DEFAULT_HEIGHT_VALUE,
    val fontStyle: FontStyle = FontStyle.Normal,
    val fontWeight: FontWeight = FontWeight.Normal,
    val fontFamily: FontFamily = FontFamily.Default
){

    /**
     * The bounds are Long, so the Int initial values are widened with toLong() before the range
     * checks.
     */
    companion object Constants {
        const val DEFAULT_WEIGHT_VALUE: Int = 80
        const val MIN_WEIGHT_VALUE: Long = 40L
        const val MAX_WEIGHT_VALUE: Long = 160L

        const val DEFAULT_HEIGHT_VALUE: Int = 170
        const val MIN_HEIGHT_VALUE: Long = 80L
        const val MAX_HEIGHT_VALUE: Long = 230L
    }

    internal fun getActualInitialHeightValue(): Int {
        // Both bounds are inclusive. For example, 79 gives 170, 80 and 230 are kept, and 231 gives
        // 170.
        return if(initialHeightValue.toLong() !in MIN_HEIGHT_VALUE..MAX_HEIGHT_VALUE) DEFAULT_HEIGHT_VALUE else initialHeightValue
    }

    internal fun getActualInitialWeightValue(): Int {
        // Both bounds are inclusive. For example, 39 gives 80, 40 and 160 are kept, and 161 gives
        // 80.
        return if(initialWeightValue.toLong() !in MIN_WEIGHT_VALUE..MAX_WEIGHT_VALUE) DEFAULT_WEIGHT_VALUE else initialWeightValue
    }
}
