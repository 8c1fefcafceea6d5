/*
 * Callback set for article rows: open, share, wallpaper dialog, save toggle, and a search value.
 */
package com.cymeren.indianaritcal.ui.dashboard.listeners

interface ArticleAllItemListener {
    fun onOpenArticleClick(article: Any)
    fun onShareClick(article: Any)
    fun openSetWallpaperDialog(article: Any)
    fun onSavedClick(article: Any)
    fun onSearItem(value: String)
}
