/*
 * Binds an article row, English or Hindi, into a dashboard cell and routes its four tap targets to
 * an ArticleAllItemListener. setData matches the item's runtime type, colours the title by row
 * position, and shows the description, bookmark state and a read marker from the item's integer
 * flags. It then wires the bookmark, share, wallpaper and whole-row clicks. The bookmark handler
 * flips the saved flag on the item object itself before notifying the listener, so the listener
 * receives the already-updated state.
 */
package com.cymeren.indianaritcal.ui.dashboard.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cymeren.indianaritcal.data.entities.Article
import com.cymeren.indianaritcal.data.entities.ArticleHindi
import com.cymeren.indianaritcal.databinding.ItemDashboardCellBinding
import com.cymeren.indianaritcal.ui.dashboard.listeners.ArticleAllItemListener
import com.cymeren.indianaritcal.utils.getColors
import com.cymeren.indianaritcal.utils.makeInvisible
import com.cymeren.indianaritcal.utils.makeVisible

class ArticleViewHolder(var binding: ItemDashboardCellBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setData(item: Any, articleAllItemListener: ArticleAllItemListener) {
        // Both branches do the same work on different types. Any other item type binds nothing and
        // sets no click handlers, so the cell keeps whatever a previous bind left, listeners
        // included.
        when (item) {
            is Article -> {
                // The colour comes through getColors with index (position + 1) % 5, so rows 0..4
                // use indexes 1, 2, 3, 4, 0 and the pattern repeats every five rows.
                val color = ContextCompat.getColor(
                    binding.tvDiscription.context,
                    getColors(binding.tvDiscription.context, (adapterPosition + 1) % 5)
                )
                with(binding) {
                    tvTitle.text = item.title
                    tvTitle.setBackgroundColor(color)
                    tvDiscription.text = item.description
                    // Only a saved value of exactly 1 marks the bookmark as selected; 0 or any
                    // other value shows it unselected.
                    imgBookMark.isSelected = item.saved == 1

                    // The read marker likewise depends on read == 1 alone.
                    if (item.read == 1) {
                        viewRead.makeVisible()
                    } else {
                        viewRead.makeInvisible()
                    }
                    imgBookMark.setOnClickListener {
                        // This is a toggle: 1 becomes 0, any other value becomes 1, and the icon's
                        // selected state is kept in step.
                        if (item.saved == 1) {
                            item.saved = 0
                            imgBookMark.isSelected = false
                        } else {
                            imgBookMark.isSelected = true
                            item.saved = 1
                        }
                        // The listener is called after the flag changes, so it sees the new saved
                        // value on the same item instance.
                        articleAllItemListener.onSavedClick(item)
                    }
                    imgShare.setOnClickListener {
                        articleAllItemListener.onShareClick(item)
                    }
                    imgWallpaper.setOnClickListener {
                        articleAllItemListener.openSetWallpaperDialog(item)
                    }
                    // A tap on the whole row opens the article, while the icons above consume
                    // their own taps.
                    root.setOnClickListener {
                        articleAllItemListener.onOpenArticleClick(item)
                    }
                }
            }
            is ArticleHindi -> {
                // This branch applies the same colour, text, flag and click logic as the Article
                // branch to ArticleHindi.
                val color = ContextCompat.getColor(
                    binding.tvDiscription.context,
                    getColors(binding.tvDiscription.context, (adapterPosition + 1) % 5)
                )
                with(binding) {
                    tvTitle.text = item.title
                    tvTitle.setBackgroundColor(color)
                    tvDiscription.text = item.description
                    imgBookMark.isSelected = item.saved == 1
                    if (item.read == 1) {
                        viewRead.makeVisible()
                    } else {
                        viewRead.makeInvisible()
                    }
                    imgBookMark.setOnClickListener {
                        if (item.saved == 1) {
                            item.saved = 0
                            imgBookMark.isSelected = false
                        } else {
                            imgBookMark.isSelected = true
                            item.saved = 1
                        }
                        articleAllItemListener.onSavedClick(item)
                    }

                    imgShare.setOnClickListener {
                        articleAllItemListener.onShareClick(item)
                    }
                    imgWallpaper.setOnClickListener {
                        articleAllItemListener.openSetWallpaperDialog(item)
                    }
                    root.setOnClickListener {
                        articleAllItemListener.onOpenArticleClick(item)
                    }
                }
            }
        }
    }
}
