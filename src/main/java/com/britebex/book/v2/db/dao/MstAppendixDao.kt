/*
 * Room access to appendix entries. It lists an app's appendices in srln order and applies sync
 * records to the table.
 */
package com.britebex.book.v2.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.google.gson.Gson
import com.britebex.book.model.SyncData
import com.britebex.book.v2.db.entities.MstAppendixEntity

@Dao
interface MstAppendixDao {

    /**
     * Filters by app id only and orders by srln ascending.
     */
    @Query("select * from mst_appendix where app_id=:appId order by srln ASC")
    fun getAppendixList(appId: Int): List<MstAppendixEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mstAppendixEntity: MstAppendixEntity): Long

    @Delete
    fun delete(mstAppendixEntity: MstAppendixEntity): Int

    @Query("delete from mst_appendix")
    fun deleteAll(): Int

    /**
     * Gson copies matching field names from SyncData onto the entity. Insert and Update both use
     * the REPLACE insert, so either one upserts. Any other action leaves the table unchanged.
     */
    fun saveSyncData(syncData: SyncData) {
        val appendix = Gson().toJson(syncData)
        val mstAppendixEntity = Gson().fromJson(
            appendix, MstAppendixEntity::class.java
        )
        when (syncData.action) {
            "Insert", "Update" -> this.insert(mstAppendixEntity)
            "Delete" -> this.delete(mstAppendixEntity)
        }
    }

}
