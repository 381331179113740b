/*
 * Shows each live coaching category as a title and an icon. The title is English or French
 * depending on CommonUtils.getLanguage, and the icon is loaded with Glide or falls back to the app
 * drawable. A tap hands the row's position to the Select callback, and the caller looks the
 * category up in its own list.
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
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.CommonUtils
import com.velsavan.zencey.ViewModel.Details

/**
 * The live coaching categories; a tap reports the row's position.
 */
class AdapterLivesSCategories(val context: Context, var list: List<Details>, var select: Select) :
    RecyclerView.Adapter<AdapterLivesSCategories.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listItem = LayoutInflater.from(parent.context).inflate(R.layout.list_live_cate, parent, false)
        return ViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the exact code "en" gives the English title; any other language value shows the
        // French one.
        holder.itemView.findViewById<TextView>(R.id.tv_title).text =
            if (CommonUtils.getLanguage() == "en") list[position].title_eng else list[position].title_frn
        // An empty image uses the else branch, where clear cancels any Glide load still pending on
        // this recycled view, so a picture from an earlier row cannot arrive after the placeholder
        // is set.
        if (list[position].image != "") {
            Glide.with(context).load(list[position].image).placeholder(R.drawable.zencey)
                .into(holder.itemView.findViewById<ImageView>(R.id.img_icon1))
        } else {
            val imgIcon = holder.itemView.findViewById<ImageView>(R.id.img_icon1)
            Glide.with(context).clear(imgIcon)
            imgIcon.setImageResource(R.drawable.zencey)
        }
        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound and reported unchanged when it is
            // tapped.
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
