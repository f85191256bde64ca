/*
 * Room data access for the taskGroupStatuses table: a bulk delete that returns how many rows it
 * removed, and an insert that replaces any row whose key clashes.
 */
package com.britebex.book.v2.task.db.dao.status

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.britebex.book.v2.task.db.entity.status.BookTaskGroupStatus

@Dao
interface BookTaskGroupStatusDao {

    var LOG_TAG: String get() = BookTaskGroupStatusDao::class.java.canonicalName; set(value) { TODO() }

    @Query("delete from taskGroupStatuses")
    fun deleteAll(): Int

    @Insert(onConflict = REPLACE)
    fun insert(bookTaskGroupStatus: BookTaskGroupStatus): Long


    /**
     * Wraps insert and drops the row id it returns.
     */
    fun insertData(ob: BookTaskGroupStatus) {
        insert(ob)
    }
}
