/*
 * Injectable data source extending BaseDataSource, which receives the context. It holds the API
 * service and preference manager but declares no methods of its own.
 */
package com.cymeren.indianaritcal.network

import android.content.Context
import com.cymeren.indianaritcal.utils.SharedPreferenceManager
import javax.inject.Inject

class ApiDataSource @Inject constructor(
    private val apiServices: ApiServices,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val context: Context
) : BaseDataSource(context)
