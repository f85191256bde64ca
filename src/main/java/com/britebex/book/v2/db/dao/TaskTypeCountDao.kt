/*
 * Stores and reads task-type counts in TaskTypeCount; only insert suspends, so deleteAll and
 * getTaskCount block the calling thread.
 */
package com.britebex.book.v2.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.britebex.book.v2.task.tuple.TaskTypeCount

@Dao
interface TaskTypeCountDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(tasksCount: TaskTypeCount?): Long

    @Query("DELETE FROM TaskTypeCount")
    fun deleteAll(): Int

    /**
     * Null when the table is empty.
     */
    @Query("SELECT * From TaskTypeCount LIMIT 1")
    fun getTaskCount(): TaskTypeCount?
}
