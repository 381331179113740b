/*
 * Pairs a required name with arguments that may be null, so callers must handle their absence.
 */
package com.velsavan.zencey.Retrofit.docOneNetwork.models

data class Function(
    val arguments: Arguments?,
    val name: String
)
