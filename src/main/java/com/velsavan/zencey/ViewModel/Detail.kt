/*
 * Ties a question, its id and type to its answer choices and value.
 */
package com.velsavan.zencey.ViewModel

data class Detail(
    val ans: List<An>,
    val ansValue: String,
    val queId: String,
    val ques: Ques,
    val ques_type: String
)
