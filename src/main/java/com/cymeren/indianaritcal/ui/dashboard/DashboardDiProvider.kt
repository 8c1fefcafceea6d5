/*
 * A Dagger module that provides DashboardActivity as a singleton by casting the supplied Activity;
 * the cast throws for any other activity.
 */
package com.cymeren.indianaritcal.ui.dashboard

import android.app.Activity
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DashboardDiProvider {

    @Singleton
    @Provides
    fun bindActivity(activity: Activity): DashboardActivity {
        return activity as DashboardActivity
    }

}
