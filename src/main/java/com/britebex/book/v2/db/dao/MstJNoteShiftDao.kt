/*
 * Room DAO for mst_journal_note_shift with single-row writes and a full-table delete. saveSyncData
 * copies a SyncData record into an entity through Gson JSON and runs insert, update or delete by
 * its exact action string. A null or other action writes nothing.
 */
package com.britebex.book.v2.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.google.gson.Gson
import com.britebex.book.model.SyncData
import com.britebex.book.v2.db.entities.MstJNoteShiftEntity

@Dao
interface MstJNoteShiftDao
{
    companion object {
        val LOG_TAG = MstJNoteShiftDao::class.java.canonicalName
    }

    // ABORT makes an insert with an existing key throw, so a repeated "Insert" sync record fails.
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(mstJNoteShiftEntity: MstJNoteShiftEntity) : Long

    @Delete
    fun delete(mstJNoteShiftEntity: MstJNoteShiftEntity) : Int

    @Update
    fun update(mstJNoteShiftEntity: MstJNoteShiftEntity) : Int

    @Query("DELETE FROM mst_journal_note_shift")
    fun deleteAll() : Int

    // Update and delete match by primary key and quietly affect zero rows when the key is absent.
    fun saveSyncData(syncData: SyncData) {
        val journalNoteShiftEntity = Gson().fromJson(Gson().toJson(syncData), MstJNoteShiftEntity::class.java)
        if (syncData.action != null) {
            when (syncData.action) {
                "Insert" -> {
                    insert(journalNoteShiftEntity)
                }
                "Update" -> {
                    update(journalNoteShiftEntity)
                }
                "Delete" -> {
                    delete(journalNoteShiftEntity)
                }
            }
        }
    }
}
