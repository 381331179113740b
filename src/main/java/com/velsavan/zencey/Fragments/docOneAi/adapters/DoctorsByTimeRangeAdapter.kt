/*
 * Lists doctors for a chosen time range, each row showing the photo, name, speciality and a nested
 * list of the doctor's slots. On every bind, convertedTime and convertedDate are filled in on the
 * row's Slot objects. They are converted through CommonUtils when the device offset is not +0000
 * and copied from the working fields otherwise, and then a fresh TimeSlotsAdapter is attached. A
 * slot tap travels up from TimeSlotsAdapter through this adapter's Select as the doctor row
 * position plus the slot index.
 */
package com.velsavan.zencey.Fragments.docOneAi.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.CommonUtils
import com.velsavan.zencey.ViewModel.DetailTimeRangePojo
import com.velsavan.zencey.ViewModel.Slot

class DoctorsByTimeRangeAdapter(

    private var list: List<DetailTimeRangePojo>,
    val context: Context,
    var select: Select,
) : RecyclerView.Adapter<DoctorsByTimeRangeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view: View =
            layoutInflater.inflate(R.layout.list_doctors_by_data_range, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.itemView
        if (list[position].image != "")
            Glide.with(context).load(list[position].image).into(view.findViewById<ImageView>(R.id.doctor_img_list))
        view.findViewById<TextView>(R.id.tv_dr_name).text =
            list[position].firstname + " " + list[position].lastname
        view.findViewById<TextView>(R.id.tv_speciality).text = list[position].speciality

        /**
         * This is the pojo's own list, so the fields set below are written into the shared Slot
         * objects and are recomputed each time the row is bound.
         */
        var slots: List<Slot> = list[position].slots

        // Convert slot times to local time unless the device is already on UTC
        val checkTZ = CommonUtils.getTimeZone()
        if (!checkTZ.equals("+0000", ignoreCase = true)) {

                for (i in slots.indices) {

                    // Only the first five characters of the converted time are kept; substring
                    // throws if the converted string is shorter than five characters.
                    slots[i].convertedTime = CommonUtils.utcTime(
                        slots[i].workingTime).substring(0, 5)

                    // The date is converted from the working day joined by a space to the first
                    // five characters of the working time, for example "09:30" taken from
                    // "09:30:00".
                    slots[i].convertedDate = CommonUtils.utcDateFormat(
                        slots[i].workingDays + " " + slots[i].workingTime.substring(
                            0, 5) )

                    Log.i("timeSlotZC",
                        slots[i].convertedDate + " " + slots[i].convertedTime)
                }
            } else {
                for (i in slots.indices) {
                    // On UTC the time is trimmed to five characters, as in the conversion branch.
                    slots[i].convertedTime = slots[i].workingTime.take(5)
                    slots[i].convertedDate = slots[i].workingDays
                }

            }

        /**
         * A new nested adapter is created on every bind. Its anonymous callback captures this
         * row's position, so the host learns which doctor the tapped slot belongs to.
         */
        val adapter = TimeSlotsAdapter(slots, context,
            object : TimeSlotsAdapter.Select {
                override fun click(slotPos: Int) {
                    select.click(position, slotPos)
                }

            })
        view.findViewById<RecyclerView>(R.id.rvSlots).adapter = adapter
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface Select {
        fun click(position: Int, slotPos: Int)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
