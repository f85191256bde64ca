/*
 * Keeps the mst_question table in step with sync records through Room. Each SyncData becomes an
 * entity by a Gson serialize-then-parse round trip. Insert and Update both use the REPLACE insert,
 * which overwrites any row with a conflicting key, and Delete removes the row that matches the
 * entity's primary key.
 */
package com.britebex.book.v2.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.google.gson.Gson
import com.britebex.book.model.SyncData
import com.britebex.book.v2.db.entities.MstQuestionEntity

@Dao
interface MstQuestionDao {

    var LOG_TAG: String
        get() = MstQuestionDao::class.java.canonicalName
        set(value) = TODO()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(employees: MstQuestionEntity?): Long

    @Delete
    fun delete(employees: MstQuestionEntity?): Int

    @Query("DELETE FROM mst_question")
    fun deleteAll(): Int
	
	//Used by Sync
    fun saveSyncData(syncData: SyncData) {
        val rec = Gson().fromJson(Gson().toJson(syncData), MstQuestionEntity::class.java)
        when (syncData.action) {
            "Insert" -> insert(rec)
            "Update" -> insert(rec)
            "Delete" -> delete(rec)
            else->{}
        }
    }
}
