/*
 * Room access to equipment rows attached to task groups. Sync records are copied into the entity
 * through a Gson round trip and upserted with REPLACE. A projection query lists name, quantity and
 * unit for one task, group and location.
 */
package com.britebex.book.v2.task.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.google.gson.Gson
import com.britebex.book.model.SyncData
import com.britebex.book.v2.task.db.entity.TrnBookTaskEquipment
import com.britebex.book.v2.task.db.tuples.EquipmentItem

@Dao
interface TrnBookTaskEquipmentDao {
    var LOG_TAG: String
        get() = TrnBookTaskEquipmentDao::class.java.canonicalName
        set(value) {
            TODO()
        }


    /**
     * colInt1 is matched against the location id. All three filters must match, or the list is
     * empty.
     */
    @Query("SELECT trnBookTaskEquipmentId, equipmentName, qty, uom FROM trnBookTaskEquipment WHERE trnBookTaskId = :trnTaskId AND mstBookTaskGrpId = :grpId AND colInt1 = :locationId")
    fun getTaskEquipmentList(trnTaskId: String, grpId: String, locationId: String): List<EquipmentItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(trnBookTaskEquipment: TrnBookTaskEquipment): Long

    @Query("DELETE FROM trnBookTaskEquipment")
    fun deleteAll(): Int

    /**
     * Only the exact actions "Insert" and "Update" write; anything else is ignored. Fields are
     * copied by matching JSON names.
     */
    fun saveSyncData(syncData: SyncData) {
        val trnBookTaskEquipment =
            Gson().fromJson<TrnBookTaskEquipment>(Gson().toJson(syncData), TrnBookTaskEquipment::class.java)

        when (syncData.action) {
            "Insert", "Update" -> {
                insert(trnBookTaskEquipment)
            }
        }
    }
}
