package com.cymeren.indianaritcal

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test

/**
 * The start command of the README: Android's part only, under Robolectric (the application, then
 * the launcher intent), and prints the article rows the first screen shows.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        val list = launch().findViewById<RecyclerView>(R.id.allRecycle)
        // Rows arrive only after data loads, so the loop waits for at least one instead of
        // printing nothing.
        waitUntil { list.rowCount() > 0 }
        for (position in 0 until list.rowCount()) {
            val row = list.row(position)
            println(row.findViewById<TextView>(R.id.tvTitle).text.toString() + ": " +
                row.findViewById<TextView>(R.id.tvDiscription).text)
        }
    }
}
