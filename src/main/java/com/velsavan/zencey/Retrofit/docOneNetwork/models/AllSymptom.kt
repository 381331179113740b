/*
 * One reported symptom: severity, temperature, onset and affected body part.
 */
package com.velsavan.zencey.Retrofit.docOneNetwork.models

data class AllSymptom(
    val symptom: String,
    val severity_level: Int,
    val body_temperature: Int,
    val onset: String,
    val body_part: String
)
