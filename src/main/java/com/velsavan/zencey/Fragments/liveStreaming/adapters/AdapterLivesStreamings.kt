/*
 * Shows standalone live sessions. Topic and description follow the app language, the start time is
 * shown with the session length, and the attendee count is shown with a label. A tap hands the
 * row's position to the Select callback.
 */
package com.velsavan.zencey.Fragments.liveStreaming.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.CommonUtils
import com.velsavan.zencey.ViewModel.DetailLive

/**
 * Standalone live sessions: topic, description, start time with length, and attendees.
 */
class AdapterLivesStreamings(val context: Context, var list: List<DetailLive>, var select: Select) :
    RecyclerView.Adapter<AdapterLivesStreamings.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listItem = LayoutInflater.from(parent.context).inflate(R.layout.list_live_sessions, parent, false)
        return ViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val live = list[position]
        // The language is read once per bind, so the title and the description of a row always
        // come from the same language.
        val english = CommonUtils.getLanguage() == "en"
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = if (english) live.topic_en else live.topic_fr
        holder.itemView.findViewById<TextView>(R.id.tv_desc).text = if (english) live.desc_en else live.desc_fr
        // start_timestamp is a millisecond time that CommonUtils turns into local time text; for
        // session_time "30", the row reads that text followed by "(30" plus the min string and
        // ")".
        holder.itemView.findViewById<TextView>(R.id.tv_sessionTime).text =
            CommonUtils.longMillisToLocalTime(live.start_timestamp.toLong()) +
                    " (" + live.session_time + " " + context.getString(R.string.min) + ")"
        // attendee_count is shown as given, followed by the participants string.
        holder.itemView.findViewById<TextView>(R.id.tv_attendee).text =
            live.attendee_count.toString() + " " + context.getString(R.string.participants)
        holder.itemView.setOnClickListener {
            select.click(position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface Select {
        fun click(position: Int)
    }
}
