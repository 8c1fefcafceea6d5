package com.cymeren.indianaritcal.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map

/**
 * Wraps a DAO's LiveData for the screens: LOADING first, then SUCCESS with every value the query
 * emits, so the screens follow later changes to the table.
 */
fun <T> performGetOperation(databaseQuery: () -> LiveData<T>?): LiveData<Resource<T>> =
    liveData {
        emit(Resource.loading())
        // A null query leaves the result at LOADING. Otherwise emitSource forwards every later
        // emission of the source as SUCCESS.
        databaseQuery()?.let { source -> emitSource(source.map { Resource.success(it) }) }
    }
