/*
 * Shares ProblemType's shape, a backtick-quoted class label plus Double probability, but stays a
 * separate type.
 */
package com.velsavan.zencey.Retrofit.docOneNetwork.models

data class VisitType(
    val `class`: String,
    val probability: Double
)
