/*
 * Reads and writes the mst_plan_status table through Room and applies sync records to it.
 * saveSyncData copies a SyncData into an entity by a Gson JSON round trip, so a field is filled
 * only where its JSON name matches. It then routes the entity by its action string to insert,
 * update or delete.
 */
package com.britebex.book.v2.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.google.gson.Gson
import com.britebex.book.model.StatusType
import com.britebex.book.model.SyncData
import com.britebex.book.v2.db.entities.MstPlanStatusEntity

@Dao
interface MstPlanStatusDao {

    var LOG_TAG: String
        get() = MstPlanStatusDao::class.java.canonicalName
        set(value) = TODO()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(employees: MstPlanStatusEntity): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(employees: MstPlanStatusEntity?): Int

    @Delete
    fun delete(employees: MstPlanStatusEntity?): Int

    /**
     * Returns null when no row has this id.
     */
    @Query("Select * from mst_plan_status where id=:id")
    fun getStatus(id: String): StatusType?

    @Query("Select distinct Label as description from mst_plan_status where status=:close and ViewType=:open")
    fun getStatusList(open:Int, close:Int): List<StatusType>?

    @Query("DELETE FROM mst_plan_status")
    fun deleteAll(): Int

    //Used by Sync
    fun saveSyncData(syncData: SyncData) {
        val rec = Gson().fromJson(Gson().toJson(syncData), MstPlanStatusEntity::class.java)
        // Matching is exact and case-sensitive; any other action, null included, writes nothing.
        when (syncData.action) {
            "Insert" -> insert(rec)
            "Update" -> update(rec)
            "Delete" -> delete(rec)
            else->{}
        }
    }

}
