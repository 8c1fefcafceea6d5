/*
 * Supplies exactly two pages to a ViewPager2, creating a fresh fragment for a position whenever
 * the pager asks.
 */
package com.cymeren.indianaritcal.ui.dashboard.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cymeren.indianaritcal.ui.dashboard.fragment.DashboardFragment
import com.cymeren.indianaritcal.ui.dashboard.fragment.HomeFragment

class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 gives HomeFragment, so with two items only position 1 does.
        return if (position == 0)
          DashboardFragment()
        else
            HomeFragment()
    }
}
