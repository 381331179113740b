/*
 * Implements the adapter's Select callback, and its click takes no action for any position.
 */
package com.velsavan.zencey.Fragments.liveStreaming.fragments

import com.velsavan.zencey.Fragments.liveStreaming.adapters.HowItWorksAdapter

class HowItWorksSelectListener : HowItWorksAdapter.Select {

    override fun click(position: Int) {

    }
}
