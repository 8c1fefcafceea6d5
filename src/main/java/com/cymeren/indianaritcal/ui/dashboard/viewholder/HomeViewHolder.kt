/*
 * Binds one part entry, English or Hindi, into a home list cell. setData matches the item type,
 * tints a colour strip by row position, and shows a 1-based number, the title and the description.
 * It also makes the whole row report the item to a HomeItemListener.
 */
package com.cymeren.indianaritcal.ui.dashboard.viewholder

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cymeren.indianaritcal.data.entities.ArticlePart
import com.cymeren.indianaritcal.data.entities.ArticlePartHindi
import com.cymeren.indianaritcal.databinding.HomeItemCellBinding
import com.cymeren.indianaritcal.ui.dashboard.listeners.HomeItemListener
import com.cymeren.indianaritcal.utils.getColors

class HomeViewHolder(var binding: HomeItemCellBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun setData(item: Any, homeItemListener: HomeItemListener) {
        // Items of any other type are ignored, leaving the cell and its click handler as last
        // bound.
        when (item) {
            is ArticlePart -> {
                with(binding) {
                    // The index is (position + 1) % 5: the fifth row (position 4) gets 0, and the
                    // sixth gets 1 again.
                    dynamicColor.setBackgroundColor(
                        ContextCompat.getColor(
                            dynamicColor.context,
                            getColors(dynamicColor.context, (adapterPosition + 1) % 5)
                        )
                    )
                    // The row number is the position plus one, so position 0 shows 1.
                    tvNumber.text = "${adapterPosition + 1}"
                    tvTitle.text = item.title
                    tvDiscription.text = item.description
                    // The lambda captures this item, so a tap reports the item most recently bound
                    // to this holder.
                    root.setOnClickListener {
                        homeItemListener.onPartItemClick(item)
                    }
                }
            }
            is ArticlePartHindi -> {
                // This branch mirrors the ArticlePart branch for the Hindi type.
                with(binding) {
                    dynamicColor.setBackgroundColor(
                        ContextCompat.getColor(
                            dynamicColor.context,
                            getColors(dynamicColor.context, (adapterPosition + 1) % 5)
                        )
                    )
                    tvNumber.text = "${adapterPosition + 1}"
                    tvTitle.text = item.title
                    tvDiscription.text = item.description
                    root.setOnClickListener {
                        homeItemListener.onPartItemClick(item)
                    }
                }
            }
        }

    }
}
