/*
 * A custom ConstraintLayout that inflates wallpaper_view into itself and offers setters that write
 * text into three TextViews and a background color onto an inner layout.
 */
package com.cymeren.indianaritcal.utils

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cymeren.indianaritcal.R

class WallPaperView(context: Context) : ConstraintLayout(context) {

    private val tvTitle: TextView
    private val tvDescription: TextView
    private val tvContent: TextView
    private var constraintLayout: ConstraintLayout

    init {
        // Inflating with this as root attaches the layout's children here, so the findViewById
        // lookups must follow it.
        inflate(context, R.layout.wallpaper_view, this)
        tvTitle = findViewById(R.id.tvTitle)
        tvDescription = findViewById(R.id.tvDescription)
        tvContent = findViewById(R.id.tvContent)
        constraintLayout = findViewById(R.id.constraintView)
    }


    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setContent(content: String) {
        tvContent.text = content
    }

    fun setDescription(description: String) {
        tvDescription.text = description
    }

    fun setWallpaperWidth() {
    }

    /**
     * This colors the inner constraintView, not this outer view; color is a packed ARGB int, not a
     * resource id.
     */
    fun setWallpaperBackgroundColor(color: Int) {
        constraintLayout.setBackgroundColor(color)
    }

    fun setWallpaperHeight(height: Int) {
    }
}
