/*
 * Room DAO for the mst_journal_note table. It does single-row writes and sync dispatch like the
 * other DAOs, plus two read queries. The read queries join notes to their locations and filter
 * them by employee, date range, hour and status. getFilterMstJNotes adds a title match to the same
 * filters and also reads two colour-code columns. saveSyncData copies a SyncData record into an
 * entity through Gson JSON and runs insert, update or delete by its action string.
 */
package com.britebex.book.v2.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.google.gson.Gson
import com.britebex.book.model.SyncData
import com.britebex.book.v2.db.entities.MstJNoteEntity
import com.britebex.book.v2.db.tuples.MSTJNote

@Dao
interface MstJNoteDao
{
    companion object {
        val LOG_TAG = MstJNoteDao::class.java.canonicalName
    }

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(mstJNoteEntity: MstJNoteEntity) : Long

    @Delete
    fun delete(mstJNoteEntity: MstJNoteEntity) : Int

    @Update
    fun update(mstJNoteEntity: MstJNoteEntity) : Int

    // Returns one row with no ordering, or null when the table is empty.
    @Query("SELECT * FROM mst_journal_note limit 1")
    fun getJNotes() : MstJNoteEntity?


    @Transaction
    @Query("SELECT DISTINCT(journal_note.journal_note_id),worklocation.work_location_id," +
            "journal_note.priority_id,journal_note.journal_note_title," +
            "journal_note.journal_note_text,journal_note.effective_start_date," +
            "journal_note.effective_end_date,journal_note.add_date_time,journal_note.status," +
            "journal_note.allow_editing_completion_status,journal_note.allow_editing_override_tasks," +
            "journal_note.allow_tagging_note_to_other_task  FROM mst_journal_note journal_note " +
            "INNER JOIN mst_journal_note_location journal_location ON journal_note.journal_note_id = journal_location.journal_note_id" +
            " INNER JOIN mst_work_location worklocation ON worklocation.work_location_id = journal_location.work_location_id " +
            "WHERE  SUBSTR(journal_note.effective_start_date,1,10) <= date('NOW','localtime') " +
            "AND SUBSTR(journal_note.effective_end_date,1,10) >= date('NOW','localtime') AND journal_note.employee_license_id = :empId AND " +
            "SUBSTR(journal_note.from_time,1, 2) >= SUBSTR(time('now','localtime'),1, 2)" +
            " AND status = 1 GROUP BY journal_note.journal_note_id" +
            " order by priority_id desc")
    // Keeps notes whose yyyy-MM-dd date range contains today's local date and whose from_time hour
    // is at or after the current local hour. For example, at 14:10 a note with from_time "09:30"
    // fails, because "09" >= "14" is false. The checks compare text, so they hold only when stored
    // values start with zero-padded yyyy-MM-dd and HH. The inner joins drop notes with no linked
    // location row. GROUP BY gives one row per note, taking work_location_id from one of its
    // links, and results are ordered by highest priority_id first.
    fun getMstJNotes(empId: String) : List<MSTJNote>

    @Transaction
    @Query("SELECT DISTINCT(journal_note.journal_note_id),worklocation.work_location_id," +
            "journal_note.priority_id,journal_note.journal_note_title," +
            "journal_note.journal_note_text,journal_note.effective_start_date," +
            "journal_note.effective_end_date,journal_note.add_date_time,journal_note.status," +
            "journal_note.allow_editing_completion_status,journal_note.allow_editing_override_tasks," +
            "journal_note.allow_tagging_note_to_other_task,journal_note.note_title_color_code,journal_note.note_text_color_code FROM mst_journal_note journal_note " +
            "INNER JOIN mst_journal_note_location journal_location ON journal_note.journal_note_id = journal_location.journal_note_id" +
            " INNER JOIN mst_work_location worklocation ON worklocation.work_location_id = journal_location.work_location_id " +
            "WHERE  SUBSTR(journal_note.effective_start_date,1,10) <= date('NOW','localtime') " +
            "AND SUBSTR(journal_note.effective_end_date,1,10) >= date('NOW','localtime') AND journal_note.employee_license_id = :empId AND " +
            "journal_note.note_title LIKE '%' || :notesId || '%' AND  " +
            "SUBSTR(journal_note.from_time,1, 2) >= SUBSTR(time('now','localtime'),1, 2)" +
            " AND status = 1 GROUP BY journal_note.journal_note_id" +
            " order by priority_id desc")
    // The title test wraps notesId in % signs, so it matches any note_title that contains notesId
    // as a substring. SQLite's LIKE ignores case for ASCII letters here.
    fun getFilterMstJNotes(empId: String, notesId: String) : List<MSTJNote>

    @Query("DELETE FROM mst_journal_note")
    fun deleteAll() : Int

    // Fields are copied by matching JSON names; a null or unknown action writes nothing, and an
    // "Insert" with an existing key throws under ABORT.
    fun saveSyncData(syncData: SyncData) {
        val journalNote = Gson().fromJson(Gson().toJson(syncData), MstJNoteEntity::class.java)
        if (syncData.action != null) {
            when (syncData.action) {
                "Insert" -> {
                    insert(journalNote)
                }
                "Update" -> {
                    update(journalNote)
                }
                "Delete" -> {
                    delete(journalNote)
                }
            }
        }
    }
}
