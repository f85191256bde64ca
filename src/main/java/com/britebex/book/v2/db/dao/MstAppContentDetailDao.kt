/*
 * Room access to app content detail rows. It reads them all as DynaContent in srln order and
 * applies server sync records one at a time through saveSyncData.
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
import com.britebex.book.v2.db.entities.MstAppContentDetailEntity
import com.britebex.book.v2.db.tuples.DynaContent

@Dao
interface MstAppContentDetailDao {

    /**
     * Rows are projected into the lighter DynaContent tuple rather than the full entity.
     */
    @Query("select * from mst_app_content_detail order by srln ASC")
    fun getAppContentDetail(): List<DynaContent>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mstAppContentDetailEntity: MstAppContentDetailEntity)

    @Update
    fun update(mstAppContentDetailEntity: MstAppContentDetailEntity)

    @Delete
    fun delete(mstAppContentDetailEntity: MstAppContentDetailEntity)

    @Query("delete from mst_app_content_detail")
    fun deleteAll(): Int

    /**
     * Serialises the SyncData to JSON and parses it back as the entity, so fields carry over by
     * matching JSON names. The action match is case-sensitive, and any other value writes nothing.
     * Update only changes an existing row.
     */
    fun saveSyncData(syncData: SyncData) {
        val appContentDetail = Gson().toJson(syncData)
        val entity = Gson().fromJson(
            appContentDetail, MstAppContentDetailEntity::class.java
        )
        when (syncData.action) {
            "Insert" -> this.insert(entity)
            "Update" -> this.update(entity)
            "Delete" -> this.delete(entity)
        }
    }
}
