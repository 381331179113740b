/*
 * Holds one plan record with every field a String, including price and validity, plus _frn
 * variants of plan name and description.
 */
package com.velsavan.zencey.Retrofit.ViewModelRetro

data class Detail(
    val countryNameCode: String,
    val created_at: String,
    val id: String,
    val is_validated: String,
    val mrp: String,
    val noOfUses: String,
    val planDesc: String,
    val planDesc_frn: String,
    val planName: String,
    val planName_frn: String,
    val updated_at: String,
    val validity: String
)
