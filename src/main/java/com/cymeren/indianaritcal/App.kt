package com.cymeren.indianaritcal

import android.app.Application
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp

/**
 * The application owns the component that builds the app's objects, and gives WorkManager its
 * configuration, so WorkManager starts on its first use.
 */
@HiltAndroidApp
class App : Application(), Configuration.Provider {

    /**
     * Built on first access only; lazy is synchronized by default, so concurrent first calls share
     * one component.
     */
    val component: App_HiltComponents_SingletonC by lazy { App_HiltComponents_SingletonC(this) }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
