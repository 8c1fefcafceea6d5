/*
 * Receives the remote config after FirebaseRemoteConfigHandler successfully fetches and activates
 * it.
 */
package com.cymeren.indianaritcal.fcm

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

interface FirebaseConfigEventListener {

    fun onFetchRemoteConfig(remoteConfig: FirebaseRemoteConfig)
}
