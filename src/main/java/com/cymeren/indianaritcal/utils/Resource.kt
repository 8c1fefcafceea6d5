package com.cymeren.indianaritcal.utils

/**
 * One state of a read for the screens: LOADING until the data is there, then SUCCESS with it;
 * ERROR carries the message to show.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)

        /**
         * LOADING carries no data and no message, so observers read data only after SUCCESS.
         */
        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null, null)
    }
}
