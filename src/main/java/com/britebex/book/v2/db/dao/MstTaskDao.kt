/*
 * Gives Room access to the mst_task table: an ordered listing, a help-text lookup, clear-all and
 * sync application. saveSyncData converts a SyncData into an entity by a Gson round trip and
 * routes it by action. Only the Update branch logs, recording how many rows the primary-key update
 * touched.
 */
package com.britebex.book.v2.db.dao

import android.util.Log
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.google.gson.Gson
import com.britebex.book.model.SyncData
import com.britebex.book.v2.db.entities.MstTaskEntity

@Dao
interface MstTaskDao {

    var LOG_TAG: String
        get() = MstTaskDao::class.java.canonicalName
        set(value) = TODO()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(employees: MstTaskEntity?): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(employees: MstTaskEntity?): Int

    @Delete
    fun delete(employees: MstTaskEntity?): Int

    /**
     * Rows come back sorted by idx, ascending.
     */
    @Query("Select * from mst_task Order By idx")
    fun getLocations(): List<MstTaskEntity>?

    @Query("Select help_info from mst_task where id=:taskId")
    fun getTaskHelpString(taskId:String): MstTaskEntity?


    @Query("DELETE FROM mst_task")
    fun deleteAll(): Int

    //Used by Sync
    fun saveSyncData(syncData: SyncData) {
        val rec = Gson().fromJson(Gson().toJson(syncData), MstTaskEntity::class.java)
        when (syncData.action) {
            "Insert" -> insert(rec)
            "Update" -> {
                // A count of 0 means no row had the entity's primary key, so nothing was written.
                val upd: Long = update(rec).toLong()
                Log.d(LOG_TAG,"Updated: $upd")
            }
            "Delete" -> delete(rec)
            else->{}
        }
    }

}
