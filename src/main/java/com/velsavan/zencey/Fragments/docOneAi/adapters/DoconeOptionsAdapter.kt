/*
 * Displays a list of strings as single-select option rows and reports which row was tapped. The
 * host passes in the options and a Select callback. A tap on the row or on its text view calls
 * click with the row position turned into a string, not with the option text.
 */
package com.velsavan.zencey.Fragments.docOneAi.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velsavan.zencey.R

class DoconeOptionsAdapter(

    private var list: ArrayList<String>?,
    val context: Context,
    var select: Select,
) : RecyclerView.Adapter<DoconeOptionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view: View =
            layoutInflater.inflate(R.layout.xund_single_select, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.itemView
        view.findViewById<TextView>(R.id.btnTextSingle).text = list!![position]
        /**
         * The same click is wired to the row and to its text view, so a tap on either one reports
         * the position; the text view's own listener handles taps inside its bounds.
         */
        view.setOnClickListener {
            select.click(position.toString())
        }
        view.findViewById<TextView>(R.id.btnTextSingle).setOnClickListener {
            select.click(position.toString())
        }
    }

    override fun getItemCount(): Int {
        // The list must be non-null whenever RecyclerView asks for the count, because the non-null
        // assertion throws on null.
        return list!!.size
    }

    interface Select {
        fun click(value: String)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
