/*
 * Room data access for the taskStatuses table: a bulk delete that returns the removed row count,
 * and an insert that overwrites a row with a clashing key.
 */
package com.britebex.book.v2.task.db.dao.status

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.britebex.book.v2.task.db.entity.status.BookTaskStatus

@Dao
interface BookTaskStatusDao {

    var LOG_TAG: String get() = BookTaskStatusDao::class.java.canonicalName; set(value) { TODO() }

    @Query("delete from taskStatuses")
    fun deleteAll(): Int

    @Insert(onConflict = REPLACE)
    fun insert(ob: BookTaskStatus): Long


    /**
     * Calls insert and ignores the returned row id.
     */
    fun insertData(ob: BookTaskStatus) {
        insert(ob)
    }
}
