/*
 * Room DAO for the mst_employee table. It has row inserts, deletes and updates, column updates for
 * the PIN and the note badge count, and look-ups by employee id or PIN. updateEmployeeInfo maps a
 * PIN look-up response onto a new entity field by field. saveSyncData copies a SyncData record
 * into an entity through Gson JSON and picks a write by its action string. Both write through
 * insert, whose REPLACE rule lets a row with an existing key overwrite the stored one. deleteAll
 * is a suspend function and must run in a coroutine; deleteAll1 runs the same delete as a blocking
 * call.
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
import com.britebex.book.v2.db.entities.MstEmployeeEntity

@Dao
interface MstEmployeeDao
{
    companion object {
        val LOG_TAG = MstEmployeeDao::class.java.canonicalName
    }

    // REPLACE, since sync updates and PIN look-ups are written through insert.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mstEmployeeEntity : MstEmployeeEntity) : Long

    @Delete
    fun delete(mstEmployeeEntity : MstEmployeeEntity) : Int

    @Update
    fun update(mstEmployeeEntity: MstEmployeeEntity) : Int

    // Returns the number of rows changed, which is 0 when no row has that emp_id.
    @Query("UPDATE mst_employee SET pin_number = :pinNumber WHERE emp_id = :empId")
    fun updatePin(empId: String, pinNumber : String) : Int

    @Query("SELECT * FROM mst_employee WHERE emp_id = :empId")
    fun getEmployee(empId: String) : MstEmployeeEntity?

    @Query("DELETE FROM mst_employee")
    fun deleteAll1() : Int

    // Returns a single nullable entity: null when no row has the PIN, and the first row Room reads
    // when several rows share it.
    @Query("SELECT * FROM mst_employee WHERE pin_number = :pinNumber")
    fun getEmployeeByPin(pinNumber: String) : MstEmployeeEntity?

    @Query("DELETE FROM mst_employee")
    suspend fun deleteAll() : Int

    // Removes every row with that PIN and returns how many were removed.
    @Query("DELETE FROM mst_employee WHERE pin_number = :pinNumber")
    fun deleteByPin(pinNumber: String) : Int

    @Query("UPDATE mst_employee SET note_badge_count = :badgeCount WHERE emp_id = :empId")
    fun updateEmployeeNoteBadgeCount(empId: String, badgeCount: Int) : Int

    // Builds a new entity from the response, so fields not set here keep the entity's defaults,
    // and then inserts it in place of the stored row.
    fun updateEmployeeInfo(empInfo: EmployeeByPinResponse) {
        val entity = MstEmployeeEntity()
        entity.id = empInfo.id
        entity.firstName = empInfo.firstName
        entity.lastName = empInfo.lastName
        entity.address = empInfo.address
        entity.city = empInfo.city
        entity.state = empInfo.state
        entity.zip = empInfo.zip
        entity.contactNumber = empInfo.cellPhone
        entity.title = empInfo.title
        // The PIN is stored as text through toString, so getEmployeeByPin and deleteByPin must be
        // given that same string form to match.
        entity.pinNumber = empInfo.pinNumber.toString()
        entity.homeLocationId = empInfo.homeLocationId
        // The boolean status becomes 1 for true and 0 for false in the stored column.
        entity.status = if (empInfo.isStatus) 1 else 0
        entity.titleId = empInfo.titleId
        entity.noteBadgeCount = empInfo.noteBadgeCount
        entity.emailId = empInfo.email
        entity.guestUserOnRegisterLocation = empInfo.isGuestUser

        this.insert(entity)
    }


    suspend fun saveSyncData(syncData: SyncData) {
        // Serializes the record to JSON and parses it back as an entity, so only fields whose JSON
        // names match entity fields are filled.
        val employeeEntity = Gson().fromJson(Gson().toJson(syncData), MstEmployeeEntity::class.java)
        // A null action, or any string other than the three exact, case-sensitive values below,
        // writes nothing.
        if (syncData.action != null) {
            when (syncData.action) {
                "Insert" -> {
                    insert(employeeEntity)
                }
                // Updates are written through insert as well
                "Update" -> {
                    insert(employeeEntity)
                }
                "Delete" -> {
                    // @Delete matches the stored row by primary key, so the synced record needs
                    // only a correct key for the delete to take effect.
                    delete(employeeEntity)
                }
            }
        }
    }
}
