package com.cymeren.indianaritcal.base

import androidx.lifecycle.ViewModel

/**
 * Holds the screen the view model calls back through; it stays null until the screen sets itself,
 * so calls made before that are skipped.
 */
abstract class BaseViewModel<V : ViewInteractor> : ViewModel() {

    var viewInteractor: V? = null
        private set

    /**
     * Replaces any screen set earlier; nothing here clears it back to null.
     */
    fun setViewInteractor(viewInteractor: V) {
        this.viewInteractor = viewInteractor
    }
}
