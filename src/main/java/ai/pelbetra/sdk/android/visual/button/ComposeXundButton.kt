/*
 * Wraps the view-based XundButton for Compose. The configured font family and weight are first
 * resolved to an Android Typeface. That typeface, together with the type and the colour and size
 * fields, keys an AndroidView, so a change to any of them builds a fresh button. Title and click
 * handler are set again on every update. Each newly built button is expanded with animation once
 * its posted task runs.
 */
package ai.pelbetra.sdk.android.visual.button

import android.graphics.Typeface
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun XundButton(
    modifier: Modifier,
    configuration: XundButtonConfiguration,
    onClick: () -> Unit = {}
) {
    val resolver = LocalFontFamilyResolver.current
    // The typeface is recomputed when the font resolver or the configured font changes.
    val typeface = remember(resolver, configuration.fontFamily, configuration.fontWeight) {
        val state = try {
            resolver.resolve(
                configuration.fontFamily,
                configuration.fontWeight ?: FontWeight.Normal,
                FontStyle.Normal,
                FontSynthesis.All
            )
        } catch (e: Exception) {
            // Any exception during resolution yields null, so the button receives a null typeface.
            null
        }
        // If resolution failed, state is null and this gives null rather than a cast error.
        state?.value as Typeface?
    }

    // The view is recreated when its styling changes; title and click handler are applied on update.
    key(
        configuration.type,
        configuration.tintColor,
        configuration.backgroundColor,
        configuration.fontSize,
        typeface
    ) {
    // The factory runs once per key set, while update runs on recomposition, so a new title or
    // onClick changes the existing view.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            val button = XundButton(
                context = context,
                type = configuration.type,
                tintColor = configuration.tintColor?.toArgb(),
                backgroundColor = configuration.backgroundColor?.toArgb(),
                fontSize = configuration.fontSize,
                fontFamily = typeface
            )

            button.text = configuration.title

            // Expand the button with animation once it has been attached
            button.post {
                expandButton(button)
            }

            button.setOnClickListener { view ->
                handleClick(onClick, view)
            }
            button
        },
        update = { button ->
            button.text = configuration.title
            button.setOnClickListener { view ->
                handleClick(onClick, view)
            }
        }
    )
    }
}

private fun expandButton(button: XundButton) {
    // This is called only from the factory, so every styling change that rebuilds the view replays
    // the expand animation.
    button.setExpanded(expanded = true, animated = true)
}

private fun handleClick(onClick: () -> Unit, view: View) {
    onClick()
}
