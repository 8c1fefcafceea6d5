package com.cymeren.indianaritcal.ui

import android.os.Bundle
import com.cymeren.indianaritcal.ui.dashboard.DashboardActivity
import com.cymeren.indianaritcal.utils.SharedPreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The start: counts the launch for the rate dialog, opens the dashboard and closes itself.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every launch adds one, so counterRate counts app starts.
        sharedPreferenceManager.counterRate = sharedPreferenceManager.counterRate + 1
        startActivity(DashboardActivity.getIntent(this))
        // Finishing drops the splash from the back stack, so Back from the dashboard does not
        // return here.
        finish()
    }
}
