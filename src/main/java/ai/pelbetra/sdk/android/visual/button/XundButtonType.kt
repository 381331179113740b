package ai.pelbetra.sdk.android.visual.button

import ai.pelbetra.sdk.android.visual.R
import androidx.annotation.StyleRes

/**
 * Enum to define different button styles and behaviors.
 *
 * @property styleId The style resource ID for this button type.
 */
enum class XundButtonType(@param:StyleRes internal val styleId: Int) {
    /**
     * Each new type must name a style resource declared in this module's R.style.
     */
    CHATBOT(R.style.ChatbotButton),
    ITEM_INDICATOR(R.style.ItemIndicatorButton),
    SELECT_SYMPTOM(R.style.SelectSymptomButton),
    SURVEY(R.style.SurveyButton),
}
