/*
 * Callbacks the article list screen exposes to its view model's interactor.
 */
package com.cymeren.indianaritcal.ui.article_list

import com.cymeren.indianaritcal.base.ViewInteractor

interface ArticleListContracts: ViewInteractor {
    fun setUpView()
    fun setUpObserver()
    fun setData()
    fun finishScreen()
}
