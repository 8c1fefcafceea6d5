package com.cymeren.indianaritcal

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.cymeren.indianaritcal.ui.SplashActivity
import com.cymeren.indianaritcal.ui.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
        for (i in 0..20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        val rv = dashboard.findViewById<RecyclerView>(R.id.allRecycle)
        println("rows=" + rv?.adapter?.itemCount)
    }
}
