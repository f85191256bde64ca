/*
 * Holds the sync position in the LastSyncRecNumber table. saveSyncData ignores the record's action
 * and, inside one transaction, clears the table and inserts the converted record, so at most one
 * row remains. If the insert fails, the delete is rolled back.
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
import com.britebex.book.v2.db.entities.LastSyncRecNumber

@Dao
interface SyncLastRowNoDao {
    //This class used to store details about next sync.
    companion object {
        val LOG_TAG = LastSyncRecNumber::class.java.canonicalName
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(syncEntity: LastSyncRecNumber): Long

    @Delete
    fun delete(syncEntity: LastSyncRecNumber): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(syncEntity: LastSyncRecNumber): Int

    /**
     * MAX over an empty table gives SQL NULL, so this is null until a record has been saved.
     */
    @get:Query("Select Max(SyncCode) from LastSyncRecNumber")
    val rowNo: String?


    @Query("Delete from LastSyncRecNumber")
    fun deleteAll(): Int

    // Keeps only the latest record
    @Transaction
    fun saveSyncData(syncData: SyncData) {
        val rec = Gson().fromJson(Gson().toJson(syncData), LastSyncRecNumber::class.java)
        deleteAll()
        insert(rec)
    }
}
