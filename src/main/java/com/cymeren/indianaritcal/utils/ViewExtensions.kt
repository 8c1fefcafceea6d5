/*
 * Small helpers for views: three setters that change a view's visibility, and a lookup that turns
 * a list position into a colour resource from the list_colors array.
 */
package com.cymeren.indianaritcal.utils

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import com.cymeren.indianaritcal.R

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * The colour resource of a list position: index 0 to 4 picks from R.array.list_colors.
 */
@ColorRes
fun getColors(context: Context, index: Int): Int {
    val colors = context.resources.obtainTypedArray(R.array.list_colors)
    val color = colors.getResourceId(index, R.color.colorPrimary)
    // The typed array is read before it is recycled, because it must not be used after recycle.
    colors.recycle()
    return color
}
