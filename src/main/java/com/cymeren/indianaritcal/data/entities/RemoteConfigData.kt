/*
 * Holds mutable configuration values: on/off flags, string slots that default to empty, and an
 * interlimit count that defaults to 4.
 */
package com.cymeren.indianaritcal.data.entities

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class RemoteConfigData(
    var banner: Boolean = true,
    var banner1: String = "",
    var banner2: String = "",
    var banner3: String = "",
    var inter: Boolean = true,
    var inter1: String = "",
    var inter2: String = "",
    var inter3: String = "",
    var interlimit: Int = 4,
    var interstitial: Boolean = true,
    var native: Boolean = true,
    var native1: String = "",
    var native2: String = "",
    var native3: String = "",
    var native4: String = "",
    var native5: String = "",
    var native6: String = "",
)
