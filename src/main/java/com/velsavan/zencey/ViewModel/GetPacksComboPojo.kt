/*
 * Pairs a list of GetPacks with message and success strings.
 */
package com.velsavan.zencey.ViewModel

data class GetPacksComboPojo(
    val details: List<GetPacks>,
    val message: String,
    val success: String
)
