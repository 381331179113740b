/*
 * Shows the programs as cards with a title in the app language, the length in days, a participant
 * count, a price and a picture. Each bind parses fake_participants once and uses that number both
 * in the count shown and in the value reported on a tap. The caller therefore receives the same
 * added count that the row displayed.
 */
package com.velsavan.zencey.Fragments.liveStreaming.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velsavan.zencey.Fragments.liveStreaming.models.DetailProgram
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.CommonUtils

/**
 * The programs of a category or of a doctor. A row shows the real participants plus the
 * program's fake_participants; a tap reports the position and that added count, so the details
 * screen can show the same number.
 */
class LiveProgramsAdapter(val context: Context, var list: List<DetailProgram>, var select: Select) :
    RecyclerView.Adapter<LiveProgramsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listItem = LayoutInflater.from(parent.context).inflate(R.layout.list_programs, parent, false)
        return ViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val program = list[position]
        // toIntOrNull gives 0 for text that is not a whole number, such as "" or "5.5", so a bad
        // value adds nothing rather than failing.
        val addedParticipants = program.fake_participants.toIntOrNull() ?: 0
        holder.itemView.findViewById<TextView>(R.id.tvHeading).text =
            if (CommonUtils.getLanguage() == "en") program.title_en else program.title_fr
        holder.itemView.findViewById<TextView>(R.id.tvDuration).text =
            program.duration + " " + context.getString(R.string.days2)
        // Real and added counts are summed; participents "12" with fake_participants "30" shows
        // 42, and an unparsable participents counts as 0.
        holder.itemView.findViewById<TextView>(R.id.tv_participants).text =
            ((program.participents.toIntOrNull() ?: 0) + addedParticipants).toString() + " " + context.getString(R.string.participants)
        // Only program_type "free" or a price of exactly "" or "0" shows the free label. A price
        // such as "0.0" or "00" still goes through price conversion with the currency.
        holder.itemView.findViewById<TextView>(R.id.tvAmount).text =
            if (program.program_type == "free" || program.price == "" || program.price == "0") context.getString(R.string.frees)
            else CommonUtils.getPriceConversion(program.price) + " " + CommonUtils.getCurrency()
        if (program.image != "") {
            Glide.with(context).load(program.image).placeholder(R.drawable.zencey)
                .into(holder.itemView.findViewById<ImageView>(R.id.iv_image))
        } else {
            // Clearing cancels a Glide load still pending on this recycled view before the
            // drawable is set, so another program's image cannot land here.
            Glide.with(context).clear(holder.itemView.findViewById<ImageView>(R.id.iv_image))
            holder.itemView.findViewById<ImageView>(R.id.iv_image).setImageResource(R.drawable.zencey)
        }
        holder.itemView.setOnClickListener {
            // Sends the added count worked out in this bind, so a details screen can add it to the
            // real count and show the same total.
            select.click(position, addedParticipants)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface Select {
        fun click(position: Int, participents: Int)
    }
}
