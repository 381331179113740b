/*
 * Shows doctors from DetailTimeRangePojo items as rows that offer only a video call action. It
 * inflates the same row layout as the time-range list but hides the speciality text and the slot
 * list, and shows the connect button instead. A tap on that button is reported to the host through
 * Select with the row position.
 */
package com.velsavan.zencey.Fragments.docOneAi.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velsavan.zencey.R
import com.velsavan.zencey.ViewModel.DetailTimeRangePojo

class CallNowDoctorsAdapter(

    private var list: List<DetailTimeRangePojo>,
    val context: Context,
    var select: Select,
) : RecyclerView.Adapter<CallNowDoctorsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view: View =
            layoutInflater.inflate(R.layout.list_doctors_by_data_range, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.itemView
        /**
         * The photo is loaded only when the image field is non-empty; otherwise the ImageView
         * keeps the drawable it already has.
         */
        if (list[position].image != "")
            Glide.with(context).load(list[position].image).into(view.findViewById<ImageView>(R.id.doctor_img_list))
        view.findViewById<TextView>(R.id.tv_dr_name).text =
            list[position].firstname + " " + list[position].lastname
        view.findViewById<TextView>(R.id.tv_speciality).visibility = View.GONE
        view.findViewById<RecyclerView>(R.id.rvSlots).visibility = View.GONE
        view.findViewById<AppCompatButton>(R.id.btnConnect).visibility = View.VISIBLE

        view.findViewById<AppCompatButton>(R.id.btnConnect).text =
            context.getString(R.string.video_call)
        view.findViewById<AppCompatButton>(R.id.btnConnect)
            .setBackgroundResource(R.drawable.button_bg)
        view.findViewById<AppCompatButton>(R.id.btnConnect)
            .setTextColor(context.resources.getColor(R.color.white))
        view.findViewById<AppCompatButton>(R.id.btnConnect).setOnClickListener {
            // This row has no slot list, so the row position fills both arguments; Select has the
            // same signature as the one in DoctorsByTimeRangeAdapter.
            select.click(position, position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface Select {
        fun click(position: Int, slotPos: Int)
    }

    /**
     * Ids are the row positions themselves, so an item's id changes whenever its position changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position and calls onCreateViewHolder once per distinct position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
