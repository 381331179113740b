/*
 * Generic picker built on PickerViewBase. configure stores the settings, applies font and colors,
 * then has the base build rows and scroll to the default, and it must run before any selection or
 * scroll query because configuration is lateinit. Rows are each value's text plus a space and the
 * suffix.
 */
package ai.pelbetra.sdk.android.visual.common.picker

import android.content.Context
import android.util.AttributeSet
import androidx.core.graphics.ColorUtils

internal class CustomPickerView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : PickerViewBase(context, attrs) {

    var onItemValueSelectedListener: (T) -> Unit = {}

    lateinit var configuration: CustomPickerConfiguration<T>
    private var suffix: String = ""

    init {
        // A selection maps back to its typed value by row index; if two rows have the same text,
        // the first match's value is reported.
        setOnItemSelectedListener { selectedItemString ->
            val index = generateAdapterValues().indexOf(selectedItemString)
            onItemValueSelectedListener(configuration.values[index])
        }
    }

    fun configure(configuration: CustomPickerConfiguration<T>, suffix: String = "") {
        this.configuration = configuration
        this.suffix = suffix
        setFont(configuration.typeface, configuration.fontSize)
        setColor(ColorUtils.setAlphaComponent(configuration.textColor, 128), ColorUtils.setAlphaComponent(configuration.textColor, 254))
        setupPickerValues()
        scrollToDefault()
    }

    override fun defaultValue(): String {
        // Uses the same format as the rows, so 5 with suffix kg gives "5 kg" and matches a row.
        return configuration.preselectedValue.toString() + " " + suffix
    }

    override fun generateAdapterValues(): List<String> {
        return configuration.values.map { "$it $suffix" }
    }

    override fun getTopMaxScroll(): Int {
        val indexOfPreselected = configuration.values.indexOf(configuration.preselectedValue)
        return mItemHeight * indexOfPreselected
    }

    override fun getBottomMaxScroll(): Int {
        val indexOfPreselected = configuration.values.indexOf(configuration.preselectedValue)
        val currentItemPositionFromBottom = configuration.values.size - indexOfPreselected - 1
        val bottomItems = (currentItemPositionFromBottom)
        // For 10 values, preselected index 3 and item height 40, the top limit is 120 and the
        // bottom limit is -240.
        return mItemHeight * bottomItems * -1
    }
}
