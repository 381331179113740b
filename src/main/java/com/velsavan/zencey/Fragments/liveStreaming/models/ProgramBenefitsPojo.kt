/*
 * Response wrapper pairing a list of DetailBenefits with message and success strings.
 */
package com.velsavan.zencey.Fragments.liveStreaming.models

    data class ProgramBenefitsPojo(
        val details: List<DetailBenefits>,
        val message: String,
        val success: String

)
