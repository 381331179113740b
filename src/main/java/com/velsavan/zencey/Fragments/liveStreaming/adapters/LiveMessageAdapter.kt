/*
 * Shows the comments of a live session, each row with the sender's name, the message text and a
 * picture. Binding does not look at the message type, so every row is filled the same way. A
 * picture that is an empty string falls back to the app drawable. A tap hands the position to the
 * Select callback.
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
import com.velsavan.zencey.Fragments.liveStreaming.models.MessageLiveModel
import com.velsavan.zencey.R

/**
 * The messages of a live session: questions and answers (type "1") and "joined" notes (type "2").
 */
class LiveMessageAdapter(val context: Context, var list: ArrayList<MessageLiveModel>, var select: Select) :
    RecyclerView.Adapter<LiveMessageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listItem = LayoutInflater.from(parent.context).inflate(R.layout.list_comment_on_live, parent, false)
        return ViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = list[position]
        holder.itemView.findViewById<TextView>(R.id.tvName).text = message.name
        holder.itemView.findViewById<TextView>(R.id.tvMsg).text = message.msgContent
        // A non-empty image is loaded with the placeholder shown until it arrives. An empty one
        // clears any pending Glide load on the recycled view first, so an earlier row's picture
        // cannot replace the drawable later.
        if (message.image != "") {
            Glide.with(context).load(message.image).placeholder(R.drawable.zencey)
                .into(holder.itemView.findViewById<ImageView>(R.id.ivImage))
        } else {
            val ivImage = holder.itemView.findViewById<ImageView>(R.id.ivImage)
            Glide.with(context).clear(ivImage)
            ivImage.setImageResource(R.drawable.zencey)
        }
        holder.itemView.setOnClickListener {
            // The position is taken at bind time; the caller reads the message from its own list.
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
