/*
 * Room DAO for mst_journal_note_permission with single-row writes and a full-table delete.
 * saveSyncData copies a SyncData record into an entity through Gson JSON, matching fields by name.
 * It then runs insert, update or delete by the action string.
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
import com.britebex.book.v2.db.entities.MstJournalNotePermissionEntity

@Dao
interface MstJournalNotePermissionDao
{
    companion object {
        val LOG_TAG = MstJournalNotePermissionDao::class.java.canonicalName
    }

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(mstJournalNotePermissionEntity: MstJournalNotePermissionEntity) : Long

    @Delete
    fun delete(mstJournalNotePermissionEntity: MstJournalNotePermissionEntity) : Int

    // The parameter name mstTaskDetailEntity is used as a named argument in saveSyncData, so
    // renaming it breaks that call.
    @Update
    fun update(mstTaskDetailEntity: MstJournalNotePermissionEntity) : Int

    @Query("DELETE FROM mst_journal_note_permission")
    fun deleteAll() : Int

    // A null or unrecognised action writes nothing; an "Insert" with an existing key throws under
    // ABORT.
    fun saveSyncData(syncData: SyncData) {
        val journalNotePermissionEntity = Gson().fromJson(Gson().toJson(syncData), MstJournalNotePermissionEntity::class.java)
        if (syncData.action != null) {
            when (syncData.action) {
                "Insert" -> {
                    insert(journalNotePermissionEntity)
                }
                "Update" -> {
                    update(mstTaskDetailEntity = journalNotePermissionEntity)
                }
                "Delete" -> {
                    delete(journalNotePermissionEntity)
                }
            }
        }
    }
}
