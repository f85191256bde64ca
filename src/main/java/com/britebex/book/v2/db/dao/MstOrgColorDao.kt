/*
 * Room DAO for mst_organization_color. It lists all colours as ProgressColorItem values and
 * applies sync records. Lacking an update method, saveSyncData sends both "Insert" and "Update"
 * records to insert. REPLACE on that insert then lets an update overwrite the stored row with the
 * same key.
 */
package com.britebex.book.v2.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.google.gson.Gson
import com.britebex.book.model.SyncData
import com.britebex.book.v2.db.entities.MstOrgColorEntity
import com.britebex.book.v2.db.entities.ProgressColorItem

@Dao
interface MstOrgColorDao
{
    companion object {
        /**
         * canonicalName is nullable in the Java API; the !! asserts a value, which a named
         * top-level interface has.
         */
        val LOG_TAG: String = MstOrgColorDao::class.java.canonicalName!!
    }

    // REPLACE, since sync updates are written through insert.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mstOrgColorEntity: MstOrgColorEntity) : Long

    @Delete
    fun delete(mstOrgColorEntity: MstOrgColorEntity) : Int

    // Aliases map the four columns onto ProgressColorItem fields; the list has no ordering.
    @Query("SELECT org_color_id AS orgColorId,color_name AS colorName,bar_color_code AS barColorCode,text_color_code AS textColorCode FROM mst_organization_color")
    fun getAllOrgColors(): List<ProgressColorItem>

    @Query("DELETE FROM mst_organization_color")
    fun deleteAll() : Int

    // The entity comes from a Gson JSON round trip matching fields by name, and a null or unknown
    // action writes nothing.
    fun saveSyncData(syncData: SyncData) {
        val orgColorEntity = Gson().fromJson(Gson().toJson(syncData), MstOrgColorEntity::class.java)
        if (syncData.action != null) {
            when (syncData.action) {
                "Insert" -> {
                    insert(orgColorEntity)
                }
                // No update method here; updates are written through insert
                "Update" -> {
                    insert(orgColorEntity)
                }
                "Delete" -> {
                    delete(orgColorEntity)
                }
            }
        }
    }
}
