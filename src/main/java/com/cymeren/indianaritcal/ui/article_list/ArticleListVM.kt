/*
 * Serves the article list screen by passing its reads and writes to ApiRepository, with parallel
 * methods for Article and ArticleHindi. Reads hand back the repository's LiveData for the view to
 * observe. Save and read-flag updates run as coroutines in viewModelScope, so the caller gets no
 * result and they are cancelled when the ViewModel is cleared.
 */
package com.cymeren.indianaritcal.ui.article_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.cymeren.indianaritcal.base.BaseViewModel
import com.cymeren.indianaritcal.data.entities.Article
import com.cymeren.indianaritcal.data.entities.ArticleHindi
import com.cymeren.indianaritcal.network.ApiRepository
import com.cymeren.indianaritcal.ui.dialog.SetWallpaperContracts
import com.cymeren.indianaritcal.ui.dialog.SetWallpaperDialog
import com.cymeren.indianaritcal.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class ArticleListVM @Inject constructor(
    private val apiRepository: ApiRepository
) : BaseViewModel<ArticleListContracts>() {

    /**
     * Observers are set up before the view, and the safe calls do nothing while no view is
     * attached.
     */
    fun initThings() {
        viewInteractor?.setUpObserver()
        viewInteractor?.setUpView()
    }

    fun onBackClick() {
        viewInteractor?.finishScreen()
    }

    fun getPartArticle(partId: Int): LiveData<Resource<List<Article>>> {
        return apiRepository.getPartArticle(partId)
    }

    /**
     * Returns at once, before the repository write completes.
     */
    fun saveArticle(saved: Int, ids: Int) {
        viewModelScope.launch { apiRepository.saveArticle(saved,ids) }
    }

    fun updateRead(read: Int, ids: Int) {
        viewModelScope.launch { apiRepository.updateRead(read,ids) }
    }

    fun getPartArticleHindi(partId: Int): LiveData<Resource<List<ArticleHindi>>> {
        return apiRepository.getPartArticleHindi(partId)
    }

    fun saveArticleHindi(saved: Int, ids: Int) {
        viewModelScope.launch { apiRepository.saveArticleHindi(saved,ids) }
    }

    fun updateReadHindi(read: Int, ids: Int) {
        viewModelScope.launch { apiRepository.updateReadHindi(read,ids) }
    }

    /**
     * Takes article as Any, so both Article and ArticleHindi items fit the same dialog.
     */
    fun showSetWallpaperDialog(setWallpaperContracts: SetWallpaperContracts.OnClick, activity: ArticleListActivity, article: Any) {
        val dialog = SetWallpaperDialog(setWallpaperContracts, article)
        dialog.show(activity.supportFragmentManager, SetWallpaperDialog.TAG)
    }
}
