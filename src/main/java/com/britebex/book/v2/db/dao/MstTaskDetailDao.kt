/*
 * Maps sync records onto the mst_task_detail table through Room. saveSyncData turns a SyncData
 * into an entity by a Gson JSON round trip and chooses by action. Insert replaces on a key
 * conflict, Update changes only an existing row matched by primary key and does nothing otherwise,
 * Delete removes by primary key, and other actions are ignored.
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
import com.britebex.book.v2.db.entities.MstTaskDetailEntity

@Dao
interface MstTaskDetailDao {

    var LOG_TAG: String
        get() = MstTaskDetailDao::class.java.canonicalName
        set(value) = TODO()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(taskDetail: MstTaskDetailEntity?): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(taskDetail: MstTaskDetailEntity?): Int

    @Delete
    fun delete(taskDetail: MstTaskDetailEntity?): Int

    @Query("DELETE FROM mst_task_detail")
    fun deleteAll(): Int

    //Used by Sync
    fun saveSyncData(syncData: SyncData) {
        val rec = Gson().fromJson(Gson().toJson(syncData), MstTaskDetailEntity::class.java)
        when (syncData.action) {
            "Insert" -> insert(rec)
            "Update" -> update(rec)
            "Delete" -> delete(rec)
            else->{}
        }
    }
}
