/*
 * Lets a user pick a weight in kilograms and a height in centimetres from two Picker lists, and
 * shows the resulting integer BMI beside them. Each picker's selection callback writes into its
 * own state holder, and a derived state turns the two values into the BMI. The result text
 * recomposes from that BMI, and a LaunchedEffect reports it to the caller. A remembered
 * configuration supplies the starting values plus the colour and font settings shared by both
 * pickers and the result text.
 */
package ai.pelbetra.sdk.android.visual.compose.bmiselector

import ai.pelbetra.sdk.android.visual.common.picker.Picker
import ai.pelbetra.sdk.android.visual.common.picker.PickerUIConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.pow

@Composable
fun XundBMISelector(
    modifier: Modifier = Modifier,
    configuration: XundBMISelectorConfiguration = rememberXundBMISelectorConfiguration(),
    onBMIValueSelected: (bmi: Int) -> Unit
) {
    // Both ranges are inclusive: 121 weights from 40 to 160 and 151 heights from 80 to 230.
    val weights = remember { (40..160).toList() }
    val heights = remember { (80..230).toList() }

    // These use remember with no keys, so the configuration seeds them only on first composition,
    // and a later configuration does not reset the user's selection.
    val weightState = remember { mutableStateOf(configuration.actualInitialWeightValue) }
    val heightState = remember { mutableStateOf(configuration.actualInitialHeightValue) }

    // BMI = weight in kg / (height in m)^2, truncated to an integer
    val bmiState = remember(weightState.value, heightState.value) {
        // The Int weight is divided by a Double, so the maths is floating point and toInt then
        // truncates: 70 kg at 175 cm gives 70 / 3.0625 = 22.86, which becomes 22. Across the
        // ranges, the results run from 7 (40 kg at 230 cm) up to 250 (160 kg at 80 cm).
        derivedStateOf { (weightState.value / (heightState.value / 100.0).pow(2)).toInt() }
    }

    // The row holds three cells of equal weight: weight, height and result, with a divider between
    // each pair.
    Row(
        modifier = modifier
            .heightIn(min = 120.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(15.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically

    ) {

        // Each selection writes back to weightState, which triggers recomposition and a new BMI,
        // so initialValue then reflects the latest choice.
        Picker(
            modifier = Modifier
                .fillMaxSize()
                .weight(1/3f),
            configuration = PickerUIConfiguration(
                tintColor = configuration.defaultColor,
                fontSize = 22.sp,
                fontStyle = configuration.fontStyle,
                fontWeight = configuration.fontWeight,
                fontFamily = configuration.fontFamily,
            ),
            lines = weights,
            initialValue = weightState.value,
            unit = " kg",
            onSelectionChanged = { weightState.value = it }
        )

        // The divider takes one third of the row's height.
        Divider(
            modifier = Modifier
                .fillMaxHeight(1 / 3f)
                .width(1.dp),
            color = configuration.defaultColor,
            thickness = 1.dp
        )

        Picker(
            modifier = Modifier
                .fillMaxSize()
                .weight(1/3f),
            configuration = PickerUIConfiguration(
                tintColor = configuration.defaultColor,
                fontSize = 22.sp,
                fontStyle = configuration.fontStyle,
                fontWeight = configuration.fontWeight,
                fontFamily = configuration.fontFamily,
            ),
            lines = heights,
            initialValue = heightState.value,
            unit = " cm",
            onSelectionChanged = { heightState.value = it }
        )

        Divider(
            modifier = Modifier
                .fillMaxHeight(1 / 3f)
                .width(1.dp),
            color = configuration.defaultColor,
            thickness = 1.dp
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1/3f)
        ) {

            // A bold 22 sp number is followed by a smaller, normal-weight " BMI" label in the same
            // colour, for example "22 BMI".
            val textToDisplay = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = configuration.defaultColor,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) { append(bmiState.value.toString()) }

                withStyle(
                    SpanStyle(
                        color = configuration.defaultColor,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal
                    )
                ) { append(" BMI") }
            }

            // The text is aligned to the end of its cell, so the number sits at the row's trailing
            // edge.
            Text(
                text = textToDisplay,
                modifier = Modifier.align(Alignment.CenterEnd),
                fontStyle = configuration.fontStyle,
                fontFamily = configuration.fontFamily,
                textAlign = TextAlign.End,
            )
        }
    }

    // Because the effect is keyed on the integer BMI, the callback fires once with the starting
    // value and afterwards only when the truncated BMI changes. At 175 cm, moving from 70 kg to 69
    // kg gives 22.53, still 22, so the callback does not fire.
    LaunchedEffect(bmiState.value) {
        onBMIValueSelected(bmiState.value)
    }
}

/**
 * The default reads MaterialTheme at call time, so this function must be composable. Because
 * remember has no keys, the first instance is kept and any different argument passed on later
 * recompositions is ignored.
 */
@Composable
fun rememberXundBMISelectorConfiguration(configuration: XundBMISelectorConfiguration = XundBMISelectorConfiguration(
    defaultColor = MaterialTheme.colorScheme.onBackground
)): XundBMISelectorConfiguration {

    return remember {
        configuration
    }
}
