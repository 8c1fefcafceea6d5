/*
 * Stand-in for Firebase Remote Config, which the package registry here does not serve. It holds
 * only the members the app calls. With no server to ask, a fetch succeeds and activates the
 * defaults read from the XML resource given to setDefaultsAsync; getString returns the active
 * value, or "" for an unknown key.
 */
package com.google.firebase.remoteconfig

import android.annotation.SuppressLint
import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val application: Application) {
    private val defaults = HashMap<String, String>()
    private val active = HashMap<String, String>()

    /** Reads a defaults map: entry elements, each with a key and a value. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parser = application.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text.trim()
                    else if (tag == "value" && key != null) defaults[key] = parser.text
            }
        }
        parser.close()
        return Tasks.forResult(null)
    }

    /**
     * Unlike Firebase, which fetches values from its server first, this stub makes the defaults
     * active and reports true at once.
     */
    fun fetchAndActivate(): Task<Boolean> {
        active.clear()
        active.putAll(defaults)
        return Tasks.forResult(true)
    }

    fun getString(key: String): String = active[key] ?: ""

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        /** The real library takes its context from FirebaseApp; this one from the running app. */
        @SuppressLint("PrivateApi")
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig = instance ?: FirebaseRemoteConfig(
            Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Application
        ).also { instance = it }
    }
}
