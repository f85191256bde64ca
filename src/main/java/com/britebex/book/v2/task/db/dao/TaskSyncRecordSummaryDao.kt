/*
 * Sync bookkeeping rows looked up by matching the id column against a task type id. Insert uses
 * REPLACE, so a row whose key collides with a stored one overwrites it. Lookups return null when
 * no row matches.
 */
package com.britebex.book.v2.task.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.britebex.book.v2.db.entities.TaskSyncRecordSummary

@Dao
interface TaskSyncRecordSummaryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(taskSyncRecordSummary: TaskSyncRecordSummary): Long

    @Query("SELECT * FROM TaskSyncRecordSummary WHERE id = :taskTypeId")
    suspend fun getTypeData(taskTypeId: Int): TaskSyncRecordSummary?

    @Query("SELECT * FROM TaskSyncRecordSummary WHERE id = :taskTypeId And colInt1 = :locationId And loggedInDate = :date")
    suspend fun getLocationId(taskTypeId: Int, locationId: String?, date: String?): TaskSyncRecordSummary?

    @Query("SELECT count() FROM TaskSyncRecordSummary WHERE id = :taskTypeId And loggedInDate = :date")
    fun getLocationId(taskTypeId: Int, date: String): String

    @Query("DELETE FROM TaskSyncRecordSummary")
    fun deleteAll(): Int

    /**
     * Returns the loggedInDate column of the row for the type, or null when there is none.
     */
    @Query("SELECT loggedInDate FROM TaskSyncRecordSummary WHERE id = :taskTypeId")
    fun getLastSyncRowNum(taskTypeId: Int): String?
}
