/*
 * Room DAO for mst_work_location. Its reads return MstLocation values or single columns for an
 * employee or a location id, and its writes come through single-row methods or saveSyncData.
 * getRegionWiseLocations joins the employee's mst_region rows through mst_location_region to
 * mst_work_location, so it returns every location in any of the employee's regions. DISTINCT keeps
 * a location shared by several regions to one row. The single-value look-ups use LIMIT 1 and
 * return null when the location id is absent. isGeofenceEnable returns the stored integer flag,
 * not a boolean.
 */
package com.britebex.book.v2.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.google.gson.Gson
import com.britebex.book.model.MstLocation
import com.britebex.book.model.SyncData
import com.britebex.book.v2.db.entities.MstLocationEntity

@Dao
interface MstLocationDao
{
    companion object {
        val LOG_TAG = MstLocationDao::class.java.canonicalName
    }

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(mstLocationEntity: MstLocationEntity) : Long

    @Delete
    fun delete(mstLocationEntity: MstLocationEntity) : Int

    @Update
    fun update(mstLocationEntity: MstLocationEntity) : Int

    // Aliases map the columns onto MstLocation's locationId and locationName; the list is sorted
    // by location name.
    @Query("SELECT work_location_id AS locationId , location_name AS locationName FROM mst_work_location WHERE emp_id = :empId order by location_name")
    fun getTaskLocations(empId: String) : List<MstLocation>

    // Needs both the location id and the employee id to match; otherwise it returns null.
    @Query("SELECT work_location_id AS locationId , location_name AS locationName, show_location_agreement AS showLocationAgreement, is_geofence_enable AS geofenceEnable, is_geofence_event_occurred AS geofenceEventOccurred FROM mst_work_location WHERE work_location_id = :locationId AND emp_id = :empId")
    fun getTaskLocation(empId : String, locationId : String) : MstLocation?

    @Query("SELECT DISTINCT(worklocation.work_location_id) AS locationId , worklocation.location_name AS locationName FROM mst_region AS mstregion INNER JOIN mst_location_region AS location_region ON location_region.work_region_id = mstregion.work_region_id INNER JOIN mst_work_location AS worklocation ON worklocation.work_location_id = location_region.work_location_id WHERE mstregion.emp_id = :empId order by worklocation.location_name")
    fun getRegionWiseLocations(empId: String) : List<MstLocation>

    // Unlike the aliased queries, SELECT * gives MstLocation the raw column names, so only fields
    // mapped to those names are filled.
    @Query("SELECT * FROM mst_work_location WHERE emp_id = :empId")
    fun getEmpLocation(empId : String) : List<MstLocation>

    @Query("DELETE FROM mst_work_location")
    fun deleteAll() : Int

    // Matches on the location id alone, for any employee, and maps raw column names the same way.
    @Query("SELECT * FROM mst_work_location WHERE work_location_id = :locationId LIMIT 1")
    fun getLocation(locationId : String) : MstLocation?

    @Query("SELECT location_code FROM mst_work_location WHERE work_location_id = :locationId LIMIT 1")
    fun getMstLocationAbbr(locationId : String?) : String?

    @Query("SELECT work_location_id FROM mst_work_location WHERE work_location_id = :locationId LIMIT 1")
    fun getLocationId(locationId : String) : String?

    @Query("SELECT is_geofence_enable FROM mst_work_location WHERE work_location_id = :locationId LIMIT 1")
    fun isGeofenceEnable(locationId : String?) : Int?

    fun saveSyncData(syncData: SyncData) {
        // The entity is built through a JSON round trip, matching fields by name. A null or
        // unknown action writes nothing, and an "Insert" with an existing key throws under ABORT.
        val locationEntity = Gson().fromJson(Gson().toJson(syncData), MstLocationEntity::class.java)
        if (syncData.action != null) {
            when (syncData.action) {
                "Insert" -> {
                    insert(locationEntity)
                }
                "Update" -> {
                    update(locationEntity)
                }
                "Delete" -> {
                    delete(locationEntity)
                }
            }
        }
    }
}
