/*
 * Embeds a WaveTopBar view that fills the available space and, on first composition, tells a
 * XundWaveManager to initialize it with an optional base color. The view factory hands the created
 * view to the manager, whose methods all act on it. The manager is built once per composition with
 * the screen height in pixels, and its configuration is kept through rememberSaveable.
 */
package ai.pelbetra.sdk.android.visual.wave

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun XundWave(xundWaveManager: XundWaveManager, baseColorArgb: Int? = null)
{
    renderWaveView(xundWaveManager)

    // The constant key makes this run once while the composable stays in composition;
    // initializeWave reads waveTopBar, so it relies on the factory below having assigned it.
    LaunchedEffect(true) {
        xundWaveManager.initializeWave(baseColorArgb)
    }
}

@Composable
fun XundWave(xundWaveManager: XundWaveManager, baseColor: Color)
{
    renderWaveView(xundWaveManager)

    LaunchedEffect(true) {
        xundWaveManager.initializeWave(baseColor)
    }
}

@Composable
fun renderWaveView(xundWaveManager: XundWaveManager) {
    AndroidView(
        factory = { context ->
            WaveTopBar(context)
                .also {
                    // Manager methods use this lateinit field, so calling them before the factory
                    // runs throws.
                    xundWaveManager.waveTopBar = it
                }
        },
        modifier = Modifier
            .fillMaxSize()
    )
}

@Composable
fun rememberXundWaveManager(
): XundWaveManager {
    val density = LocalDensity.current
    val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp
    // For example, 800 dp at density 2.0 gives 1600 px, which transformToBar scales.
    val screenHeightPx = with(density) { screenHeightDp.roundToPx() }

    val configuration = rememberSaveable {
        XundWaveConfiguration()
    }

    // No keys, so the height captured at first composition is kept even if the configuration later
    // changes.
    return remember {
        XundWaveManager(
            screenHeightPx = screenHeightPx,
            configuration = configuration
        )
    }
}
