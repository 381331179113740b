/*
 * Lists live programs and hands the chosen one to a detail screen through the App singleton. After
 * wiring the back button, it picks a loader by account type. Type "1" loads programs for the
 * category id from the arguments, and any other type loads programs for the current user id. Each
 * loader observes a LiveVm result tied to the view lifecycle. It then fills the list with a
 * LiveProgramsAdapter whose click handler updates the item, stores it and navigates.
 */
package com.velsavan.zencey.Fragments.liveStreaming.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.velsavan.zencey.Fragments.BaseFragment
import com.velsavan.zencey.Fragments.liveStreaming.adapters.LiveProgramsAdapter
import com.velsavan.zencey.R
import com.velsavan.zencey.Retrofit.ViewModelRetro.LiveVm
import com.velsavan.zencey.SharePrefrences.App
import com.velsavan.zencey.SharePrefrences.CommonUtils

class ProgramsEventsListFragment : BaseFragment() {


    private lateinit var liveVm: LiveVm
    /**
     * Holds the root view so the loaders and findIds can find child views, and it is assigned
     * before any of them runs.
     */
    private lateinit var view1: View
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        view1 = inflater.inflate(R.layout.fragment_programs_events_list, container, false)

        liveVm = ViewModelProviders.of(this).get(LiveVm::class.java)

        findIds()

        if (CommonUtils.getAccountType() == "1"){
            // If the key is missing, getString gives null and toString turns it into the text
            // "null".
            val cateId = requireArguments().getString("cateId")
            getProgramsBycategoryId(cateId.toString())
        } else {
            getProgramsByDoctorId()
        }


        return view1
    }

    private fun getProgramsByDoctorId() {

        // If the view model returns null, nothing is observed. Updates stop once the view is
        // destroyed.
        liveVm.get_live_program_by_doctorResults(requireActivity(), CommonUtils.getUserId())?.observe(viewLifecycleOwner, Observer { programs_doctor_pojo ->
            if (programs_doctor_pojo.success == "1") {



                view1.findViewById<RecyclerView>(R.id.rvPrograms).adapter = LiveProgramsAdapter(requireActivity(), programs_doctor_pojo.details, object : LiveProgramsAdapter.Select {
                    override fun click(position: Int, participents: Int) {

                        val list = programs_doctor_pojo.details[position]
                        // The participant count is a string, so it is parsed, increased by the
                        // adapter's count and written back; for example "5" plus 3 gives "8". The
                        // item is changed in place.
                        list.participents = (list.participents.toInt() + participents).toString()
                        App.sinltonPojo.detailProgram = list
                        findNavController().navigate(R.id.programDetailsFragment2)
                    }
            })

            }
        })
    }

    private fun getProgramsBycategoryId(catId: String) {
        val map = HashMap<String, String>()
        map["live_category_id"] = catId
        map["user_id"] = CommonUtils.getUserId()
        liveVm.get_live_program_by_CategoryResults(requireActivity(), map)?.observe(viewLifecycleOwner, Observer { programs_category_pojo ->
            val isData = programs_category_pojo.success == "1"
            if (isData) {

                // A category with exactly one program skips the list and opens that program
                // directly.
                if (programs_category_pojo.details.size == 1) {

                    val details = programs_category_pojo.details[0]
                    // Here the added count comes from the item's own fake_participants field.
                    details.participents =
                        (details.participents.toInt() + details.fake_participants.toInt()).toString()
                    App.sinltonPojo.detailProgram = details
                    // This removes the list screen from the back stack, so going back from details
                    // skips it.
                    Navigation.findNavController(view1).navigate(R.id.programDetailsFragment, null, NavOptions.Builder().setPopUpTo(R.id.programsEventsListFragment, true).build())

                } else {

                    view1.findViewById<TextView>(R.id.heading_top_tv).text = getString(R.string.programs)

                    view1.findViewById<RecyclerView>(R.id.rvPrograms).adapter = LiveProgramsAdapter(requireActivity(), programs_category_pojo.details, object : LiveProgramsAdapter.Select {
                        override fun click(position: Int, participents: Int) {

                            val list = programs_category_pojo.details[position]
                            list.participents = (list.participents.toInt() + participents).toString()
                            App.sinltonPojo.detailProgram = list
                            findNavController().navigate(R.id.programDetailsFragment)

                        }
                    })
                }
            } else {
                // On failure only the heading is set, and the list gets no adapter.
                view1.findViewById<TextView>(R.id.heading_top_tv).text = getString(R.string.programs)
            }
        })
    }




    private fun findIds() {
        view1.findViewById<ImageView>(R.id.back_top_img).setOnClickListener {

            findNavController().popBackStack()

        }

    }


}
