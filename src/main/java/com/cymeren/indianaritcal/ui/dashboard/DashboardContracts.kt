/*
 * Declares callbacks the dashboard view model can invoke on its screen, extending the base
 * ViewInteractor.
 */
package com.cymeren.indianaritcal.ui.dashboard

import com.cymeren.indianaritcal.base.ViewInteractor

interface DashboardContracts : ViewInteractor {
    fun finishScreen()
    fun setUpView()
    fun setData()
    fun setUpObserver()
    fun showAdd()
}
