/*
 * Carries a report type with nullable, loosely typed patient screening entries and medical history
 * maps.
 */
package com.velsavan.zencey.Retrofit.docOneNetwork.models

data class ScreeningReport(
    var reportType:String,
    var screen_patient:List<HashMap<String,Any>>?,
    var medical_history:HashMap<String, Any>?
)
