/*
 * Holds two lists: allItems, everything last passed to updateItems, and data, the rows on screen.
 * Both updateItems and publishResults rebuild data from allItems with the stored query through
 * replaceItems, so a new list keeps the current search and a new search never loses the full list.
 */
package com.cymeren.indianaritcal.ui.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.cymeren.indianaritcal.data.entities.Article
import com.cymeren.indianaritcal.data.entities.ArticleHindi
import com.cymeren.indianaritcal.databinding.ItemDashboardCellBinding
import com.cymeren.indianaritcal.ui.dashboard.listeners.ArticleAllItemListener
import com.cymeren.indianaritcal.ui.dashboard.viewholder.ArticleViewHolder

/**
 * Article rows, English or Hindi, through ArticleViewHolder. filter keeps the rows whose title or
 * description holds the typed text, ignoring case; empty text shows every row again, and new
 * items are filtered by the text last typed.
 */
class ArticleAdapter : RecyclerView.Adapter<ArticleViewHolder>(), Filterable {
    private lateinit var articleAllItemListener: ArticleAllItemListener
    private var allItems: List<Any?> = emptyList()
    /**
     * Starts empty, and every string contains the empty string, so before any search all Article
     * and ArticleHindi rows show.
     */
    private var query = ""
    private val data: MutableList<Any?> = ArrayList()

    fun setArticleAllItemListener(listener: ArticleAllItemListener) {
        articleAllItemListener = listener
    }

    fun updateItems(newItems: List<Any?>?) {
        allItems = newItems ?: emptyList()
        replaceItems(data, matching(query))
    }

    /**
     * Entries that are neither Article nor ArticleHindi, nulls included, never match, so they are
     * dropped even for an empty query.
     */
    private fun matching(text: String): List<Any?> = allItems.filter {
        when (it) {
            is Article -> it.title.contains(text, true) || it.description.contains(text, true)
            is ArticleHindi -> it.title.contains(text, true) || it.description.contains(text, true)
            else -> false
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // performFiltering only trims the text and the matching waits for publishResults; for
            // "  rights " the query becomes "rights", which matches a title "Fundamental Rights".
            val text = constraint?.toString()?.trim() ?: ""
            return FilterResults().apply { values = text }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // values is always the String set in performFiltering.
            query = results.values as String
            replaceItems(data, matching(query))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder =
        ArticleViewHolder(ItemDashboardCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        data[position]?.let { holder.setData(it, articleAllItemListener) }
    }

    override fun getItemCount(): Int = data.size
}
