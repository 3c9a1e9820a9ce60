/*
 * RecyclerView adapter that inflates a debug_info_item row per entry and fills its key and value
 * text from a list of InfoData.
 */
package com.velvidex.base.debug.page.tabs.info

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.R

/**
 * One row per item: its key and its value.
 */
class InfoAdapter(private val context: Context) : RecyclerView.Adapter<InfoAdapter.Holder>() {

    /**
     * Applied to every key TextView on bind; set it before updateData so all values start in one
     * column.
     */
    var keyMinWidth = 0
    private var data: List<InfoData> = emptyList()

    fun updateData(list: List<InfoData>) {
        // The list is held by reference, not copied; notifyDataSetChanged rebinds every row.
        data = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.debug_info_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Set on each bind because a recycled holder may still carry an older width.
        holder.key.minWidth = keyMinWidth
        holder.key.text = data[position].key
        holder.value.text = data[position].value
    }

    override fun getItemCount() = data.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val key: TextView = view.findViewById(R.id.keyTextView)
        val value: TextView = view.findViewById(R.id.valueTextView)
    }
}
