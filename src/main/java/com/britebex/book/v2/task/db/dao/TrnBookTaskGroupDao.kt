/*
 * Room access to task groups, whose start and end dates drive the open, overdue and notification
 * queries. Before mapping a sync record to the entity with Gson, saveSyncData passes col5 and col6
 * through DateService.changeDateToCurrentTimeZone. The queries then filter groups by task, group
 * id or date window.
 */
package com.britebex.book.v2.task.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.google.gson.GsonBuilder
import com.britebex.book.model.SyncData
import com.britebex.book.util.DateService
import com.britebex.book.v2.task.db.entity.TrnBookTaskGroup
import com.britebex.book.v2.task.db.tuples.GroupItem
import com.britebex.book.v2.task.tuple.ScheduleItem

@Dao
interface TrnBookTaskGroupDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(trnBookTaskGroup: TrnBookTaskGroup): Long

    fun saveSyncData(syncData: SyncData) {
        // Any Date-typed entity fields are parsed by Gson using ROOM_APP_DATE_FORMAT.
        val gson = GsonBuilder()
            .setDateFormat(DateService.ROOM_APP_DATE_FORMAT)
            .create()

        val col5DateTime = DateService.changeDateToCurrentTimeZone(
            DateService.ROOM_APP_DATE_FORMAT,
            syncData.col5
        )

        val col6DateTime = DateService.changeDateToCurrentTimeZone(
            DateService.ROOM_APP_DATE_FORMAT,
            syncData.col6
        )

        // Both values are written back into the caller's syncData before toJson, so the converted
        // strings, not the raw ones, reach the entity. The caller's object stays changed
        // afterwards.
        syncData.col5 = col5DateTime
        syncData.col6 = col6DateTime

        val trnBookTaskGroup = gson.fromJson(gson.toJson(syncData), TrnBookTaskGroup::class.java)

        when (syncData.action) {
            "Insert", "Update" -> {
                insert(trnBookTaskGroup)
            }
        }
    }

    @Query("DELETE FROM trnbooktaskgroup")
    fun deleteAll(): Int

    @Query("SELECT * FROM trnbooktaskgroup WHERE trnBookTaskId = :trnTaskId")
    fun getTaskGroupList(trnTaskId: String): List<GroupItem>

    @Query("SELECT * FROM trnbooktaskgroup WHERE trnBookTaskId = :trnTaskId AND mstBookTaskGrpId = :groupId")
    fun getTaskScheduleList(trnTaskId: String, groupId: String): List<ScheduleItem>


    /**
     * Includes both the start and end days. The overdue query below starts only on the day after
     * endDateTime.
     */
    @Query("SELECT * FROM trnbooktaskgroup WHERE trnBookTaskId = :trnTaskId AND date(:targetDate) BETWEEN date(startDateTime) AND date(endDateTime)")
    fun getOpenGroupList(trnTaskId: String, targetDate: String): List<GroupItem>

    @Query("SELECT * FROM trnbooktaskgroup WHERE trnBookTaskId = :trnTaskId AND date(:targetDate) > date(endDateTime)")
    fun getOverdueGroupList(trnTaskId: String, targetDate: String): List<GroupItem>

}
