/*
 * Declares the Room database that holds the employee credential table and hands out one shared
 * instance through getInstance. The first call builds the database from the given context, and
 * later calls return that same object whatever context they pass.
 */
package com.britebex.app.login.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.britebex.app.login.database.daos.EmployeeCredentialDao
import com.britebex.app.login.database.entities.EmployeeCredentialEntity

@Database(
    entities = [EmployeeCredentialEntity::class ],
    version = 3,
    exportSchema = false
)
abstract class DatabaseManager : RoomDatabase() {

    abstract val employeeCredentialDao: EmployeeCredentialDao

    companion object{

        /**
         * Created lazily under the class lock in getInstance and never reset afterwards.
         */
        private var instance: DatabaseManager? = null
        private const val DB_NAME = "BritebexLogin"

        const val TABLE_EMPLOYEE_CREDENTIALS = "EmployeeCredentials"

        @Synchronized
        fun getInstance(context: Context?): DatabaseManager? {
            // On the first call, context!! throws a NullPointerException if null was passed.
            if (instance == null) {
                // Upgrading from version 1 drops and rebuilds the tables, which loses the stored
                // credentials. allowMainThreadQueries lets DAO calls run on the UI thread without
                // Room throwing.
                instance = Room.databaseBuilder(
                    context!!,
                    DatabaseManager::class.java,
                    DB_NAME
                )
                    .fallbackToDestructiveMigrationFrom(1)
                    .allowMainThreadQueries()
                    .build()
            }
            return instance
        }
    }
}
