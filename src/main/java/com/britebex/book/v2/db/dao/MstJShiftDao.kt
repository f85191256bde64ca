/*
 * Room DAO for the mst_shift table. It reads shift start and end times, for one shift name or for
 * all shifts, and looks up a shift name by id. Writes come through the single-row methods or
 * through saveSyncData. That method copies a SyncData record into an entity through Gson JSON and
 * runs insert, update or delete by its action string.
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
import com.britebex.book.v2.db.entities.MstJShift
import com.britebex.book.v2.db.entities.MstJShiftEntity

@Dao
interface MstJShiftDao
{
    companion object {
        val LOG_TAG = MstJShiftDao::class.java.canonicalName
    }
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(mstJShiftEntity: MstJShiftEntity) : Long

    @Delete
    fun delete(mstJShiftEntity: MstJShiftEntity) : Int

    @Update
    fun update(mstJShiftEntity: MstJShiftEntity) : Int

    // Filters on shift_name, matching it against the noteId argument. The aliases fromTime and
    // toTime map the two columns onto MstJShift, and a name with several rows returns all of them.
    @Query("SELECT from_time AS fromTime,to_time AS toTime FROM mst_shift WHERE shift_name = :noteId")
    fun getMstJShift(noteId : String) : List<MstJShift>

    // Returns the times of every shift without ordering, or an empty list when the table is empty.
    @Query("SELECT from_time AS fromTime,to_time AS toTime FROM mst_shift")
    fun getAllMstJShift() : List<MstJShift>

    // Returns null when no shift has that id.
    @Query("SELECT shift_name FROM mst_shift WHERE id = :id")
    fun getMstJShiftName(id: String) : String?

    @Query("DELETE FROM mst_shift")
    fun deleteAll() : Int

    // A null or unrecognised action writes nothing.
    fun saveSyncData(syncData: SyncData) {
        val shiftEntity = Gson().fromJson(Gson().toJson(syncData), MstJShiftEntity::class.java)
        if (syncData.action != null) {
            when (syncData.action) {
                "Insert" -> {
                    insert(shiftEntity)
                }
                "Update" -> {
                    update(shiftEntity)
                }
                "Delete" -> {
                    delete(shiftEntity)
                }
            }
        }
    }
}
