/*
 * Room access to trnbooktask rows. Sync records are copied into the entity through a Gson round
 * trip and inserted. Rows can be deleted all at once or per type. canEditTask checks whether a
 * task accepts edits on a given day.
 */
package com.britebex.book.v2.task.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.google.gson.Gson
import com.britebex.book.model.SyncData
import com.britebex.book.v2.task.db.entity.TrnBookTask

@Dao
interface TrnBookTaskDao {
    var LOG_TAG: String
        get() = TrnBookTaskDao::class.java.canonicalName
        set(value) {
            TODO()
        }

    /**
     * IGNORE keeps an existing row with the same primary key unchanged and returns -1 instead of a
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(trnBookTask: TrnBookTask): Long

    /**
     * Fields are copied by matching JSON names, and entity fields with no same-named SyncData
     * field are left unset by Gson. Any action other than exactly "Insert" or "Update", such as
     * "Delete", stores nothing.
     */
    fun saveSyncData(syncData: SyncData) {
        val trnBookTask =
            Gson().fromJson<TrnBookTask>(Gson().toJson(syncData), TrnBookTask::class.java)
        when (syncData.action) {
            "Insert", "Update" -> {
                insert(trnBookTask)
            }
        }
    }

    @Query("DELETE FROM trnbooktask")
    fun deleteAll(): Int

    /**
     * Returns 1 only for an unblocked task whose window contains the target day, and 0 otherwise.
     */
    @Query("SELECT  Exists (SELECT isTaskBlocked FROM trnbooktask WHERE trnBookTaskId = :trnTaskId AND isTaskBlocked = 0 AND date(:targetDate) BETWEEN date(startDateTime) AND date(endDateTime))")
    fun canEditTask(trnTaskId: String, targetDate: String): Int

    @Query("DELETE FROM trnbooktask WHERE typeId = :typeId")
    fun deleteAll(typeId: Int): Int
}
