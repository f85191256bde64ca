/*
 * Room access to cached app permissions per employee. It offers replace-on-conflict insert, delete
 * of a single row, lookup by employee id and clearing the whole table.
 */
package com.britebex.book.v2.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.britebex.book.v2.db.entities.AppPermissionEntity

@Dao
interface AppPermissionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(appPermissionEntity: AppPermissionEntity): Long

    @Delete
    fun delete(appPermissionEntity: AppPermissionEntity): Int

    /**
     * Returns null when the employee has no row; LIMIT 1 picks one row if several match.
     */
    @Query("SELECT * FROM app_permission WHERE emp_id=:empId LIMIT 1")
    fun getAppPermission(empId: String): AppPermissionEntity?

    @Query("delete from app_permission")
    fun deleteAll(): Int

}
