/*
 * Room access to an employee's location access rows. Rows are written either from an
 * employee-by-PIN response or from sync records, and the table can be cleared from blocking or
 * coroutine code.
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
import com.britebex.book.model.response.EmployeeByPinResponse
import com.britebex.book.v2.db.entities.MstEmpLocationAccessEntity

@Dao
interface MstEmpLocationAccessDao {

    /**
     * Returns every row in the table, not only the current employee's.
     */
    @Query("select * from mst_employee_location_access")
    fun getLocations(): List<MstEmpLocationAccessEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mstEmpLocationAccessEntity: MstEmpLocationAccessEntity): Long

    @Update
    fun update(mstEmpLocationAccessEntity: MstEmpLocationAccessEntity): Int

    @Delete
    fun delete(mstEmpLocationAccessEntity: MstEmpLocationAccessEntity): Int

    /**
     * Blocking variant of deleteAll, for callers outside a coroutine.
     */
    @Query("delete from mst_employee_location_access")
    fun deleteAll1(): Int

    @Query("delete from mst_employee_location_access")
    suspend fun deleteAll(): Int

    /**
     * Writes one row per location in the response through the REPLACE insert and does not clear
     * existing rows first. Each id goes through toInt, and the employee and location ids are then
     * stored as decimal text, so a value converting to 7 is stored as "7".
     */
    fun updateEmployeeInfo(empInfo: EmployeeByPinResponse) {
        for (locationAccess in empInfo.locations) {
            val mstEmpLocationAccessEntity = MstEmpLocationAccessEntity()
            mstEmpLocationAccessEntity.trn_id = locationAccess.id.toInt()
            mstEmpLocationAccessEntity.empId = "" + locationAccess.empId.toInt()
            mstEmpLocationAccessEntity.locationId = "" + locationAccess.locationId.toInt()
            insert(mstEmpLocationAccessEntity)
        }
    }

    /**
     * Gson copies SyncData fields onto the entity. Update changes only an existing row, while
     * Insert replaces on conflict. Unknown actions write nothing.
     */
    suspend fun saveSyncData(syncData: SyncData) {
        val empLocationAccess = Gson().toJson(syncData)
        val mstEmpLocationAccessEntity = Gson().fromJson(
            empLocationAccess, MstEmpLocationAccessEntity::class.java
        )
        when (syncData.action) {
            "Insert" -> this.insert(mstEmpLocationAccessEntity)
            "Update" -> this.update(mstEmpLocationAccessEntity)
            "Delete" -> this.delete(mstEmpLocationAccessEntity)
        }
    }

    companion object {
        val LOG_TAG: String? = MstEmpLocationAccessDao::class.java.canonicalName
    }
}
