/*
 * Lists appointment time slots, each showing the first five characters of its converted time, and
 * records the slot the user taps. A tap on the row or on its text runs the same steps. It calls
 * select.click, remembers the position in index, and shows a toast when the slot's working day
 * differs from its converted date. It then copies the slot's date, id and times into the shared
 * App.sinltonPojo and rebinds the whole list. Binding paints the row at index in the selected
 * style and every other row in the outlined style.
 */
package com.velsavan.zencey.Fragments.docOneAi.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.App
import com.velsavan.zencey.ViewModel.Slot

class TimeSlotsAdapter(private var list: List<Slot>, val context: Context, var select : Select) :
    RecyclerView.Adapter<TimeSlotsAdapter.ViewHolder>() {
    /**
     * -1 means no slot is selected, so no row matches until the first tap.
     */
    private var index = -1

    interface Select{
        fun click(position: Int)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Each row gets its own view type, so a holder is only recycled for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.list_time_select, parent, false)
        return ViewHolder(view)


    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var i = holder.itemView
        var str = ""
        // A value such as "09:30:00" is cut to "09:30". A converted time shorter than five
        // characters makes substring throw.
        str = list.get(position).convertedTime.substring(0,5)
        i.findViewById<TextView>(R.id.list_time_tv).setText(str)
        // The listener captures the position from this bind. notifyDataSetChanged rebinds every
        // row, so each listener gets its position again.
        i.setOnClickListener {
            select.click(position)
            index = position
            // The dates are compared ignoring case. The toast appears only when the working day
            // and the converted date differ, meaning the slot falls on another date in local
            // terms.
            if (!list[position].workingDays.equals(
                    list[position].convertedDate,
                    ignoreCase = true
                )
            ) {
                Toast.makeText(
                    context,
                    context.getString(R.string.slot_belongs_to_date) + " " +
                            list[position].convertedDate.toString() + " " + context.getString(R.string.according_to_your_current_location),
                    Toast.LENGTH_SHORT
                ).show()
            }

            Log.i(
                "timeToBooked",
                "working " + list[position].workingDays + "-- converted " + list[position].convertedDate
            )

            // appTime keeps only the first five characters of workingTime, while
            // appointmentConvertedTime stores the full converted time.
            App.sinltonPojo.appDate = list[position].workingDays
            App.sinltonPojo.slotId = list[position].id
            App.sinltonPojo.appTime = list[position].workingTime.substring(0,5)
            App.sinltonPojo.convertedDate = list[position].convertedDate
            App.sinltonPojo.appointmentConvertedTime = list[position].convertedTime

            // Rebinding every row moves the highlight: the old row falls into the else branch
            // below and the new one matches index.
            notifyDataSetChanged()
        }
       // The text view gets the same handling, because its own click listener takes taps on the
       // text away from the row. This toast uses a fixed English message rather than the string
       // resources used above.
       i.findViewById<TextView>(R.id.list_time_tv).setOnClickListener {
            select.click(position)
            index = position
            if (!list[position].workingDays.equals(
                    list[position].convertedDate,
                    ignoreCase = true
                )
            ) {
                Toast.makeText(
                    context,
                    "Slot belongs to date:- " + list[position].convertedDate.toString() + " according to your current location",
                    Toast.LENGTH_SHORT
                ).show()
            }

            Log.i(
                "timeToBooked",
                "working " + list[position].workingDays + "-- converted " + list[position].convertedDate
            )

            App.sinltonPojo.appDate = list[position].workingDays
            App.sinltonPojo.slotId = list[position].id
            App.sinltonPojo.appTime = list[position].workingTime.substring(0,5)
            App.sinltonPojo.convertedDate = list[position].convertedDate
            App.sinltonPojo.appointmentConvertedTime = list[position].convertedTime

            notifyDataSetChanged()
        }

        // Within each branch the later calls override the earlier ones. setBackgroundResource
        // replaces the parsed background colour, and the second setTextColor replaces the first,
        // so the drawable and colour resources decide the final look.
        if (index == position) {
            i.findViewById<RelativeLayout>(R.id.lay_time_list).setBackgroundColor(Color.parseColor("#CD4A26"))
            i.findViewById<TextView>(R.id.list_time_tv).setTextColor(Color.parseColor("#ffffff"))
            i.findViewById<RelativeLayout>(R.id.lay_time_list).setBackgroundResource(R.drawable.button_bg)
            i.findViewById<TextView>(R.id.list_time_tv).setTextColor(context.resources.getColor(R.color.white))
        } else {
            i.findViewById<RelativeLayout>(R.id.lay_time_list).setBackgroundColor(Color.parseColor("#EFEFEF"))
            i.findViewById<TextView>(R.id.list_time_tv).setTextColor(Color.parseColor("#000000"))
            i.findViewById<RelativeLayout>(R.id.lay_time_list).setBackgroundResource(R.drawable.stroke_primary_25dp)
            i.findViewById<TextView>(R.id.list_time_tv).setTextColor(context.resources.getColor(R.color.colorPrimaryDark))
        }
    }


    override fun getItemCount(): Int {

        return list.size
    }


}
