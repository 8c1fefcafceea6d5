package com.cymeren.indianaritcal.network

import android.content.Context

/**
 * Base of the app's data sources; it is handed the application context.
 */
abstract class BaseDataSource(context: Context)
