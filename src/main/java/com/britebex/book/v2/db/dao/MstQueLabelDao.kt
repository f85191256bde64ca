/*
 * Applies sync records to the mst_que_label table through Room and can clear the table. A SyncData
 * is copied into an entity by a Gson JSON round trip and then dispatched by its action. Both
 * Insert and Update use the REPLACE insert, so an update for a key that is not stored creates the
 * row.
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
import com.britebex.book.v2.db.entities.MstQueLabelEntity

@Dao
interface MstQueLabelDao {

    var LOG_TAG: String
        get() = MstQueLabelDao::class.java.canonicalName
        set(value) = TODO()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(employees: MstQueLabelEntity?): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(employees: MstQueLabelEntity?): Int

    @Delete
    fun delete(employees: MstQueLabelEntity?): Int

    @Query("DELETE FROM mst_que_label")
    fun deleteAll(): Int

    //Used by Sync
    fun saveSyncData(syncData: SyncData) {
        val rec = Gson().fromJson(Gson().toJson(syncData), MstQueLabelEntity::class.java)
        // Actions other than these three are ignored without any error.
        when (syncData.action) {
            "Insert" -> insert(rec)
            "Update" -> insert(rec)
            "Delete" -> delete(rec)
            else->{}
        }
    }

}
