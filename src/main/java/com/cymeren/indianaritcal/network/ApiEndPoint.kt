/*
 * Holds apiStart, a constant relative path segment for API requests.
 */
package com.cymeren.indianaritcal.network

object ApiEndPoint {

    const val apiStart = "be-staging/public/api/"
}
