/*
 * Carries a single string data value alongside message and success strings.
 */
package com.velsavan.zencey.model.response

data class S3Response(
    val data: String,
    val message: String,
    val success: String
)
