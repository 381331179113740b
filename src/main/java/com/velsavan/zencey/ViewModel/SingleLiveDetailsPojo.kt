/*
 * Wraps one SingleLive in details alongside message and success text.
 */
package com.velsavan.zencey.ViewModel

data class SingleLiveDetailsPojo(
        val details: SingleLive,
        val message: String,
        val success: String
)
