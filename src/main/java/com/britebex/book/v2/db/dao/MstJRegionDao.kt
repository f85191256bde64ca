/*
 * Room DAO for the mst_region table. It reads an employee's distinct region ids and a region's
 * name, and applies single-row writes and sync records. saveSyncData copies a SyncData record into
 * an entity through Gson JSON and runs insert, update or delete by its action string.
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
import com.britebex.book.v2.db.entities.MstJRegionEntity
import com.britebex.book.v2.db.tuples.RegionItem

@Dao
interface MstJRegionDao
{
    companion object {
        val LOG_TAG = MstJRegionDao::class.java.canonicalName
    }

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(mstJRegionEntity: MstJRegionEntity) : Long

    @Delete
    fun delete(mstJRegionEntity: MstJRegionEntity) : Int

    @Update
    fun update(mstJRegionEntity: MstJRegionEntity) : Int

    // GROUP BY returns each work_region_id once, even when the employee has several rows for the
    // same region.
    @Query("SELECT work_region_id FROM mst_region WHERE emp_id = :empID GROUP BY work_region_id")
    fun getMstRegion(empID : String) : List<RegionItem>

    // Returns the region_name of the first matching row, or null when no row has that id.
    @Query("SELECT region_name FROM mst_region WHERE work_region_id  = :id")
    fun getRegionName(id: String) : String?

    @Query("DELETE FROM mst_region")
    fun deleteAll() : Int

    // A null or unrecognised action writes nothing; an "Insert" whose key already exists throws
    // under ABORT.
    fun saveSyncData(syncData: SyncData) {
        val regionEntity: MstJRegionEntity = Gson().fromJson<MstJRegionEntity>(Gson().toJson(syncData), MstJRegionEntity::class.java)
        if (syncData.action != null) {
            when (syncData.action) {
                "Insert" -> {
                    insert(regionEntity)
                }
                "Update" -> {
                    update(regionEntity)
                }
                "Delete" -> {
                    delete(regionEntity)
                }
            }
        }
    }
}
