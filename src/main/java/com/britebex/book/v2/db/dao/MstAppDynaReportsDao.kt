/*
 * Room access to dynamic report definitions. It lists reports for a factor and app id, looks up a
 * report URL by name and applies sync records.
 */
package com.britebex.book.v2.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.google.gson.Gson
import com.britebex.book.model.SyncData
import com.britebex.book.v2.db.entities.MstAppDynaReportsEntity

@Dao
interface MstAppDynaReportsDao {

    /**
     * Both filters must match; rows come back ordered by srln ascending.
     */
    @Query("select * from MST_APP_DYNA_REPORT where factor=:factor and app_id=:appId  order by srln ASC")
    fun getMstAppDynaReports(factor: Int, appId: Int): List<MstAppDynaReportsEntity>?

    @Query("select report_url from MST_APP_DYNA_REPORT where report_name = :reportName")
    fun getReportUrl(reportName: String): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mstAppendixEntity: MstAppDynaReportsEntity): Long

    @Delete
    fun delete(mstAppendixEntity: MstAppDynaReportsEntity): Int

    @Query("delete from MST_APP_DYNA_REPORT")
    fun deleteAll(): Int

    /**
     * Fields are copied by a Gson round trip from SyncData to the entity. Insert and Update both
     * go through the REPLACE insert, so an Update for a missing row creates it. Unknown actions
     * write nothing.
     */
    fun saveSyncData(syncData: SyncData) {
        val appDynaReport = Gson().toJson(syncData)
        val mstAppDynaReportsEntity = Gson().fromJson(
            appDynaReport, MstAppDynaReportsEntity::class.java
        )
        when (syncData.action) {
            "Insert", "Update" -> this.insert(mstAppDynaReportsEntity)
            "Delete" -> this.delete(mstAppDynaReportsEntity)
        }
    }

    companion object {
        /**
         * Nullable because Class.canonicalName can return null.
         */
        val LOG_TAG: String? = MstAppDynaReportsDao::class.java.canonicalName
    }
}
