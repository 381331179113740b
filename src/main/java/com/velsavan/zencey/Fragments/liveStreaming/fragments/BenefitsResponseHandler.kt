/*
 * Acts as a callback for a benefits response. When the response's success field is "1", it appends
 * the details to a shared list and tells the adapter to redraw.
 */
package com.velsavan.zencey.Fragments.liveStreaming.fragments

import com.velsavan.zencey.Fragments.liveStreaming.adapters.ProgramBenefitsAdapter
import com.velsavan.zencey.Fragments.liveStreaming.models.DetailBenefits
import com.velsavan.zencey.Fragments.liveStreaming.models.ProgramBenefitsPojo
import kotlin.jvm.internal.Ref

class BenefitsResponseHandler(
    private val listBenefits: Ref.ObjectRef<ArrayList<DetailBenefits>>,
    private val programBenefitsAdapter: ProgramBenefitsAdapter
) : Function1<ProgramBenefitsPojo, Unit> {

    override fun invoke(it: ProgramBenefitsPojo) {
        if (it.success == "1") {
            listBenefits.element.addAll(it.details)
            programBenefitsAdapter.notifyDataSetChanged()
        }
    }
}
