/*
 * Applies sync records to mst_task_emp_titles through Room. Each SyncData becomes an entity
 * through Gson serialization and parsing, so only fields with matching JSON names are filled. The
 * action string then selects a REPLACE insert, a primary-key update that leaves absent rows
 * absent, or a primary-key delete.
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
import com.britebex.book.v2.db.entities.MstTaskEmpTitlesEntity

@Dao
interface MstTaskEmpTitlesDao {


    var LOG_TAG: String
        get() = MstTaskEmpTitlesDao::class.java.canonicalName
        set(value) = TODO()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(rec: MstTaskEmpTitlesEntity?): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(rec: MstTaskEmpTitlesEntity?): Int

    @Delete
    fun delete(rec: MstTaskEmpTitlesEntity?): Int

    @Query("DELETE FROM mst_task_emp_titles")
    fun deleteAll(): Int

    //Used by Sync
    fun saveSyncData(syncData: SyncData) {
        val rec = Gson().fromJson(Gson().toJson(syncData), MstTaskEmpTitlesEntity::class.java)
        when (syncData.action) {
            "Insert" -> insert(rec)
            "Update" -> update(rec)
            "Delete" -> delete(rec)
            else->{}
        }
    }

}
