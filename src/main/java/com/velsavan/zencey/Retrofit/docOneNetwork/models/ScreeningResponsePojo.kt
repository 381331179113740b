/*
 * Holds an answer together with a non-null list of state strings.
 */
package com.velsavan.zencey.Retrofit.docOneNetwork.models

data class ScreeningResponsePojo(
    val answer: Answer,
    val state: ArrayList<String>
)
