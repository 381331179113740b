/*
 * Gives ProgramBenefitsAdapter a Select callback whose click ignores the tapped position.
 */
package com.velsavan.zencey.Fragments.liveStreaming.fragments

import com.velsavan.zencey.Fragments.liveStreaming.adapters.ProgramBenefitsAdapter

class ProgramBenefitsSelectListener : ProgramBenefitsAdapter.Select {

    override fun click(position: Int) {

    }
}
