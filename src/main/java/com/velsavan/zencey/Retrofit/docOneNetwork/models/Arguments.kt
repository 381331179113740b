/*
 * Collected intake fields, all nullable; symptoms are free-form key-value maps rather than
 * AllSymptom objects.
 */
package com.velsavan.zencey.Retrofit.docOneNetwork.models

data class Arguments(
    val all_symptoms: List<HashMap<String,Any>>?,

    val normal_care_option: String?,

    val close_contact: String?,

    val close_contact_disease: String?,

    val medical_history: String?,

    val allergies: String?,

    val medications: String?
)
