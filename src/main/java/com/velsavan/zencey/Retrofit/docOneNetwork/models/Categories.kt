/*
 * One class label with its probability; backticks allow the keyword class as a name.
 */
package com.velsavan.zencey.Retrofit.docOneNetwork.models

data class Categories(
    val `class`: String,
    val probability: Double
)
