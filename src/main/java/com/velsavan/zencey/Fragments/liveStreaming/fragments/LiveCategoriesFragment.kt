/*
 * Opens the live categories screen, with a back button that pops the navigation stack. It then
 * asks getLiveCategories for the category list and a free-categories status. When the status is
 * "1" and there is exactly one category, the screen navigates straight to that category's programs
 * and removes itself from the back stack. With any other count, it shows the categories in a list
 * whose taps open the programs screen. Any other status only sets the heading.
 */
package com.velsavan.zencey.Fragments.liveStreaming.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.velsavan.zencey.Fragments.BaseFragment
import com.velsavan.zencey.Fragments.liveStreaming.adapters.AdapterLivesSCategories
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velsavan.zencey.R

class LiveCategoriesFragment : BaseFragment() {
    /**
     * The root view is kept here so that the back listener and the category callback can find the
     * NavController and child views.
     */
    lateinit var  view1: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view= inflater.inflate(R.layout.fragment_live_categories, container, false)
        view1 = view
        view.findViewById<ImageView>(R.id.back_top_img).setOnClickListener {
            Navigation.findNavController(view1).popBackStack()
        }
        // The result is destructured by position: the first component is the category list and the
        // third is the status.
        getLiveCategories { (detailList, _, freeCategoriesStatus) ->
            if (freeCategoriesStatus.equals("1", ignoreCase = true)) {

                // An empty list also takes the list branch and shows only the heading.
                if (detailList.size==1) {
                    // A single category opens its programs directly
                    val bundle = Bundle()
                    bundle.putString("cateId",detailList[0].id)
                    // Popping up to this fragment inclusively removes it from the back stack.
                    // Without that, going back would return here and redirect again at once.
                    Navigation.findNavController(view1).navigate(
                        R.id.programsEventsListFragment,
                        bundle,
                        NavOptions.Builder()
                            .setPopUpTo(R.id.liveCategoriesFragment, true)
                            .build()
                    )
                }else {
                    view1.findViewById<TextView>(R.id.heading_top_tv).text = getString(R.string.live_coaching_sessions)
                    val categories = AdapterLivesSCategories(requireActivity(),
                        detailList,
                        object : AdapterLivesSCategories.Select{
                            override fun click(position: Int) {
                                val bundle = Bundle()
                                bundle.putString("cateId",detailList[position].id)
                                // This navigation keeps the categories screen on the back stack,
                                // so back returns to the list.
                                Navigation.findNavController(view1).navigate(R.id.programsEventsListFragment,bundle)
                            }
                        })
                    view1.findViewById<RecyclerView>(R.id.rvLiveCategories).adapter = categories
                }
            }else{
                // Any status other than "1" (ignoring case) leaves the RecyclerView without an
                // adapter.
                view1.findViewById<TextView>(R.id.heading_top_tv).text = getString(R.string.live_coaching_sessions)
            }
        }
        return view1}

}
