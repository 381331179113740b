/*
 * Compose entry point that hosts the View-based CustomPickerView: it resolves a typeface, builds
 * the picker configuration, and in AndroidView's factory configures the view and routes its
 * selections to onItemSelect.
 */
package ai.pelbetra.sdk.android.visual.common.picker

import ai.pelbetra.sdk.android.visual.common.util.rememberTypeface
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun <T> Picker(
    modifier: Modifier = Modifier,
    uiConfiguration: PickerUIConfiguration,
    values: List<T>,
    preselectedValue: T,
    suffix: String = "",
    onItemSelect: (T) -> Unit
) {
    val typeface = rememberTypeface(uiConfiguration.fontStyle, uiConfiguration.fontWeight, uiConfiguration.fontFamily)
    // Built on first composition only; later recompositions keep this instance even if values,
    // preselectedValue or uiConfiguration change.
    val configuration = remember { CustomPickerConfiguration(values, preselectedValue, typeface, uiConfiguration.fontSize, uiConfiguration.tintColor.toArgb()) }
    AndroidView(factory = { context ->
        CustomPickerView<T>(context).apply {
            configure(configuration, suffix)
            this.onItemValueSelectedListener = onItemSelect
        }
    }, modifier.fillMaxSize())
}
