/*
 * Defines the app's Room database: a lazily built, process-wide singleton plus the table-name
 * constants and one DAO accessor per table group. Callers obtain the database through getInstance,
 * then reach tables through the abstract DAO getters, whose bodies Room generates. The cached
 * instance is the only state shared across callers. getInstance creates it, and clearDBInstance
 * forgets it so the next getInstance builds a fresh one. Schema upgrades run through two chained
 * migrations, and clearAllMstTable empties most tables by calling each DAO's delete method in a
 * fixed order.
 */
package com.britebex.book.v2.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.britebex.book.v2.db.cache.dao.DeviceSpecificNotificationDao;
import com.britebex.book.v2.db.dao.AppPermissionDao;
import com.britebex.book.v2.db.dao.MstAppContentDetailDao;
import com.britebex.book.v2.db.dao.MstAppDynaReportsDao;
import com.britebex.book.v2.db.dao.MstAppendixDao;
import com.britebex.book.v2.db.dao.MstBookEquipmentDao;
import com.britebex.book.v2.db.dao.MstDeviceInfoDao;
import com.britebex.book.v2.db.dao.MstEmpLocationAccessDao;
import com.britebex.book.v2.db.dao.MstEmpNotificationDao;
import com.britebex.book.v2.db.dao.MstEmployeeDao;
import com.britebex.book.v2.db.dao.MstInputTypeDao;
import com.britebex.book.v2.db.dao.MstJNoteDao;
import com.britebex.book.v2.db.dao.MstJNoteRegionLocationDao;
import com.britebex.book.v2.db.dao.MstJNoteShiftDao;
import com.britebex.book.v2.db.dao.MstJRegionDao;
import com.britebex.book.v2.db.dao.MstJShiftDao;
import com.britebex.book.v2.db.dao.MstJournalNotePermissionDao;
import com.britebex.book.v2.db.dao.MstLocationDao;
import com.britebex.book.v2.db.dao.MstLocationEquipmentDao;
import com.britebex.book.v2.db.dao.MstOrgColorDao;
import com.britebex.book.v2.db.dao.MstOrganizationDao;
import com.britebex.book.v2.db.dao.MstPlanStatusDao;
import com.britebex.book.v2.db.dao.MstQueLabelDao;
import com.britebex.book.v2.db.dao.MstQuestionDao;
import com.britebex.book.v2.db.dao.MstServerDataDao;
import com.britebex.book.v2.db.dao.MstTaskDao;
import com.britebex.book.v2.db.dao.MstTaskDetailDao;
import com.britebex.book.v2.db.dao.MstTaskEmpTitlesDao;
import com.britebex.book.v2.db.dao.MstUnitDao;
import com.britebex.book.v2.db.dao.SyncLastRowNoDao;
import com.britebex.book.v2.db.dao.TaskTypeCountDao;
import com.britebex.book.v2.task.db.dao.TaskQueryDao;
import com.britebex.book.v2.task.db.dao.TaskSyncRecordSummaryDao;
import com.britebex.book.v2.task.db.dao.TrnAnswerDao;
import com.britebex.book.v2.task.db.dao.TrnBookTaskDao;
import com.britebex.book.v2.task.db.dao.TrnBookTaskDetailDao;
import com.britebex.book.v2.task.db.dao.TrnBookTaskEquipmentDao;
import com.britebex.book.v2.task.db.dao.TrnBookTaskGroupDao;
import com.britebex.book.v2.task.db.dao.status.BookTaskGroupStatusDao;
import com.britebex.book.v2.task.db.dao.status.BookTaskStatusDao;
import com.britebex.book.v2.task.db.dao.status.TaskDateSummaryDao;

public abstract class BookTaskDBManager extends RoomDatabase {
    /**
     * Cached singleton. It is read and created only inside the synchronized getInstance, but
     * clearDBInstance resets it without taking that lock.
     */
    private static BookTaskDBManager instance;
    /**
     * File name Room opens or creates. Changing it points the app at a new, empty database file
     * instead of the existing one.
     */
    public static final String DB_NAME = "book_task.db";
    /**
     * Shared table names. A value edited here changes the table name for every piece of code that
     * uses the constant, and an installed database keeps its old table names unless a migration
     * renames them.
     */
    public static final String TABLE_MST_APP_RECORD = "MstAppRecord";
    public static final String TABLE_LAST_ROW_NO = "LastSyncRecNumber";
    public static final String TABLE_MST_ORGANIZATION = "MstOrganization";
    public static final String TABLE_MST_LOCATION = "MstLocation";
    public static final String TABLE_MST_BOOK_INTPUT_TYPE = "MstBookInputType";
    public static final String TABLE_DEVICE_SPECIFIC_NOTIFICATION = "DeviceSpecificNotification";
    public static final String TABLE_MST_APPENDIX = "MstAppendix";
    public static final String TABLE_MST_APP_DYNA_REPORTS = "MstAppDynaReports";
    public static final String TABLE_MST_APP_CONTENT_DETAIL = "MstAppContentDetail";
    public static final String TABLE_MST_QUE_LABEL = "MstQueLabel";
    public static final String TABLE_MST_BOOK_LOCATION_EQUIPMENT = "MstBookLocationEquipment";
    public static final String TABLE_MST_BOOK_QUESTION = "MstBookQuestion";

    public static final String TABLE_MST_BOOK_TASK = "MstBookTask";
    public static final String TABLE_MST_BOOK_TASK_DETAIL = "MstBookTaskDetail";
    public static final String TABLE_MST_BOOK_UNIT = "MstBookUnit";
    public static final String TABLE_MST_BOOK_TASK_EMP_TITLES = "MstBookTaskEmpTitles";
    public static final String TABLE_MST_BOOK_COMPLIANCE = "MstBookComplianceLevel";
    public static final String TABLE_MST_EMP_NOTIFICATION = "MstEmpNotification";
    public static final String TABLE_MST_JNOTE_REGION_LOCATION = "MstRegionLocation";
    public static final String TABLE_MST_JNOTE_PERMISSION = "MstJournalNotePermission";
    public static final String TABLE_MST_JREGION = "MstRegion";
    public static final String TABLE_MST_JNOTE = "MstJournalNote";
    public static final String TABLE_MST_PLAN_STATUS = "MstPlanStatus";
    public static final String TABLE_MST_JNOTE_SHIFT = "MstJournalNoteShift";
    public static final String TABLE_MST_JSHIFT = "MstShift";
    public static final String TABLE_MST_EMPLOYEE = "MstEmployee";
    public static final String TABLE_MST_EMPLOYEE_LOCATION_ACCESS = "MstEmpLocationAccess";
    public static final String TABLE_MST_BOOK_EQUIPMENT = "MstBookEquipment";
    public static final String TABLE_APP_PERMISSION = "AppPermission";
    public static final String TABLE_MST_DEVICE_INFO = "MstDeviceInfo";
    public static final String TABLE_MST_SERVER_DATA = "ServerData";

    public static final String TABLE_TRN_BOOK_TASK = "TrnBookTask";
    public static final String TABLE_TRN_BOOK_TASK_GROUP = "TrnBookTaskGroup";
    public static final String TABLE_TRN_BOOK_TASK_EQUIPMENT = "TrnBookTaskEquipment";
    public static final String TABLE_TRN_BOOK_TASK_DETAIL = "TrnBookTaskDetail";
    public static final String TABLE_TASK_DATE_SUMMARY = "TaskDateSummary";
    public static final String TABLE_BOOK_TASK_STATUS = "BookTaskStatus";
    public static final String TABLE_BOOK_TASK_GROUP_STATUS = "BookTaskGroupStatus";
    public static final String TABLE_TASK_SYNC_SUMMARY = "TaskSyncRecordSummary";
    public static final String TABLE_TASK_COUNT = "TaskTypeCount";
    public static final String TABLE_TRN_ANSWER = "TrnAnswerDetail";
    public static final String TABLE_TRN_RAISE_TICKET = "TrnRaiseTicket";
    public static final String TABLE_TRN_IMAGE = "TrnImage";

    /**
     * Operation labels kept as plain strings, so comparisons against them are exact and
     * case-sensitive.
     */
    public static final String OP_INSERT = "Insert";
    public static final String OP_UPDATE = "Update";
    public static final String OP_DELETE = "Delete";

    /**
     * Empties only the sync row-number table, leaving every other table as it is.
     */
    public void deleteLastSyncRowNumber() {
        getSyncLastRowNoDao().deleteAll();
    }

    /**
     * Each deleteAll runs as its own call, and no transaction wraps the sequence here. If one call
     * throws, the tables before it are already empty and the ones after it are untouched.
     * Transaction tables (TrnBookTask and its group, equipment and detail tables) and the status
     * and summary tables are cleared too, not only master tables. DeviceSpecificNotification, the
     * answer DAO and the query DAO are not called, so any data they hold survives.
     */
    public void clearAllMstTable() {
        getMstOrganizationDao().deleteAll();
        getMstLocationDao().deleteAll();
        getDeviceInfoDao().deleteAll();
        getAppDynaReportsDao().deleteAll();
        getQueLabelDao().deleteAll();
        getLocationEquipmentDao().deleteAll();
        getQuestionDao().deleteAll();
        getMstAppendixDao().deleteAll();
        getTaskDao().deleteAll();
        getTaskDetailDao().deleteAll();
        getUnitDao().deleteAll();
        getTaskEmpTitlesDao().deleteAll();
        getMstInputTypeDao().deleteAll();
        getMstAppContentDetailDao().deleteAll();
        getEmpNotificationDao().deleteAll();
        getJNoteDao().deleteAll();
        getRegionDao().deleteAll();
        getJournalNotePermissionDao().deleteAll();
        getRegionLocationDao().deleteAll();
        getPlanStatusDao().deleteAll();
        getJNoteShiftDao().deleteAll();
        getJShiftDao().deleteAll();
        // Employee and location-access tables are cleared through deleteAll1 rather than
        // deleteAll, so their delete methods carry that name.
        getMstEmployeeDao().deleteAll1();
        getEmpLocationAccessDao().deleteAll1();
        getBookEquipmentDao().deleteAll();
        getAppDynaReportsDao().deleteAll();
        getRegionLocationDao().deleteAll();
        getRegionDao().deleteAll();
        getAppPermissionDao().deleteAll();
        getOrgColorDao().deleteAll();
        getBookServiceDataDao().deleteAll();
        getTrnBookTaskDao().deleteAll();
        getTrnBookTaskGroupDao().deleteAll();
        getTrnBookTaskEquipmentDao().deleteAll();
        getTrnBookTaskDetailDao().deleteAll();
        getTaskDateSummaryDao().deleteAll();
        getBookTaskStatusDao().deleteAll();
        getBookTaskGroupStatusDao().deleteAll();
        getTaskSyncRecordSummaryDao().deleteAll();
        getSyncLastRowNoDao().deleteAll();
        getTaskTypeCountDao().deleteAll();

    }

    /**
     * Synchronized on the class so that two threads calling at the same time cannot each build a
     * separate database object. After the first successful call, the same object is returned until
     * clearDBInstance drops it.
     */
    public static synchronized BookTaskDBManager getInstance(final Context context) {
        if (instance == null) {
            // Room.databaseBuilder links the abstract class to its generated implementation and to
            // the DB_NAME file.
            instance = Room.databaseBuilder(context, BookTaskDBManager.class, DB_NAME)
                    .fallbackToDestructiveMigrationFrom()
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_33_to_34, MIGRATION_34_to_35)
                    .build();
        }
        // The returned object serves both DAO access and the migrations registered when it was
        // built.
        return instance;
    }

    /**
     * Upgrades a version-33 file to 34. Room chains migrations by version, so a version-33 file
     * runs this step and then MIGRATION_34_to_35 before it opens.
     */
    static final Migration MIGRATION_33_to_34 = new Migration(33, 34) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // SQLite only allows ADD COLUMN with NOT NULL when a non-null default is given.
                // Every existing compliance-level row therefore receives 0.0 in the new
                // decimalPercentage column.
                database.execSQL("ALTER TABLE MstBookComplianceLevel ADD COLUMN decimalPercentage DOUBLE NOT NULL DEFAULT(0.0)");
            } catch (Exception e) {
                // A failed ALTER is printed and not rethrown, so Room still records the new
                // version. After migrating, Room checks the schema against what it expects and
                // throws if the column is absent.
                e.printStackTrace();
            }
        }
    };
    /**
     * Upgrades a version-34 file to 35 by creating the content-detail table.
     */
    static final Migration MIGRATION_34_to_35 = new Migration(34, 35) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // IF NOT EXISTS turns this into a no-op when the table is already present. The
                // column types, nullability and primary key have to match what Room expects for
                // MstAppContentDetail, or its post-migration schema check fails. Here that means a
                // non-null text id as the primary key and two nullable text columns.
                database.execSQL("CREATE TABLE IF NOT EXISTS MstAppContentDetail" +
                        "(id TEXT NOT NULL, label TEXT, labelDescription TEXT, PRIMARY KEY(id))"
                );
            } catch (Exception e) {
                // As in the previous migration, the error is only printed and the version bump
                // proceeds.
                e.printStackTrace();
            }
        }
    };


    /**
     * Drops only the cached reference. The object already handed out is not closed here and stays
     * usable by anyone holding it, and the next getInstance call builds a new database object.
     */
    public static void clearDBInstance() {
        instance = null;
    }

    /**
     * The DAO getters below are implemented by Room's generated subclass. Each call returns a DAO
     * bound to this database instance.
     */
    public abstract SyncLastRowNoDao getSyncLastRowNoDao();

    public abstract MstOrganizationDao getMstOrganizationDao();

    public abstract MstLocationDao getMstLocationDao();

    public abstract MstDeviceInfoDao getDeviceInfoDao();

    public abstract DeviceSpecificNotificationDao getDeviceSpecificNotificationDao();

    public abstract MstTaskDao getTaskDao();

    public abstract MstTaskDetailDao getTaskDetailDao();

    public abstract MstUnitDao getUnitDao();

    public abstract MstTaskEmpTitlesDao getTaskEmpTitlesDao();

    public abstract MstQuestionDao getQuestionDao();

    public abstract MstOrgColorDao getOrgColorDao();

    public abstract MstLocationEquipmentDao getLocationEquipmentDao();

    public abstract MstAppendixDao getMstAppendixDao();

    public abstract MstAppDynaReportsDao getAppDynaReportsDao();
    /**
     * Gives access to the table that MIGRATION_34_to_35 creates for installs upgraded from version
     * 34.
     */
    public abstract MstAppContentDetailDao getMstAppContentDetailDao();


    public abstract MstQueLabelDao getQueLabelDao();

    public abstract MstInputTypeDao getMstInputTypeDao();

    public abstract MstEmpNotificationDao getEmpNotificationDao();

    public abstract MstJNoteDao getJNoteDao();

    public abstract MstJRegionDao getRegionDao();

    public abstract MstJournalNotePermissionDao getJournalNotePermissionDao();

    public abstract MstJNoteRegionLocationDao getRegionLocationDao();

    public abstract MstPlanStatusDao getPlanStatusDao();

    public abstract MstJNoteShiftDao getJNoteShiftDao();

    public abstract MstJShiftDao getJShiftDao();

    public abstract MstEmployeeDao getMstEmployeeDao();

    public abstract MstEmpLocationAccessDao getEmpLocationAccessDao();

    public abstract MstBookEquipmentDao getBookEquipmentDao();

    public abstract AppPermissionDao getAppPermissionDao();

    /**
     * Returns the DAO for the ServerData table, despite the "service" wording in the method name.
     */
    public abstract MstServerDataDao getBookServiceDataDao();

    public abstract TrnBookTaskDao getTrnBookTaskDao();

    public abstract TrnBookTaskGroupDao getTrnBookTaskGroupDao();

    public abstract TrnBookTaskDetailDao getTrnBookTaskDetailDao();

    public abstract TrnBookTaskEquipmentDao getTrnBookTaskEquipmentDao();

    public abstract TaskDateSummaryDao getTaskDateSummaryDao();

    public abstract BookTaskStatusDao getBookTaskStatusDao();

    public abstract BookTaskGroupStatusDao getBookTaskGroupStatusDao();

    public abstract TaskSyncRecordSummaryDao getTaskSyncRecordSummaryDao();

    public abstract TaskTypeCountDao getTaskTypeCountDao();

    /**
     * The answer DAO is not part of clearAllMstTable, so answer rows outlive a full clear.
     */
    public abstract TrnAnswerDao getTrnAnswerDao();

    /**
     * Query-only access to task data; clearAllMstTable does not call it.
     */
    public abstract TaskQueryDao getTaskQueryDao();

}
