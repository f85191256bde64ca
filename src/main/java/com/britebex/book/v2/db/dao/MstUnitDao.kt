/*
 * Applies sync records to the mst_Unit table through Room and can clear it. A SyncData is
 * converted by a Gson round trip and dispatched on its exact, case-sensitive action string. Any
 * value other than Insert, Update or Delete leaves the table untouched.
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
import com.britebex.book.v2.db.entities.MstUnitEntity

@Dao
interface MstUnitDao {
    companion object {
        val LOG_TAG = MstUnitDao::class.java.canonicalName
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(employees: MstUnitEntity?): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(employees: MstUnitEntity?): Int

    @Delete
    fun delete(employees: MstUnitEntity?): Int

    /**
     * Returns the number of rows removed, which is 0 on an empty table.
     */
    @Query("DELETE FROM mst_Unit")
    fun deleteAll(): Int

    //Used by Sync
    fun saveSyncData(syncData: SyncData) {
        val rec = Gson().fromJson(Gson().toJson(syncData), MstUnitEntity::class.java)
        when (syncData.action) {
            "Insert" -> insert(rec)
            "Update" -> update(rec)
            "Delete" -> delete(rec)
            else->{}
        }
    }

}
