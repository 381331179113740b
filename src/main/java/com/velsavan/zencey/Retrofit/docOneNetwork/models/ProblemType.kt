/*
 * Holds a class label and its Double probability; backticks let the keyword class serve as the
 * property name.
 */
package com.velsavan.zencey.Retrofit.docOneNetwork.models

data class ProblemType(
    val `class`: String,
    val probability: Double
)
