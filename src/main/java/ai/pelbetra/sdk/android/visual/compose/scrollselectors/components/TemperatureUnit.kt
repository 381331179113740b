package ai.pelbetra.sdk.android.visual.compose.scrollselectors.components

/**
 * `TemperatureUnit` is an enumeration that represents the two common temperature measurement units:
 * Celsius and Kelvin.
 *
 * @property sign A string representation of the measurement unit's sign.
 */
enum class TemperatureUnit(val sign: String) {
    /**
     * The sign is display text only; no unit conversion happens here.
     */
    CELSIUS("°C"),
    KELVIN("K")
}
