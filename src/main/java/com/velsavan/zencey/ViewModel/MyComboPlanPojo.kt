/*
 * Groups a MyPack list with message, success and prompt strings as one value with read-only
 * properties.
 */
package com.velsavan.zencey.ViewModel

data class MyComboPlanPojo(
    val details: List<MyPack>,
    val message: String,
    val success: String,
    val prompt: String,
)
