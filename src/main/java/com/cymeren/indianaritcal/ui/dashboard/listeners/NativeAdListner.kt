/*
 * Single-method callback, loadNativeAd, taking no arguments and returning nothing.
 */
package com.cymeren.indianaritcal.ui.dashboard.listeners

interface NativeAdListner {
    fun loadNativeAd()
}
