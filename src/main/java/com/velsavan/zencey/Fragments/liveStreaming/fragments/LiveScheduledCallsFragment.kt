/*
 * Shows a list of live sessions, loaded one of two ways depending on the stored "Token"
 * preference. One way fetches the user's own sessions, sending the user id as doctor_id. The other
 * fetches categories, loads the first category's sessions at once and lets the user switch
 * categories. Both ways fill rvLiveSessions with AdapterLivesStreamings, and a tap stores the
 * chosen session on App.getSinltonPojo() before navigating to one of two detail screens. view1 and
 * liveVm are set first in onCreateView, and every loader and listener relies on them.
 */
package com.velsavan.zencey.Fragments.liveStreaming.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.velsavan.zencey.Fragments.BaseFragment
import com.velsavan.zencey.Fragments.liveStreaming.adapters.AdapterLivesSCategories
import com.velsavan.zencey.Fragments.liveStreaming.adapters.AdapterLivesStreamings
import com.velsavan.zencey.R
import com.velsavan.zencey.Retrofit.ViewModelRetro.LiveVm
import com.velsavan.zencey.SharePrefrences.App
import com.velsavan.zencey.SharePrefrences.CommonUtils

class LiveScheduledCallsFragment : BaseFragment() {
    private lateinit var view1: View
    /**
     * Scoped to this fragment; each loader observes its results with viewLifecycleOwner, so
     * updates stop when the view is destroyed.
     */
    private lateinit var liveVm: LiveVm
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        view1 = inflater.inflate(R.layout.fragment_live_scheduled_calls, container, false)
        liveVm = ViewModelProviders.of(this).get(LiveVm::class.java)
        // "Token" value "2" is a doctor account: show own sessions instead of categories
        if (App.getAppPreference().GetString("Token").equals("2", true)) {
            getDoctorAllLives()
            view1.findViewById<TextView>(R.id.heading_top_tv).setText(getString(R.string.liveSessions))
        } else {
            getLiveCategories()
            view1.findViewById<TextView>(R.id.heading_top_tv).setText(getString(R.string.liveSessions))
        }
        // Runs after either loader; the filer_img listener set in getDoctorAllLives forwards to
        // the button listener set here, which exists by the time a user can tap.
        findIds()
        return view1
    }

    private fun findIds() {
        view1.findViewById<AppCompatButton>(R.id.btnScheduleSession).setOnClickListener {
            findNavController().navigate(R.id.scheduleLiveStreamingFragment)
        }

        view1.findViewById<ImageView>(R.id.back_top_img).setOnClickListener {
            findNavController().popBackStack()
        }


    }

    private fun getLiveCategories() {

        // If the view model returns null, nothing is observed and the screen stays empty.
        liveVm.get_live_categoryResults(requireActivity())?.observe(viewLifecycleOwner, { pojo ->
            if (pojo.details.isNotEmpty()) getLiveByCategories(pojo.details[0].id)
            // The category strip is made visible only for two or more categories. For example,
            // with three, details[0] loads now, and tapping position 2 reloads with details[2].id.
            // With exactly one, its sessions load but no strip is shown.
            if (pojo.details.size > 1) {
                view1.findViewById<RecyclerView>(R.id.rvLiveCategories).adapter =
                    AdapterLivesSCategories(requireActivity(), pojo.details, object :
                        AdapterLivesSCategories.Select {
                        override fun click(position: Int) {
                            getLiveByCategories(pojo.details[position].id)
                        }
                    })
                view1.findViewById<RecyclerView>(R.id.rvLiveCategories).visibility = View.VISIBLE
            }
        })

    }

    /**
     * Sends both the chosen category_id and the current user_id; each call replaces the list
     * adapter rather than appending to it.
     */
    fun getLiveByCategories(catId: String) {
        val params = HashMap<String, String>()
        params["category_id"] = catId
        params["user_id"] = CommonUtils.getUserId()
        liveVm.get_doctor_liveResults(requireActivity(), params)?.observe(viewLifecycleOwner, { pojo ->
            if (pojo.success == "1") {
                view1.findViewById<RecyclerView>(R.id.rvLiveSessions).adapter =
                    AdapterLivesStreamings(
                        requireActivity(),
                        pojo.details,
                        object : AdapterLivesStreamings.Select {
                            override fun click(position: Int) {

                                // The tapped session is put on the shared singleton before
                                // navigating, and the preference is read again at click time to
                                // pick the destination.
                                App.getSinltonPojo().detailLive = pojo.details[position]
                                if (App.getAppPreference().GetString("Token").equals("2", true)) {
                                    findNavController().navigate(R.id.liveSessionDetailsFragment)
                                } else {
                                    findNavController().navigate(R.id.liveSessionDetailsFragment2)
                                }

                            }
                        })
                view1.findViewById<TextView>(R.id.tv_response0).visibility = View.GONE
                view1.findViewById<RecyclerView>(R.id.rvLiveSessions).visibility = View.VISIBLE
            } else {
                view1.findViewById<TextView>(R.id.tv_response0).visibility = View.VISIBLE
                view1.findViewById<RecyclerView>(R.id.rvLiveSessions).visibility = View.GONE
            }

        })
    }

    private fun getDoctorAllLives() {
        val params = HashMap<String, String>()
        params["doctor_id"] = CommonUtils.getUserId()
        // Unlike the category path, a failed response here has no else branch, so the list and
        // tv_response0 keep their earlier state.
        liveVm.get_doctor_live_sessionResults(requireActivity(), params)?.observe(viewLifecycleOwner, { pojo ->
            if (pojo.success == "1") {
                view1.findViewById<RecyclerView>(R.id.rvLiveSessions).adapter =
                    AdapterLivesStreamings(requireActivity(),
                        pojo.details,
                        object : AdapterLivesStreamings.Select {
                            override fun click(position: Int) {
                                App.getSinltonPojo().detailLive = pojo.details[position]
                                if (App.getAppPreference().GetString("Token").equals("2", true)) {
                                    findNavController().navigate(R.id.liveSessionDetailsFragment)
                                } else {
                                    findNavController().navigate(R.id.liveSessionDetailsFragment2)
                                }

                            }
                        })
            }
        })

        // filer_img is reused as an add icon only on this path; its click triggers
        // btnScheduleSession, so both lead to the same schedule screen.
        view1.findViewById<ImageView>(R.id.filer_img).setImageResource(R.drawable.ic_add_circle_outline_black_24dp)
        view1.findViewById<ImageView>(R.id.filer_img).visibility = View.VISIBLE

        view1.findViewById<ImageView>(R.id.filer_img).setOnClickListener {
            view1.findViewById<AppCompatButton>(R.id.btnScheduleSession).performClick()
        }
    }

}
