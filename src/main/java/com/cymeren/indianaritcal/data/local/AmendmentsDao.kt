/*
 * Room DAO that returns every row of the English and the Hindi amendments tables as LiveData
 * lists, which Room refreshes whenever the table changes.
 */
package com.cymeren.indianaritcal.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.cymeren.indianaritcal.data.entities.Amendments
import com.cymeren.indianaritcal.data.entities.AmendmentsHindi

@Dao
interface AmendmentsDao {


    @Query("SELECT * from coi_amendments")
    fun getAllAmendments(): LiveData<List<Amendments>>

    @Query("SELECT * from coi_amendmentshindi")
    fun getAllAmendmentsHindi(): LiveData<List<AmendmentsHindi>>

}
