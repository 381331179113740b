/*
 * Shows program benefits as a list of rows, each with a title, a description and an image. Text
 * comes from the English fields when the stored language is "en" and from the _fr fields
 * otherwise. Images load through Glide with the zencey drawable as placeholder, and rows with an
 * empty image string show that drawable directly.
 */
package com.velsavan.zencey.Fragments.liveStreaming.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velsavan.zencey.Fragments.liveStreaming.models.DetailBenefits
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.CommonUtils
import android.widget.ImageView
import android.widget.TextView

class ProgramBenefitsAdapter(val context: Context, var list: List<DetailBenefits>, var select: Select) :
    RecyclerView.Adapter<ProgramBenefitsAdapter.ViewHolder>() {

    @NonNull
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItem = layoutInflater.inflate(R.layout.list_program_benefits, parent, false)
        return ViewHolder(listItem)
    }

    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        // Any language value other than exactly "en" selects the _fr field, so a missing
        // translation shows as blank text.
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text = if(CommonUtils.getLanguage()=="en"){
            list[position].title
        }else{
            list[position].title_fr
        }

        holder.itemView.findViewById<TextView>(R.id.tvDesc).text = if(CommonUtils.getLanguage()=="en"){
            list[position].description
        }else{
            list[position].description_fr
        }

        // Rebound holders may carry an earlier state, so the image is made visible again on every
        // bind.
        holder.itemView.findViewById<ImageView>(R.id.ivImage).visibility = View.VISIBLE
        if (list[position].image != "") {
            Glide.with(context)
                .load(list[position].image).placeholder(R.drawable.zencey)
                .into(holder.itemView.findViewById<ImageView>(R.id.ivImage))
        } else {
            val ivImage = holder.itemView.findViewById<ImageView>(R.id.ivImage)
            // Clearing cancels any Glide load still pending for this view, so it cannot later
            // overwrite the default drawable.
            Glide.with(context).clear(ivImage)
            ivImage.setImageResource(R.drawable.zencey)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * The id is the position itself, so ids follow positions and not the items.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for a row at the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface Select {
        fun click(position: Int)
    }
}
