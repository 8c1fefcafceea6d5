/*
 * Renders an article as a bitmap without putting anything on screen. It builds a WallPaperView,
 * fills in its title, description and content, measures and lays it out at exactly the requested
 * size, and then draws it onto the canvas of a new bitmap of that size.
 */
package com.cymeren.indianaritcal.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws an article through WallPaperView into a bitmap of the given size in pixels, ready for
 * WallpaperManager.
 */
object Wallpaper {

    fun createImage(
        width: Int,
        height: Int,
        title: String,
        description: String,
        content: String,
        context: Context
    ): Bitmap {
        val view = WallPaperView(context)
        view.setTitle(title)
        view.setDescription(description)
        view.setContent(content)
        // Without measure and layout before draw, the view would have no size and the bitmap would
        // stay blank.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
