/*
 * Connects remote sync calls to the local book database. Login, permission and sync requests go
 * straight to a SyncApiRepository that each instance builds for itself, and the ApiResponse comes
 * back unchanged. Rows that have already been parsed into SyncData objects are stored by
 * saveSyncData. It reads each item's tableName and hands the item to the matching DAO on the
 * injected BookTaskDBManager. The network side and the storage side share no state here, so the
 * caller moves data from one to the other. An Exception from saving one item is logged, and the
 * loop moves on to the rest of the batch.
 */
package com.britebex.book.repo

import android.util.Log
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.book.model.SyncData
import com.britebex.book.v2.db.BookTaskDBManager

/**
 * The caller supplies the database manager, but the API repository is built inside this class, so
 * only the DAO side can be replaced from outside.
 */
class SyncDataRepository(private  val dBManager: BookTaskDBManager) {
    companion object{
        /**
         * Inside the companion object, this refers to the companion itself, so the tag is the
         * companion's class name, e.g. "com.britebex.book.repo.SyncDataRepository$Companion".
         */
        val TAG = this::class.java.name
    }

    /**
     * Created once per repository and reused for every network call that the three request methods
     * below delegate to it.
     */
    private val syncApiRepo = SyncApiRepository()

    /**
     * Suspends until the login call in SyncApiRepository finishes, then returns its response as
     * is; nothing is saved locally here.
     */
    suspend fun getLoginData():ApiResponse{
        return syncApiRepo.login()
    }

    /**
     * Follows the same pass-through pattern as getLoginData, for the app permission request.
     */
    suspend fun getPermission(): ApiResponse {
        return syncApiRepo.getAppPermissions()
    }

    /**
     * rowNo is forwarded unchanged as a String; nothing here checks or converts it, so its format
     * is up to the caller.
     */
    suspend fun sync(rowNo:String): ApiResponse {
        return syncApiRepo.sync(rowNo)
    }

    /**
     * Walks the list in order and tests each item's tableName against every known name, ignoring
     * case. The tests are separate ifs, not a when, so all of them run for every item. The names
     * all differ even ignoring case, so at most one DAO receives a given item. Example: for items
     * named LastSyncRecNumber, mstlocation and Foo, the first goes to syncLastRowNoDao, the second
     * to mstLocationDao, and the third matches nothing and is skipped without any log line.
     */
    suspend fun saveSyncData(syncData: List<SyncData>) {
        // Logged once per call, before the loop, so it appears even for an empty list, which
        // stores nothing.
        Log.i(TAG, "Sync data parsing ...")
        // Items are handled one at a time; each DAO call returns or throws before the next name
        // test runs, because nothing here starts parallel work.
        for (data in syncData){
            // The second argument, true, makes the match ignore case, so "lastsyncrecnumber" or
            // "LASTSYNCRECNUMBER" also reach this branch.
            if (data.tableName.equals("LastSyncRecNumber", true))
            {
                // Each DAO call has its own try block, so an Exception thrown while saving one
                // item stays with that item and the loop continues with the next.
                try
                {
                    dBManager.syncLastRowNoDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    // If e.message is null, string concatenation writes the text "null". Only the
                    // message is logged, not the stack trace. The text is the same in every
                    // branch, so the entry does not name the table.
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            if (data.tableName.equals("MstAppendix", true))
            {
                try
                {
                    dBManager.mstAppendixDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            if (data.tableName.equals("MstPlanStatus", true))
            {
                try
                {
                    dBManager.planStatusDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            if (data.tableName.equals("MstOrganization", true))
            {
                try
                {
                    dBManager.mstOrganizationDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            if (data.tableName.equals("MstLocation", true))
            {
                try
                {
                    dBManager.mstLocationDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            if (data.tableName.equals("MstEmployee", true))
            {
                try
                {
                    dBManager.mstEmployeeDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            if (data.tableName.equals("MstDeviceInfo", true))
            {
                try
                {
                    dBManager.deviceInfoDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            if (data.tableName.equals("MstAppDynaReports", true))
            {
                try
                {
                    dBManager.appDynaReportsDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            if (data.tableName.equals("MstQueLabel", true))
            {
                try
                {
                    dBManager.queLabelDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            if (data.tableName.equals("MstBookLocationEquipment", true))
            {
                try
                {
                    dBManager.locationEquipmentDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }


            if (data.tableName.equals("MstBookQuestion", true))
            {
                try
                {
                    dBManager.questionDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }


            // Whole-name equality keeps MstBookTask apart from MstBookTaskDetail and
            // MstBookTaskEmpTitles, even though one name is a prefix of the others. The code sets
            // no order between these tables; each item is stored wherever it falls in the list.
            if (data.tableName.equals("MstBookTask", true))
            {
                try
                {
                    dBManager.taskDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            if (data.tableName.equals("MstBookTaskDetail", true))
            {
                try
                {
                    dBManager.taskDetailDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }


            if (data.tableName.equals("MstBookUnit", true))
            {
                try
                {
                    dBManager.unitDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }



            if (data.tableName.equals("MstBookInputType", true))
            {
                try
                {
                    dBManager.mstInputTypeDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            if (data.tableName.equals("MstBookTaskEmpTitles", true))
            {
                try
                {
                    dBManager.taskEmpTitlesDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            // Adding another table means adding another if block with its own try here, because
            // there is no lookup from name to DAO.
            if (data.tableName.equals("MstEmpLocationAccess", true))
            {
                try
                {
                    dBManager.empLocationAccessDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            if (data.tableName.equals("MstEmpNotification", true))
            {
                try
                {
                    dBManager.empNotificationDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            if (data.tableName.equals("MstJournalNote", true))
            {
                try
                {
                    dBManager.jNoteDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            // MstRegion matches only that exact name (ignoring case), so MstRegionLocation items
            // go to regionLocationDao further down, not here.
            if (data.tableName.equals("MstRegion", true))
            {
                try
                {
                    dBManager.regionDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            // MstShift rows go to jShiftDao, and MstJournalNoteShift rows go to jNoteShiftDao
            // below; the two names never collide because the whole name is compared.
            if (data.tableName.equals("MstShift", true))
            {
                try
                {
                    dBManager.jShiftDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            if (data.tableName.equals("MstJournalNotePermission", true))
            {
                try
                {
                    dBManager.journalNotePermissionDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            if (data.tableName.equals("MstRegionLocation", true))
            {
                try
                {
                    dBManager.regionLocationDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            if (data.tableName.equals("MstJournalNoteShift", true))
            {
                try
                {
                    dBManager.jNoteShiftDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            if (data.tableName.equals("MstBookEquipment", true))
            {
                try
                {
                    dBManager.bookEquipmentDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            // ServerData is the only name here without the Mst prefix; it is still matched on the
            // whole string, ignoring case.
            if (data.tableName.equals("ServerData", true))
            {
                try
                {
                    dBManager.bookServiceDataDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            // Items named MstBookComplianceLevel are stored through orgColorDao. The table name
            // and the DAO name differ, so searching by either one alone will not reveal this
            // pairing.
            if (data.tableName.equals("MstBookComplianceLevel", true))
            {
                try
                {
                    dBManager.orgColorDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }

            // This is the last branch. An item that matched none of the names above finishes its
            // iteration with no DAO call and no log.
            if (data.tableName.equals("MstAppContentDetail", true))
            {
                try
                {
                    dBManager.mstAppContentDetailDao.saveSyncData(data)
                }
                catch (e: Exception)
                {
                    Log.e(TAG, "## Sync parsing fail exception: " + e.message)
                }
            }
        }
    }
}
