/*
 * Lists the callbacks the detail view model can make on its screen, through the ViewInteractor
 * that the view model holds.
 */
package com.cymeren.indianaritcal.ui.articledetail

import com.cymeren.indianaritcal.base.ViewInteractor

interface ArticleDetailContracts: ViewInteractor {
    fun setUpObserver()
    fun setUpView()
    fun setData()
    fun finishScreen()
}
