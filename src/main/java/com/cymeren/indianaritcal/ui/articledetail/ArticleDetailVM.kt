package com.cymeren.indianaritcal.ui.articledetail

import com.cymeren.indianaritcal.base.BaseViewModel
import com.cymeren.indianaritcal.network.ApiRepository
import javax.inject.Inject

/**
 * Passes screen events to the activity through the interactor the activity registers. It starts
 * the screen by setting up observers before the view.
 */
class ArticleDetailVM @Inject constructor(
    private val apiRepository: ApiRepository
): BaseViewModel<ArticleDetailContracts>() {
    fun initThings(){
        // The safe calls make both methods do nothing if no interactor has been set.
        viewInteractor?.setUpObserver()
        viewInteractor?.setUpView()
    }
    fun onBackClick(){
        viewInteractor?.finishScreen()
    }
}
