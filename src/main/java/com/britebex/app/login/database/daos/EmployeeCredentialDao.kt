package com.britebex.app.login.database.daos

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.britebex.app.login.database.entities.EmployeeCredentialsEntity

/**
 * Saved sign-ins. The cursor queries serve CredentialContentProvider; the list serves the login
 * database repository.
 */
@Dao
interface EmployeeCredentialDao {

    /**
     * Signing in again with the same user id and access id replaces the saved row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(credential: EmployeeCredentialsEntity): Long

    @Query("SELECT * FROM EmployeeCredentials ORDER BY userId ASC")
    fun getAll(): List<EmployeeCredentialsEntity>

    @Query("SELECT * FROM EmployeeCredentials ORDER BY userId ASC")
    fun selectAllAscending(): Cursor

    @Query("SELECT * FROM EmployeeCredentials ORDER BY userId DESC")
    fun selectAllDescending(): Cursor

    /**
     * The provider's sort order: "userId DESC" lists the rows by user id downwards, anything else
     * upwards (the contract's default order).
     */
    fun selectAll(sortOrder: String?): Cursor =
        if ("userId DESC".equals(sortOrder?.trim(), ignoreCase = true)) selectAllDescending() else selectAllAscending()

    @Query("SELECT * FROM EmployeeCredentials WHERE userId = :userId")
    fun getEmployeeByUserId(userId: String?): Cursor

    @Query("DELETE FROM EmployeeCredentials WHERE userId = :userId AND accessId = :accessId")
    fun deleteUser(userId: String, accessId: String): Int
}
