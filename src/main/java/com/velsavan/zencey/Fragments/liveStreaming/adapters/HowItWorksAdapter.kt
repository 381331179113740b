/*
 * Lists the numbered steps of how the service works, reusing the program-benefits row layout with
 * its picture hidden. The number comes from the row position, and the texts come from each map's
 * "title" and "desc" entries. A tap reports the position.
 */
package com.velsavan.zencey.Fragments.liveStreaming.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velsavan.zencey.R

/**
 * The numbered steps of "how it works", each a map with "title" and "desc".
 */
class HowItWorksAdapter(val context: Context, var list: ArrayList<HashMap<String, String>>, var select: Select) :
    RecyclerView.Adapter<HowItWorksAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listItem = LayoutInflater.from(parent.context).inflate(R.layout.list_program_benefits, parent, false)
        return ViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions start at 0, so the first step shows 1 and the fifth shows 5.
        holder.itemView.findViewById<TextView>(R.id.tvPos).text = (position + 1).toString()
        // A map without "title" or "desc" yields null, which the TextView shows as empty text.
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = list[position]["title"]
        holder.itemView.findViewById<TextView>(R.id.tv_desc).text = list[position]["desc"]
        // The shared layout carries a picture, and steps have none, so it is set to GONE on every
        // bind.
        holder.itemView.findViewById<ImageView>(R.id.iv_image).visibility = View.GONE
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
