/*
 * Holds one answer choice: option and prompt text, each with an _fr variant.
 */
package com.velsavan.zencey.ViewModel

data class An(
    val options: String,
    val options_fr: String,
    val prompt_fr: String,
    val prompt: String
)
