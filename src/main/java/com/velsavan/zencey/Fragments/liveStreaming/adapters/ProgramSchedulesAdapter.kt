/*
 * Lists scheduled live sessions, with each row showing its local start time, its length in minutes
 * and an action button. Account type "1" gets a join button and any other type gets a start
 * button. Each type has its own time window in which the button is visible. That visibility is
 * worked out only when a row is bound, so the button appears or hides only on the next rebind. A
 * click reports the row position and the button's label to the Select callback.
 */
package com.velsavan.zencey.Fragments.liveStreaming.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velsavan.zencey.Fragments.liveStreaming.models.Detail
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.CommonUtils
import android.widget.TextView

class ProgramSchedulesAdapter(val context: Context, var list: List<Detail>,
                              var select: Select) :
    RecyclerView.Adapter<ProgramSchedulesAdapter.ViewHolder>() {

    @NonNull
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItem = layoutInflater.inflate(R.layout.list_live_sessions_schedules, parent, false)
        return ViewHolder(listItem)
    }

    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        // start_timestamp is parsed to a Long of milliseconds and session_time to minutes, so a
        // value that is not a number throws here during bind.
        holder.itemView.findViewById<TextView>(R.id.tvDateTime).text = CommonUtils.longMillisToLocalTime(
            list[position].start_timestamp.toLong()).toString() +
                " ("+list[position].session_time +" "+context.getString(R.string.min)+")"
        // The same account-type test decides this label and the visibility window below, so a
        // row's label and its window always agree.
        holder.itemView.findViewById<TextView>(R.id.btnStart).text = if (CommonUtils.getAccountType() == "1") context.getString(R.string.join_now) else context.getString(R.string.start)

        // Example: start 1,000,000 ms with session_time 30 gives an end of 1,000,000 + 1,800,000 =
        // 2,800,000. Both bounds are strict, so the button hides at exactly the start or the end
        // time.
        if (CommonUtils.getAccountType() == "1") {
            // Joining is possible only while the session is running
            holder.itemView.findViewById<TextView>(R.id.btnStart).isVisible = CommonUtils.currentDateTimeUtcToLong().toLong() > list[position].start_timestamp.toLong() && CommonUtils.currentDateTimeUtcToLong().toLong() < list[position].start_timestamp.toLong()+list[position].session_time.toInt()*1000*60

        }else{
            // Starting is possible from one minute before the start until the session ends
            holder.itemView.findViewById<TextView>(R.id.btnStart).isVisible = CommonUtils.currentDateTimeUtcToLong().toLong() - list[position].start_timestamp.toLong() > -60000 && CommonUtils.currentDateTimeUtcToLong().toLong() < list[position].start_timestamp.toLong()+list[position].session_time.toInt()*60*1000

        }

        // The position is captured when the row is bound, not looked up when it is clicked.
        holder.itemView.findViewById<TextView>(R.id.btnStart).setOnClickListener {
            // On the clicked view, findViewById returns the button itself, so value is its current
            // label, either join_now or start.
            select.click(position,it.findViewById<TextView>(R.id.btnStart).text.toString())
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface Select {
        fun click(position: Int,value: String)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
