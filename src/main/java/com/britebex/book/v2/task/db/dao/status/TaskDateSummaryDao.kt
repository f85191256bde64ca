/*
 * Room access to task_date_summary rows keyed by taskTypeId. Writes go through insert, which
 * replaces a row on key conflict. Reads return the newest row for a type, meaning the one with the
 * highest id, or a count of that type's rows. insertData adds debug logging around insert.
 */
package com.britebex.book.v2.task.db.dao.status

import android.util.Log
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.britebex.book.v2.model.CAOpenCloseCount
import com.britebex.book.v2.task.db.entity.status.TaskDateSummary

@Dao
interface TaskDateSummaryDao {

    var LOG_TAG: String get() = TaskDateSummaryDao::class.java.canonicalName; set(value) { TODO() }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(taskDateSummary: TaskDateSummary): Long

    @Delete
    fun delete(taskDateSummary: TaskDateSummary):Int

    @Query("delete from task_date_summary")
    fun deleteAll():Int


    @Query("select * from task_date_summary where taskTypeId = :taskTypeId order by id desc limit 1")
    fun getTaskDateSummary(taskTypeId:Int):TaskDateSummary

    /**
     * With no group by, count folds every row of this type into one result row, so the order by
     * and limit never change the count.
     */
    @Query("select id,count(taskTypeId) as count from task_date_summary where taskTypeId = :taskTypeId order by id desc limit 1")
    fun getCAOpenClose(taskTypeId:Int):CAOpenCloseCount?


    fun insertData(taskDateSummary: TaskDateSummary){
        // Under REPLACE, insert returns the new row id, and that id is what gets logged.
        val insert = insert(taskDateSummary)
        Log.d(LOG_TAG,"Updated: $insert")
    }
}
