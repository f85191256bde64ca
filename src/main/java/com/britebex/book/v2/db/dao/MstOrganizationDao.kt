/*
 * Room DAO that reads organization settings and applies single-row writes and sync records. Each
 * settings read uses LIMIT 1, so when several rows exist the first row returned is used, and an
 * empty table gives null. getOrgItem and getCDFormat return aliased tuples with the organization
 * id, name and clock-in date format. saveSyncData copies a SyncData record into an entity through
 * Gson JSON and runs insert, update or delete by its action string.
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
import com.britebex.book.v2.db.entities.MstOrganizationEntity
import com.britebex.book.v2.db.tuples.CDDateFormat
import com.britebex.book.v2.db.tuples.OrganizationItem

@Dao
interface MstOrganizationDao
{

    // ABORT makes an insert with an existing key throw, so a repeated "Insert" sync record fails.
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(mstOrganizationEntity : MstOrganizationEntity) : Long

    @Delete
    fun delete(mstOrganizationEntity : MstOrganizationEntity) : Int

    @Update
    fun update(mstOrganizationEntity: MstOrganizationEntity) : Int

    // Reads from mst_work_location, not mst_organization, so the value belongs to one location and
    // is null when that location id is absent.
    @Query("SELECT edit_overdue_task_setting FROM mst_work_location WHERE work_location_id = :locationId LIMIT 1")
    fun getEditOverdueTaskSetting(locationId: String) : Int?

    @Query("SELECT edit_overdue_task_limit_in_days FROM mst_organization LIMIT 1")
    fun editOverdueTaskLimitInDays(): Long?

    @Query("SELECT expire_soon_minutes FROM mst_organization LIMIT 1")
    fun getExpireSoonMinutes() : Int?

    @Query("SELECT organization_id as orgId,organization_name as orgName,clockindate_format as cdFormat FROM mst_organization LIMIT 1")
    fun getOrgItem(): OrganizationItem?

    @Query("SELECT clockindate_format AS cdFormat FROM mst_organization LIMIT 1")
    fun getCDFormat(): CDDateFormat?

    @Query("DELETE FROM mst_organization")
    fun deleteAll() : Int

    // A null or unrecognised action writes nothing; update and delete match by primary key.
    fun saveSyncData(syncData: SyncData) {
        val organization = Gson().fromJson(Gson().toJson(syncData), MstOrganizationEntity::class.java)
        if (syncData.action != null) {
            when (syncData.action) {
                "Insert" -> {
                    insert(organization)
                }
                "Update" -> {
                    update(organization)
                }
                "Delete" -> {
                    delete(organization)
                }
            }
        }
    }
}
