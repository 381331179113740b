/*
 * Groups a Details list with message and success strings as one value with read-only properties.
 */
package com.velsavan.zencey.ViewModel

data class LiveCategoriesPojo(
    val details: List<Details>,
    val message: String,
    val success: String
)
