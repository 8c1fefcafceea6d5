/*
 * Wraps the shared remote config instance. Construction registers in-app defaults from an XML
 * resource, and fetchUpdate fetches and activates values, then hands the instance to the listener.
 */
package com.cymeren.indianaritcal.fcm

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cymeren.indianaritcal.R

class FirebaseRemoteConfigHandler(val firebaseConfigEventListener: FirebaseConfigEventListener){

    private val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init{
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_default)
    }

    fun fetchUpdate() {
        // The listener is called only when the task succeeds, and a failed fetch invokes nothing.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                firebaseConfigEventListener.onFetchRemoteConfig(mFirebaseRemoteConfig)
            }
        }
    }
}
