package com.cymeren.indianaritcal.ui.dashboard.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Replaces the rows in data with newItems (none when null) and tells the adapter which rows
 * changed, comparing rows by equality.
 */
internal fun RecyclerView.Adapter<*>.replaceItems(data: MutableList<Any?>, newItems: List<Any?>?) {
    // This copy is taken before data is cleared in place, so the diff still sees the old rows.
    val oldItems = ArrayList(data)
    data.clear()
    newItems?.let { data.addAll(it) }
    DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = data.size

        // Identity is equality, so a row whose fields changed counts as one removal plus one
        // insertion, not a change.
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition] == data[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition] == data[newItemPosition]
    }).dispatchUpdatesTo(this)
}
