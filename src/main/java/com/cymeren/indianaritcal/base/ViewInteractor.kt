package com.cymeren.indianaritcal.base

/**
 * Marker for the screen callbacks a view model drives; each screen's *Contracts interface extends
 * it.
 */
interface ViewInteractor
