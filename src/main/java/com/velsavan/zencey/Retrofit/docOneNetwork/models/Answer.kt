/*
 * A reply's text plus an optional list of Function entries.
 */
package com.velsavan.zencey.Retrofit.docOneNetwork.models

data class Answer(
    val function: ArrayList<Function>?,
    val text: String
)
