/*
 * Shows the part rows: updateItems replaces the backing list through replaceItems, and each bound
 * row gets its item and the listener set here.
 */
package com.cymeren.indianaritcal.ui.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymeren.indianaritcal.databinding.HomeItemCellBinding
import com.cymeren.indianaritcal.ui.dashboard.listeners.HomeItemListener
import com.cymeren.indianaritcal.ui.dashboard.viewholder.HomeViewHolder

/**
 * The numbered parts, English or Hindi, each row through HomeViewHolder.
 */
class HomeAdapter : RecyclerView.Adapter<HomeViewHolder>() {
    /**
     * Must be set before a non-null row is bound; otherwise onBindViewHolder throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var homeItemListener: HomeItemListener
    private val data: MutableList<Any?> = ArrayList()

    fun setHomeItemListener(listener: HomeItemListener) {
        homeItemListener = listener
    }

    /**
     * Passing null clears every row.
     */
    fun updateItems(newItems: List<Any?>?) = replaceItems(data, newItems)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder =
        HomeViewHolder(HomeItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        // A null entry still occupies a position but is never handed to the holder.
        data[position]?.let { holder.setData(it, homeItemListener) }
    }

    override fun getItemCount(): Int = data.size
}
