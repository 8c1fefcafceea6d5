/*
 * Interface with no members. ApiDataSource receives an instance through its constructor.
 */
package com.cymeren.indianaritcal.network

interface ApiServices {

}
