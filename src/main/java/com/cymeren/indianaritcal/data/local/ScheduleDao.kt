/*
 * Room DAO that returns every row of the English and the Hindi schedule tables as LiveData lists,
 * which re-emit when the table changes.
 */
package com.cymeren.indianaritcal.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.cymeren.indianaritcal.data.entities.Schedule
import com.cymeren.indianaritcal.data.entities.ScheduleHindi

@Dao
interface ScheduleDao {


    @Query("SELECT * from coi_schedule")
    fun getAllSchedule(): LiveData<List<Schedule>>


    @Query("SELECT * from coi_schedulehindi")
    fun getAllScheduleHindi(): LiveData<List<ScheduleHindi>>

}
