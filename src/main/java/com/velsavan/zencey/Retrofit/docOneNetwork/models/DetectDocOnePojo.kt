/*
 * Groups a categories, problem-type and visit-type result into one value, with all three required
 * and non-null.
 */
package com.velsavan.zencey.Retrofit.docOneNetwork.models

data class DetectDocOnePojo(
    val categories: Categories,
    val problem_type: ProblemType,
    val visit_type: VisitType
)
