/*
 * Shows the picture of each viewer of a live session, with the viewer's name as the image's
 * content description. A viewer without a picture gets the app drawable. A tap hands the position
 * to the Select callback.
 */
package com.velsavan.zencey.Fragments.liveStreaming.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velsavan.zencey.Fragments.liveStreaming.models.GetLiveViewersModel
import com.velsavan.zencey.R

/**
 * The pictures of the people watching a live session.
 */
class LiveViewersAdapter(val context: Context, var list: ArrayList<GetLiveViewersModel>, var select: Select) :
    RecyclerView.Adapter<LiveViewersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listItem = LayoutInflater.from(parent.context).inflate(R.layout.list_viewers, parent, false)
        return ViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = holder.itemView.findViewById<ImageView>(R.id.ivImage)
        // Screen readers announce the viewer's name, since the row shows only a picture.
        image.contentDescription = list[position].name
        // An empty image clears any pending Glide load on the recycled view before setting the
        // drawable, so an earlier viewer's picture cannot appear here later.
        if (list[position].image != "") {
            Glide.with(context).load(list[position].image).placeholder(R.drawable.zencey).into(image)
        } else {
            Glide.with(context).clear(image)
            image.setImageResource(R.drawable.zencey)
        }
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
