/*
 * Stores server-supplied data in the MstServerData table and applies sync records to it. Before
 * dispatch, saveSyncData stamps the converted entity with the current UTC date from DateService.
 * The stored currentDate therefore records when this device applied the record, whatever value the
 * sync payload carried.
 */
package com.britebex.book.v2.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.google.gson.Gson
import com.britebex.book.model.SyncData
import com.britebex.book.util.DateService
import com.britebex.book.v2.db.entities.MstServerDataEntity

@Dao
interface MstServerDataDao {

    companion object {
        val LOG_TAG: String = MstServerDataDao::class.java.canonicalName!!
    }


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(employees: MstServerDataEntity?): Long

    @Delete
    fun delete(employees: MstServerDataEntity?): Int

    /**
     * With no ORDER BY, which row LIMIT 1 returns is unspecified if the table holds several.
     */
    @Query("Select * from MstServerData LIMIT 1")
    fun getServerData(): MstServerDataEntity

    @Query("DELETE FROM MstServerData")
    fun deleteAll(): Int

    //Used by Sync
    fun saveSyncData(syncData: SyncData) {
        val rec = Gson().fromJson(Gson().toJson(syncData), MstServerDataEntity::class.java)
        rec.currentDate = DateService.getCurrentUTCDate()
        when (syncData.action) {
            "Insert" -> insert(rec)
            "Update" -> insert(rec)
            "Delete" -> delete(rec)
            else->{}
        }
    }

}
