/*
 * Builds and opens the Room database that holds the task, master, status and sync tables, and
 * hands out one data-access object per DAO interface. createOpenHelper wires a RoomOpenHelper
 * delegate whose createAllTables, dropAllTables and onValidateSchema describe the same set of
 * tables. That set reappears in createInvalidationTracker and clearAllTables, so adding, renaming
 * or reshaping a table means changing all five places together. On each open the delegate stores
 * the connection in mDatabase and starts invalidation tracking before registered callbacks run.
 * Each DAO getter builds its implementation on first call, passing this database, and returns that
 * same instance afterwards.
 */
package com.britebex.book.v2.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.britebex.book.v2.db.cache.dao.DeviceSpecificNotificationDao;
import com.britebex.book.v2.db.cache.dao.DeviceSpecificNotificationDao_Impl;
import com.britebex.book.v2.db.dao.AppPermissionDao;
import com.britebex.book.v2.db.dao.AppPermissionDao_Impl;
import com.britebex.book.v2.db.dao.MstAppContentDetailDao;
import com.britebex.book.v2.db.dao.MstAppContentDetailDao_Impl;
import com.britebex.book.v2.db.dao.MstAppDynaReportsDao;
import com.britebex.book.v2.db.dao.MstAppDynaReportsDao_Impl;
import com.britebex.book.v2.db.dao.MstAppendixDao;
import com.britebex.book.v2.db.dao.MstAppendixDao_Impl;
import com.britebex.book.v2.db.dao.MstBookEquipmentDao;
import com.britebex.book.v2.db.dao.MstBookEquipmentDao_Impl;
import com.britebex.book.v2.db.dao.MstDeviceInfoDao;
import com.britebex.book.v2.db.dao.MstDeviceInfoDao_Impl;
import com.britebex.book.v2.db.dao.MstEmpLocationAccessDao;
import com.britebex.book.v2.db.dao.MstEmpLocationAccessDao_Impl;
import com.britebex.book.v2.db.dao.MstEmpNotificationDao;
import com.britebex.book.v2.db.dao.MstEmpNotificationDao_Impl;
import com.britebex.book.v2.db.dao.MstEmployeeDao;
import com.britebex.book.v2.db.dao.MstEmployeeDao_Impl;
import com.britebex.book.v2.db.dao.MstInputTypeDao;
import com.britebex.book.v2.db.dao.MstInputTypeDao_Impl;
import com.britebex.book.v2.db.dao.MstJNoteDao;
import com.britebex.book.v2.db.dao.MstJNoteDao_Impl;
import com.britebex.book.v2.db.dao.MstJNoteRegionLocationDao;
import com.britebex.book.v2.db.dao.MstJNoteRegionLocationDao_Impl;
import com.britebex.book.v2.db.dao.MstJNoteShiftDao;
import com.britebex.book.v2.db.dao.MstJNoteShiftDao_Impl;
import com.britebex.book.v2.db.dao.MstJRegionDao;
import com.britebex.book.v2.db.dao.MstJRegionDao_Impl;
import com.britebex.book.v2.db.dao.MstJShiftDao;
import com.britebex.book.v2.db.dao.MstJShiftDao_Impl;
import com.britebex.book.v2.db.dao.MstJournalNotePermissionDao;
import com.britebex.book.v2.db.dao.MstJournalNotePermissionDao_Impl;
import com.britebex.book.v2.db.dao.MstLocationDao;
import com.britebex.book.v2.db.dao.MstLocationDao_Impl;
import com.britebex.book.v2.db.dao.MstLocationEquipmentDao;
import com.britebex.book.v2.db.dao.MstLocationEquipmentDao_Impl;
import com.britebex.book.v2.db.dao.MstOrgColorDao;
import com.britebex.book.v2.db.dao.MstOrgColorDao_Impl;
import com.britebex.book.v2.db.dao.MstOrganizationDao;
import com.britebex.book.v2.db.dao.MstOrganizationDao_Impl;
import com.britebex.book.v2.db.dao.MstPlanStatusDao;
import com.britebex.book.v2.db.dao.MstPlanStatusDao_Impl;
import com.britebex.book.v2.db.dao.MstQueLabelDao;
import com.britebex.book.v2.db.dao.MstQueLabelDao_Impl;
import com.britebex.book.v2.db.dao.MstQuestionDao;
import com.britebex.book.v2.db.dao.MstQuestionDao_Impl;
import com.britebex.book.v2.db.dao.MstServerDataDao;
import com.britebex.book.v2.db.dao.MstServerDataDao_Impl;
import com.britebex.book.v2.db.dao.MstTaskDao;
import com.britebex.book.v2.db.dao.MstTaskDao_Impl;
import com.britebex.book.v2.db.dao.MstTaskDetailDao;
import com.britebex.book.v2.db.dao.MstTaskDetailDao_Impl;
import com.britebex.book.v2.db.dao.MstTaskEmpTitlesDao;
import com.britebex.book.v2.db.dao.MstTaskEmpTitlesDao_Impl;
import com.britebex.book.v2.db.dao.MstUnitDao;
import com.britebex.book.v2.db.dao.MstUnitDao_Impl;
import com.britebex.book.v2.db.dao.SyncLastRowNoDao;
import com.britebex.book.v2.db.dao.SyncLastRowNoDao_Impl;
import com.britebex.book.v2.db.dao.TaskTypeCountDao;
import com.britebex.book.v2.db.dao.TaskTypeCountDao_Impl;
import com.britebex.book.v2.task.db.dao.TaskQueryDao;
import com.britebex.book.v2.task.db.dao.TaskQueryDao_Impl;
import com.britebex.book.v2.task.db.dao.TaskSyncRecordSummaryDao;
import com.britebex.book.v2.task.db.dao.TaskSyncRecordSummaryDao_Impl;
import com.britebex.book.v2.task.db.dao.TrnAnswerDao;
import com.britebex.book.v2.task.db.dao.TrnAnswerDao_Impl;
import com.britebex.book.v2.task.db.dao.TrnBookTaskDao;
import com.britebex.book.v2.task.db.dao.TrnBookTaskDao_Impl;
import com.britebex.book.v2.task.db.dao.TrnBookTaskDetailDao;
import com.britebex.book.v2.task.db.dao.TrnBookTaskDetailDao_Impl;
import com.britebex.book.v2.task.db.dao.TrnBookTaskEquipmentDao;
import com.britebex.book.v2.task.db.dao.TrnBookTaskEquipmentDao_Impl;
import com.britebex.book.v2.task.db.dao.TrnBookTaskGroupDao;
import com.britebex.book.v2.task.db.dao.TrnBookTaskGroupDao_Impl;
import com.britebex.book.v2.task.db.dao.status.BookTaskGroupStatusDao;
import com.britebex.book.v2.task.db.dao.status.BookTaskGroupStatusDao_Impl;
import com.britebex.book.v2.task.db.dao.status.BookTaskStatusDao;
import com.britebex.book.v2.task.db.dao.status.BookTaskStatusDao_Impl;
import com.britebex.book.v2.task.db.dao.status.TaskDateSummaryDao;
import com.britebex.book.v2.task.db.dao.status.TaskDateSummaryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class: BookTaskDBManager declares the DAO getters, and this class answers them
 * and describes the SQLite schema to Room. The suppression only silences unchecked and deprecation
 * warnings for the Room APIs used below; it has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookTaskDBManager_Impl extends BookTaskDBManager {
  // Each DAO field starts null and is filled at most once by its getter under synchronized(this);
  // volatile makes that write visible to threads taking the unlocked fast path, so they see either
  // null or a fully built instance. No other code in this class assigns these fields, so each
  // keeps its first instance for the life of the database object.
  private volatile TrnBookTaskGroupDao _trnBookTaskGroupDao;

  private volatile TrnBookTaskEquipmentDao _trnBookTaskEquipmentDao;

  private volatile TrnBookTaskDao _trnBookTaskDao;

  private volatile TrnBookTaskDetailDao _trnBookTaskDetailDao;

  private volatile TaskDateSummaryDao _taskDateSummaryDao;

  private volatile BookTaskStatusDao _bookTaskStatusDao;

  private volatile BookTaskGroupStatusDao _bookTaskGroupStatusDao;

  private volatile TaskQueryDao _taskQueryDao;

  private volatile TaskSyncRecordSummaryDao _taskSyncRecordSummaryDao;

  private volatile MstOrganizationDao _mstOrganizationDao;

  private volatile MstEmployeeDao _mstEmployeeDao;

  private volatile MstLocationDao _mstLocationDao;

  private volatile MstDeviceInfoDao _mstDeviceInfoDao;

  private volatile MstAppDynaReportsDao _mstAppDynaReportsDao;

  private volatile TrnAnswerDao _trnAnswerDao;

  private volatile MstQueLabelDao _mstQueLabelDao;

  private volatile MstLocationEquipmentDao _mstLocationEquipmentDao;

  private volatile MstQuestionDao _mstQuestionDao;

  private volatile MstAppendixDao _mstAppendixDao;

  private volatile MstTaskDao _mstTaskDao;

  private volatile MstTaskDetailDao _mstTaskDetailDao;

  private volatile MstUnitDao _mstUnitDao;

  private volatile MstTaskEmpTitlesDao _mstTaskEmpTitlesDao;

  private volatile MstInputTypeDao _mstInputTypeDao;

  private volatile MstEmpLocationAccessDao _mstEmpLocationAccessDao;

  private volatile MstEmpNotificationDao _mstEmpNotificationDao;

  private volatile MstJNoteDao _mstJNoteDao;

  private volatile MstJRegionDao _mstJRegionDao;

  private volatile MstJournalNotePermissionDao _mstJournalNotePermissionDao;

  private volatile MstJNoteRegionLocationDao _mstJNoteRegionLocationDao;

  private volatile MstPlanStatusDao _mstPlanStatusDao;

  private volatile MstJNoteShiftDao _mstJNoteShiftDao;

  private volatile MstJShiftDao _mstJShiftDao;

  private volatile MstBookEquipmentDao _mstBookEquipmentDao;

  private volatile MstOrgColorDao _mstOrgColorDao;

  private volatile MstServerDataDao _mstServerDataDao;

  private volatile AppPermissionDao _appPermissionDao;

  private volatile DeviceSpecificNotificationDao _deviceSpecificNotificationDao;

  private volatile SyncLastRowNoDao _syncLastRowNoDao;

  private volatile TaskTypeCountDao _taskTypeCountDao;

  private volatile MstAppContentDetailDao _mstAppContentDetailDao;

  // Called during database setup to obtain the helper that opens the file; the helper opens
  // lazily, when a readable or writable database is first requested, and only then do the delegate
  // methods below run.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 35 is the schema version this delegate speaks for. On open RoomOpenHelper compares it with
    // the file's stored version: a new file gets createAllTables then onCreate, a lower stored
    // version runs the builder's migrations (or dropAllTables plus createAllTables when
    // destructive fallback is allowed), and a matching version has its stored identity hash
    // checked against the first string passed after this delegate before onOpen runs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(35) {
      // Runs for a file that has no schema yet, and again after dropAllTables during destructive
      // migration. IF NOT EXISTS lets a rerun skip tables already present instead of failing, but
      // it also means an existing table keeps its old columns; changing a column needs a
      // migration, which onValidateSchema then checks.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // task_trn_id is the sole key, so there is one row per task_trn_id. NOT NULL INTEGER
        // columns such as task_multiday, task_sequence and task_critical have no DEFAULT, so an
        // INSERT that leaves any of them out fails with a constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrnBookTask` (`task_trn_id` TEXT NOT NULL, `task_id` TEXT, `task_name` TEXT, `task_location_id` TEXT, `task_multiday` INTEGER NOT NULL, `task_input_type_label` TEXT, `task_input_type_id` INTEGER NOT NULL, `task_sequence` INTEGER NOT NULL, `task_type_id` INTEGER NOT NULL, `task_critical` INTEGER NOT NULL, `task_start_date` TEXT, `task_end_date` TEXT, `task_input_label_color` TEXT, `task_input_label_bg_color` TEXT, PRIMARY KEY(`task_trn_id`))");
        // Keyed by td_trn_id alone; trnBookTaskId and trnBookTaskGroupId are plain nullable TEXT
        // with no foreign key, so removing a parent row elsewhere leaves these detail rows
        // untouched at the database level. Four INTEGER columns, readingTypeId through
        // allowItemSelection, are NOT NULL without defaults.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrnBookTaskDetail` (`td_trn_id` TEXT NOT NULL, `trnBookTaskId` TEXT, `bookTaskDetailId` TEXT, `equipmentId` TEXT, `questionId` TEXT, `unitId` TEXT, `readingTypeId` INTEGER NOT NULL, `trnBookTaskGroupId` TEXT, `retakeReading` INTEGER NOT NULL, `raisedTicket` INTEGER NOT NULL, `allowItemSelection` INTEGER NOT NULL, `correctiveActionInsUrl` TEXT, `questionItems` TEXT, PRIMARY KEY(`td_trn_id`))");
        // The only AUTOINCREMENT key in this schema: SQLite records the highest id used in
        // sqlite_sequence and never hands out a smaller one, so ids keep growing after deletes;
        // for example, after ids 1 to 7 are deleted the next insert still gets 8.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrnBookTaskEquipment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `te_trn_book_task_Id` TEXT, `te_equipment_id` TEXT, `te_trn_book_task_group_id` TEXT, `te_book_task_group_id` TEXT)");
        // tg_trn_id is the key; the start and end date-times are TEXT, so ordering or range
        // queries on them compare strings, which matches time order only when every value uses the
        // same fixed-width format.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrnBookTaskGroup` (`tg_trn_id` TEXT NOT NULL, `tg_trn_book_task_Id` TEXT, `tg_book_task_group_id` TEXT, `tg_group_name` TEXT, `tg_start_date_time` TEXT, `tg_end_date_time` TEXT, PRIMARY KEY(`tg_trn_id`))");
        // One status row per gs_trn_book_task_group_id; gs_progress is REAL and gs_completed
        // INTEGER, both NOT NULL with no default, so every insert must supply them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BookTaskGroupStatus` (`gs_trn_book_task_group_id` TEXT NOT NULL, `gs_progress` REAL NOT NULL, `gs_completed` INTEGER NOT NULL, PRIMARY KEY(`gs_trn_book_task_group_id`))");
        // ts_trn_book_task_id is declared last yet is the sole primary key, which is why its
        // validation entry carries key position 1; the progress value and the ts_open_ca and
        // ts_close_ca counters are all NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BookTaskStatus` (`ts_progress` REAL NOT NULL, `ts_completed` INTEGER NOT NULL, `ts_open_ca` INTEGER NOT NULL, `ts_close_ca` INTEGER NOT NULL, `ts_trn_book_task_id` TEXT NOT NULL, PRIMARY KEY(`ts_trn_book_task_id`))");
        // Composite key (ds_date, task_type_id): one date may hold one row per task type, so a
        // date with task types 1 and 2 has two rows, while a second row for the same date and type
        // 1 conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TaskDateSummary` (`ds_date` TEXT NOT NULL, `ds_progress` REAL NOT NULL, `ds_total_groups` INTEGER NOT NULL, `ds_completed_groups` INTEGER NOT NULL, `ds_open_ca` INTEGER NOT NULL, `ds_close_ca` INTEGER NOT NULL, `task_type_id` INTEGER NOT NULL, PRIMARY KEY(`ds_date`, `task_type_id`))");
        // Every column but id is nullable TEXT, sequence included, so ordering by sequence is
        // character-wise: the value "10" sorts before "9".
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstAppDynaReports` (`id` TEXT NOT NULL, `appId` TEXT, `reportName` TEXT, `reportPath` TEXT, `mobileOS` TEXT, `reportFormFactor` TEXT, `sequence` TEXT, `status` TEXT, PRIMARY KEY(`id`))");
        // id is the only NOT NULL column; url, appendixName, sequence and status may all be
        // absent, so readers of these rows have to cope with null fields. sequence is TEXT here as
        // well.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstAppendix` (`id` TEXT NOT NULL, `appId` TEXT, `appendixName` TEXT, `url` TEXT, `sequence` TEXT, `status` TEXT, PRIMARY KEY(`id`))");
        // Keyed by id rather than deviceId, so two rows may carry the same deviceId under
        // different ids; nothing in the table limits rows to one per device or per location.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstDeviceInfo` (`id` TEXT NOT NULL, `deviceId` TEXT, `locationId` TEXT, `deviceToken` TEXT, PRIMARY KEY(`id`))");
        // trn_id is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the rowid;
        // empId and locationId are not unique together, so the same pair can appear under two
        // trn_id values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstEmpLocationAccess` (`trn_id` INTEGER NOT NULL, `empId` TEXT, `locationId` TEXT, PRIMARY KEY(`trn_id`))");
        // Besides id only guestUserOnRegisterLocation is NOT NULL; status and noteBadgeCount are
        // nullable INTEGER, so a value left out reads back as null rather than 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstEmployee` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `managerId` TEXT, `address` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `contactNumber` TEXT, `title` TEXT, `homeLocationId` TEXT, `titleId` TEXT, `emailId` TEXT, `status` INTEGER, `noteBadgeCount` INTEGER, `pinNumber` TEXT, `guestUserOnRegisterLocation` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Link rows between empId and notificationId under their own TEXT id; the pair itself has
        // no uniqueness rule, so the same pairing can be stored twice.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstEmpNotification` (`id` TEXT NOT NULL, `empId` TEXT, `notificationId` TEXT, PRIMARY KEY(`id`))");
        // The table is named MstBookInputType while its DAO and entity use the MstInputType names,
        // so SQL must use this table name. decimalValue is TEXT, so any arithmetic on it needs the
        // reader to parse the string.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstBookInputType` (`id` TEXT NOT NULL, `unitId` TEXT, `inputName` TEXT, `inputType` TEXT, `decimalValue` TEXT, PRIMARY KEY(`id`))");
        // Unlike most master tables, id is INTEGER here; shiftEnabled is the one NOT NULL flag,
        // and accessEmployee, accessManagement and accessEditable are free TEXT. Note accessID
        // with an upper-case D, kept exactly in validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstJournalNote` (`id` INTEGER NOT NULL, `accessID` TEXT, `noteName` TEXT, `shiftEnabled` INTEGER NOT NULL, `scopeId` TEXT, `accessEmployee` TEXT, `accessManagement` TEXT, `accessEditable` TEXT, `status` TEXT, PRIMARY KEY(`id`))");
        // journalNoteId is TEXT while MstJournalNote.id is INTEGER; when the two are compared
        // SQLite applies numeric affinity to the TEXT side, so a stored '12' matches the integer
        // 12.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstJournalNotePermission` (`id` TEXT NOT NULL, `accessId` TEXT, `journalNoteId` TEXT, `titleId` TEXT, PRIMARY KEY(`id`))");
        // latitude and longitude are nullable REAL; geoEnable, geoRadius and editMissedTask
        // nullable INTEGER. The column `Sequence` is capitalised; SQLite matches column names
        // regardless of case in queries, but the validation map must use this exact spelling.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstLocation` (`id` TEXT NOT NULL, `locationName` TEXT, `locationAbbr` TEXT, `locationDesc` TEXT, `pcNumber` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `phone` TEXT, `email` TEXT, `status` TEXT, `latitude` REAL, `longitude` REAL, `Sequence` INTEGER, `geoEnable` INTEGER, `geoRadius` INTEGER, `editMissedTask` INTEGER, `regionName` TEXT, PRIMARY KEY(`id`))");
        // locationId and equipmentId are INTEGER, while MstLocation.id and MstBookEquipment.id are
        // TEXT; in a join SQLite converts the TEXT side to a number before comparing, so '5' and 5
        // match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstBookLocationEquipment` (`id` TEXT NOT NULL, `locationId` INTEGER, `equipmentId` INTEGER, `equipmentNameOnLocation` TEXT, PRIMARY KEY(`id`))");
        // DEFAULT clauses fill omitted columns on INSERT: expireSoonMinutes 15, maxVideoSize and
        // maxPdfSize 20480, editMissedBookTaskLimit 1, and the nullable editMissedTask 1.
        // twelveHoursFormat and showTaskRange are NOT NULL with no default, so an insert that
        // leaves out either one fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstOrganization` (`id` TEXT NOT NULL, `accessId` TEXT, `orgName` TEXT, `contactPerson` TEXT, `WorkPhone` TEXT, `contactEmail` TEXT, `status` TEXT, `editMissedTask` INTEGER DEFAULT 1, `expireSoonMinutes` INTEGER NOT NULL DEFAULT 15, `maxVideoSize` INTEGER NOT NULL DEFAULT 20480, `editMissedBookTaskLimit` INTEGER NOT NULL DEFAULT 1, `dateFormat` TEXT, `twelveHoursFormat` INTEGER NOT NULL, `maxPdfSize` INTEGER NOT NULL DEFAULT 20480, `showTaskRange` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // sequence is INTEGER here, so ordering by it is numeric (9 before 10), unlike the TEXT
        // sequence columns in the report, appendix and equipment tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstPlanStatus` (`id` TEXT NOT NULL, `statusName` TEXT, `statusColor` TEXT, `sequence` INTEGER, PRIMARY KEY(`id`))");
        // questionId and formId are nullable INTEGER, while MstBookQuestion.id is TEXT;
        // comparisons between them convert the TEXT side to a number, as with the other mixed-type
        // ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstQueLabel` (`id` TEXT NOT NULL, `questionId` INTEGER, `formId` INTEGER, `queLabelDesc` TEXT, `queLabelType` TEXT, `sequence` INTEGER, PRIMARY KEY(`id`))");
        // Only id is required; questionName and instructions may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstBookQuestion` (`id` TEXT NOT NULL, `questionName` TEXT, `instructions` TEXT, PRIMARY KEY(`id`))");
        // orgId and accessId are plain TEXT with no key linking them to MstOrganization, so a
        // region row stays after its organization row is deleted until it is removed itself.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstRegion` (`id` TEXT NOT NULL, `orgId` TEXT, `accessId` TEXT, `regionName` TEXT, PRIMARY KEY(`id`))");
        // Link table between regionId and locationId; only id is unique, so the same region and
        // location pair can be stored under two ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstRegionLocation` (`id` TEXT NOT NULL, `regionId` TEXT, `locationId` TEXT, `accessId` TEXT, PRIMARY KEY(`id`))");
        // startTime and endTime are TEXT, so comparing them orders characters: "9:00" sorts after
        // "10:00" unless values are zero-padded.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstShift` (`id` TEXT NOT NULL, `accessId` TEXT, `shiftName` TEXT, `startTime` TEXT, `endTime` TEXT, PRIMARY KEY(`id`))");
        // minRange and maxRange are nullable REAL, so a detail may have no limit on either side;
        // taskId and questionId are INTEGER while bookTaskGroupId stays TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstBookTaskDetail` (`id` TEXT NOT NULL, `taskId` INTEGER, `questionId` INTEGER, `readingTypeId` INTEGER, `minRange` REAL, `maxRange` REAL, `generateCorrAction` INTEGER, `inputTypeId` INTEGER, `target` TEXT, `sequence` INTEGER, `attachImage` INTEGER, `active` INTEGER, `bookTaskGroupId` TEXT, `allowNA` INTEGER, PRIMARY KEY(`id`))");
        // Link rows between taskId and empTitleId, both nullable TEXT; only id is unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstBookTaskEmpTitles` (`id` TEXT NOT NULL, `empTitleId` TEXT, `taskId` TEXT, PRIMARY KEY(`id`))");
        // equipmentTypeId and formId are nullable INTEGER, status is TEXT rather than a number,
        // and helpString holds free text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstBookTask` (`id` TEXT NOT NULL, `taskName` TEXT, `equipmentTypeId` INTEGER, `formType` TEXT, `formId` INTEGER, `status` TEXT, `helpString` TEXT, PRIMARY KEY(`id`))");
        // Two-column lookup of unitName by TEXT id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstBookUnit` (`id` TEXT NOT NULL, `unitName` TEXT, PRIMARY KEY(`id`))");
        // Link rows between journalNoteId and shiftId under accessId; as with the other link
        // tables only id is unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstJournalNoteShift` (`id` TEXT NOT NULL, `accessId` TEXT, `journalNoteId` TEXT, `shiftId` TEXT, PRIMARY KEY(`id`))");
        // One row per empId; all seventeen flag columns are NOT NULL with no default, so every
        // insert has to carry the full set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppPermission` (`empId` TEXT NOT NULL, `appPermission` INTEGER NOT NULL, `dashboardPermission` INTEGER NOT NULL, `shiftTaskPermission` INTEGER NOT NULL, `generalTaskPermission` INTEGER NOT NULL, `managementTaskPermission` INTEGER NOT NULL, `basicCaPermission` INTEGER NOT NULL, `advanceCaPermission` INTEGER NOT NULL, `journalNotePermission` INTEGER NOT NULL, `reportPermission` INTEGER NOT NULL, `formsPermission` INTEGER NOT NULL, `appUserManagement` INTEGER NOT NULL, `geofencePermission` INTEGER NOT NULL, `iotPermission` INTEGER NOT NULL, `deviceManagementPermission` INTEGER NOT NULL, `signOffPermission` INTEGER NOT NULL, `verificationPermission` INTEGER NOT NULL, `iotSettings` INTEGER NOT NULL, PRIMARY KEY(`empId`))");
        // The column `delete` is an SQL keyword, so every statement naming it needs backtick
        // quoting as used here. contentType is the one NOT NULL column besides id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrnImage` (`id` TEXT NOT NULL, `imageUrl` TEXT, `uploadId` TEXT, `sourceType` INTEGER, `delete` INTEGER, `attachmentType` INTEGER, `contentType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by categoryId, so the table holds at most one row per category; categoryName and
        // priorityName are NOT NULL, while the subcategory fields, priorityId, title and
        // description may be absent.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrnRaiseTicket` (`categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `subCategoryId` TEXT, `subCategoryName` TEXT, `priorityId` TEXT, `priorityName` TEXT NOT NULL, `title` TEXT, `description` TEXT, PRIMARY KEY(`categoryId`))");
        // sequence is TEXT, so ordering by it is character-wise; equipmentTypeId is INTEGER, the
        // same type as equipmentTypeId in MstBookTask.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstBookEquipment` (`id` TEXT NOT NULL, `equipmentTypeId` INTEGER, `equipmentName` TEXT, `sequence` TEXT, PRIMARY KEY(`id`))");
        // percentage (INTEGER), decimalPercentage (REAL) and colorCode are NOT NULL; only
        // colorName may be null. Validation ties this table to MstOrgColorEntity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstBookComplianceLevel` (`id` TEXT NOT NULL, `percentage` INTEGER NOT NULL, `decimalPercentage` REAL NOT NULL, `colorName` TEXT, `colorCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // id defaults to '1': an insert that leaves id out lands on key '1', so a second such
        // insert meets the existing key instead of adding another row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ServerData` (`id` TEXT NOT NULL DEFAULT '1', `serverDate` TEXT, `deviceDateSetting` INTEGER NOT NULL, `currentDate` TEXT, PRIMARY KEY(`id`))");
        // Key is task_type_id alone; location_id and date are not part of it, so storing type 1
        // for one location and then type 1 for another hits the same key instead of adding a row.
        // last_sync_row_num is NOT NULL TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TaskSyncRecordSummary` (`task_type_id` INTEGER NOT NULL, `location_id` TEXT, `date` TEXT, `last_sync_row_num` TEXT NOT NULL, PRIMARY KEY(`task_type_id`))");
        // Composite key with trnBookTaskDetailId first and trnBookTaskId second: one row per
        // detail within a task, and the same detail id under two task ids gives two rows.
        // attachmentImages and both recording date-times are NOT NULL with no default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrnAnswerDetail` (`taskValue` TEXT, `recordedDateTime` TEXT, `comment` TEXT, `recordedBy` TEXT, `isNA` INTEGER NOT NULL, `raisedTicketChecked` INTEGER NOT NULL, `correctivePlanId` TEXT, `taskType` TEXT, `empID` TEXT, `recordByDevice` INTEGER NOT NULL, `correctivePlanStatus` INTEGER NOT NULL, `itemValue` TEXT, `firstReading` TEXT, `secondReading` TEXT, `thirdReading` TEXT, `attachmentImages` TEXT NOT NULL, `answerImage` TEXT, `ticketDetails` TEXT, `trnBookTaskGroupId` TEXT, `bookTaskGroupId` TEXT, `trnBookTaskId` TEXT NOT NULL, `trnBookTaskDetailId` TEXT NOT NULL, `pendingSubmission` INTEGER NOT NULL, `recordingStartDateTime` TEXT NOT NULL, `recordingEndDateTime` TEXT NOT NULL, PRIMARY KEY(`trnBookTaskDetailId`, `trnBookTaskId`))");
        // One row per notificationId; isEnabled is NOT NULL and soundName may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceSpecificNotification` (`notificationId` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `soundName` TEXT, PRIMARY KEY(`notificationId`))");
        // Single-column table whose value is its own key: storing the same `no` twice conflicts,
        // while different values accumulate as separate rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LastSyncRecNumber` (`no` TEXT NOT NULL, PRIMARY KEY(`no`))");
        // id is a nullable INTEGER PRIMARY KEY, an alias of SQLite's rowid, so an insert with null
        // id gets a fresh rowid, normally one more than the largest: with ids 1 to 3 stored, a
        // null-id insert becomes 4. The three counters are nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TaskTypeCount` (`id` INTEGER, `shiftTasks` INTEGER, `generalTasks` INTEGER, `managementTasks` INTEGER, PRIMARY KEY(`id`))");
        // label and labelDescription keyed by TEXT id, both optional.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstAppContentDetail` (`id` TEXT NOT NULL, `label` TEXT, `labelDescription` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table lives in the same file as the entity tables so the schema hash
        // travels with the data.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the bookkeeping row, so rerunning createAllTables after
        // dropAllTables, which leaves room_master_table in place, updates the stored hash instead
        // of failing. The value must equal the first hash string passed to RoomOpenHelper; on
        // later opens a different stored value stops the open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12ac0a56c40d794de45d9022a4a86525')");
      }

      // Used on destructive migration: drops every entity table, leaves room_master_table, then
      // lets each registered callback react through onDestructiveMigration. RoomOpenHelper follows
      // with createAllTables, so the file ends with empty tables in the current shape and all
      // stored rows are gone.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF EXISTS keeps the drop from failing when an older file lacks a table added later. The
        // list must name every table created above; a table left out would survive, be skipped by
        // CREATE TABLE IF NOT EXISTS and keep its old columns.
        db.execSQL("DROP TABLE IF EXISTS `TrnBookTask`");
        db.execSQL("DROP TABLE IF EXISTS `TrnBookTaskDetail`");
        db.execSQL("DROP TABLE IF EXISTS `TrnBookTaskEquipment`");
        db.execSQL("DROP TABLE IF EXISTS `TrnBookTaskGroup`");
        db.execSQL("DROP TABLE IF EXISTS `BookTaskGroupStatus`");
        db.execSQL("DROP TABLE IF EXISTS `BookTaskStatus`");
        db.execSQL("DROP TABLE IF EXISTS `TaskDateSummary`");
        db.execSQL("DROP TABLE IF EXISTS `MstAppDynaReports`");
        db.execSQL("DROP TABLE IF EXISTS `MstAppendix`");
        db.execSQL("DROP TABLE IF EXISTS `MstDeviceInfo`");
        db.execSQL("DROP TABLE IF EXISTS `MstEmpLocationAccess`");
        db.execSQL("DROP TABLE IF EXISTS `MstEmployee`");
        db.execSQL("DROP TABLE IF EXISTS `MstEmpNotification`");
        db.execSQL("DROP TABLE IF EXISTS `MstBookInputType`");
        db.execSQL("DROP TABLE IF EXISTS `MstJournalNote`");
        db.execSQL("DROP TABLE IF EXISTS `MstJournalNotePermission`");
        db.execSQL("DROP TABLE IF EXISTS `MstLocation`");
        db.execSQL("DROP TABLE IF EXISTS `MstBookLocationEquipment`");
        db.execSQL("DROP TABLE IF EXISTS `MstOrganization`");
        db.execSQL("DROP TABLE IF EXISTS `MstPlanStatus`");
        db.execSQL("DROP TABLE IF EXISTS `MstQueLabel`");
        db.execSQL("DROP TABLE IF EXISTS `MstBookQuestion`");
        db.execSQL("DROP TABLE IF EXISTS `MstRegion`");
        db.execSQL("DROP TABLE IF EXISTS `MstRegionLocation`");
        db.execSQL("DROP TABLE IF EXISTS `MstShift`");
        db.execSQL("DROP TABLE IF EXISTS `MstBookTaskDetail`");
        db.execSQL("DROP TABLE IF EXISTS `MstBookTaskEmpTitles`");
        db.execSQL("DROP TABLE IF EXISTS `MstBookTask`");
        db.execSQL("DROP TABLE IF EXISTS `MstBookUnit`");
        db.execSQL("DROP TABLE IF EXISTS `MstJournalNoteShift`");
        db.execSQL("DROP TABLE IF EXISTS `AppPermission`");
        db.execSQL("DROP TABLE IF EXISTS `TrnImage`");
        db.execSQL("DROP TABLE IF EXISTS `TrnRaiseTicket`");
        db.execSQL("DROP TABLE IF EXISTS `MstBookEquipment`");
        db.execSQL("DROP TABLE IF EXISTS `MstBookComplianceLevel`");
        db.execSQL("DROP TABLE IF EXISTS `ServerData`");
        db.execSQL("DROP TABLE IF EXISTS `TaskSyncRecordSummary`");
        db.execSQL("DROP TABLE IF EXISTS `TrnAnswerDetail`");
        db.execSQL("DROP TABLE IF EXISTS `DeviceSpecificNotification`");
        db.execSQL("DROP TABLE IF EXISTS `LastSyncRecNumber`");
        db.execSQL("DROP TABLE IF EXISTS `TaskTypeCount`");
        db.execSQL("DROP TABLE IF EXISTS `MstAppContentDetail`");
        // mCallbacks holds the callbacks registered through the database builder and is null when
        // none were added; the index loop walks them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs once, right after createAllTables on a brand-new file, and only forwards the event;
      // since this class itself inserts no rows besides the hash, a callback's onCreate is where
      // starting rows can be written.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration. The connection is stored in mDatabase
      // and invalidation tracking is set up on it before callbacks run, so a callback that reads
      // or writes here already has a live connection and change tracking in place.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Clears full-text-search sync triggers before migrations so table changes made by a
      // migration do not fire them; the shadow-table map in createInvalidationTracker is empty, so
      // no such tables are declared here.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is rebuilt after migrations because no full-text-search tables or views are
      // declared; the view map in createInvalidationTracker is empty too.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Called by RoomOpenHelper, after migrations among other cases, to confirm each table in the
      // file matches what the entities expect. Tables are checked in a fixed order and the first
      // mismatch returns at once, so later tables stay unchecked until that one matches; success
      // is reported only when all pass.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected shape of TrnBookTask keyed by column name. Each Column gives name, declared
        // type, whether NOT NULL is required, primary-key position (0 for none, 1 for the first
        // key column), default expression or null, and a marker that the expectation comes from
        // the entity. The map size of 14 equals the column count in the create statement.
        final HashMap<String, TableInfo.Column> _columnsTrnBookTask = new HashMap<String, TableInfo.Column>(14);
        _columnsTrnBookTask.put("task_trn_id", new TableInfo.Column("task_trn_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTask.put("task_id", new TableInfo.Column("task_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTask.put("task_name", new TableInfo.Column("task_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTask.put("task_location_id", new TableInfo.Column("task_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTask.put("task_multiday", new TableInfo.Column("task_multiday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTask.put("task_input_type_label", new TableInfo.Column("task_input_type_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTask.put("task_input_type_id", new TableInfo.Column("task_input_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTask.put("task_sequence", new TableInfo.Column("task_sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTask.put("task_type_id", new TableInfo.Column("task_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTask.put("task_critical", new TableInfo.Column("task_critical", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTask.put("task_start_date", new TableInfo.Column("task_start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTask.put("task_end_date", new TableInfo.Column("task_end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTask.put("task_input_label_color", new TableInfo.Column("task_input_label_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTask.put("task_input_label_bg_color", new TableInfo.Column("task_input_label_bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrnBookTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrnBookTask = new HashSet<TableInfo.Index>(0);
        // The empty foreign-key and index sets state that the entity declares neither; TableInfo
        // bundles them with the columns into one expected description.
        final TableInfo _infoTrnBookTask = new TableInfo("TrnBookTask", _columnsTrnBookTask, _foreignKeysTrnBookTask, _indicesTrnBookTask);
        final TableInfo _existingTrnBookTask = TableInfo.read(db, "TrnBookTask");
        // On a mismatch the result carries both descriptions in its message, which RoomOpenHelper
        // reports when it refuses the open, so the Expected and Found lines can be compared side
        // by side to spot the differing column.
        if (!_infoTrnBookTask.equals(_existingTrnBookTask)) {
          return new RoomOpenHelper.ValidationResult(false, "TrnBookTask(com.britebex.book.v2.task.db.entity.TrnBookTask).\n"
                  + " Expected:\n" + _infoTrnBookTask + "\n"
                  + " Found:\n" + _existingTrnBookTask);
        }
        // td_trn_id alone sits at key position 1; readingTypeId, retakeReading, raisedTicket and
        // allowItemSelection are expected NOT NULL, matching the create statement. Changing
        // nullability on one side without the other makes this check fail.
        final HashMap<String, TableInfo.Column> _columnsTrnBookTaskDetail = new HashMap<String, TableInfo.Column>(13);
        _columnsTrnBookTaskDetail.put("td_trn_id", new TableInfo.Column("td_trn_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTaskDetail.put("trnBookTaskId", new TableInfo.Column("trnBookTaskId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTaskDetail.put("bookTaskDetailId", new TableInfo.Column("bookTaskDetailId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTaskDetail.put("equipmentId", new TableInfo.Column("equipmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTaskDetail.put("questionId", new TableInfo.Column("questionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTaskDetail.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTaskDetail.put("readingTypeId", new TableInfo.Column("readingTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTaskDetail.put("trnBookTaskGroupId", new TableInfo.Column("trnBookTaskGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTaskDetail.put("retakeReading", new TableInfo.Column("retakeReading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTaskDetail.put("raisedTicket", new TableInfo.Column("raisedTicket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTaskDetail.put("allowItemSelection", new TableInfo.Column("allowItemSelection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTaskDetail.put("correctiveActionInsUrl", new TableInfo.Column("correctiveActionInsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTaskDetail.put("questionItems", new TableInfo.Column("questionItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrnBookTaskDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrnBookTaskDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrnBookTaskDetail = new TableInfo("TrnBookTaskDetail", _columnsTrnBookTaskDetail, _foreignKeysTrnBookTaskDetail, _indicesTrnBookTaskDetail);
        final TableInfo _existingTrnBookTaskDetail = TableInfo.read(db, "TrnBookTaskDetail");
        if (!_infoTrnBookTaskDetail.equals(_existingTrnBookTaskDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "TrnBookTaskDetail(com.britebex.book.v2.task.db.entity.TrnBookTaskDetail).\n"
                  + " Expected:\n" + _infoTrnBookTaskDetail + "\n"
                  + " Found:\n" + _existingTrnBookTaskDetail);
        }
        // id is expected NOT NULL at key position 1; AUTOINCREMENT is not part of the description,
        // so only name, type, nullability, key position and default decide the match.
        final HashMap<String, TableInfo.Column> _columnsTrnBookTaskEquipment = new HashMap<String, TableInfo.Column>(5);
        _columnsTrnBookTaskEquipment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTaskEquipment.put("te_trn_book_task_Id", new TableInfo.Column("te_trn_book_task_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTaskEquipment.put("te_equipment_id", new TableInfo.Column("te_equipment_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTaskEquipment.put("te_trn_book_task_group_id", new TableInfo.Column("te_trn_book_task_group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTaskEquipment.put("te_book_task_group_id", new TableInfo.Column("te_book_task_group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrnBookTaskEquipment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrnBookTaskEquipment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrnBookTaskEquipment = new TableInfo("TrnBookTaskEquipment", _columnsTrnBookTaskEquipment, _foreignKeysTrnBookTaskEquipment, _indicesTrnBookTaskEquipment);
        final TableInfo _existingTrnBookTaskEquipment = TableInfo.read(db, "TrnBookTaskEquipment");
        if (!_infoTrnBookTaskEquipment.equals(_existingTrnBookTaskEquipment)) {
          return new RoomOpenHelper.ValidationResult(false, "TrnBookTaskEquipment(com.britebex.book.v2.task.db.entity.TrnBookTaskEquipment).\n"
                  + " Expected:\n" + _infoTrnBookTaskEquipment + "\n"
                  + " Found:\n" + _existingTrnBookTaskEquipment);
        }
        // Only tg_trn_id is required. Note the mixed-case tg_trn_book_task_Id: map key and column
        // name keep that exact spelling so they equal what TableInfo.read reports.
        final HashMap<String, TableInfo.Column> _columnsTrnBookTaskGroup = new HashMap<String, TableInfo.Column>(6);
        _columnsTrnBookTaskGroup.put("tg_trn_id", new TableInfo.Column("tg_trn_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTaskGroup.put("tg_trn_book_task_Id", new TableInfo.Column("tg_trn_book_task_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTaskGroup.put("tg_book_task_group_id", new TableInfo.Column("tg_book_task_group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTaskGroup.put("tg_group_name", new TableInfo.Column("tg_group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTaskGroup.put("tg_start_date_time", new TableInfo.Column("tg_start_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnBookTaskGroup.put("tg_end_date_time", new TableInfo.Column("tg_end_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrnBookTaskGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrnBookTaskGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrnBookTaskGroup = new TableInfo("TrnBookTaskGroup", _columnsTrnBookTaskGroup, _foreignKeysTrnBookTaskGroup, _indicesTrnBookTaskGroup);
        final TableInfo _existingTrnBookTaskGroup = TableInfo.read(db, "TrnBookTaskGroup");
        if (!_infoTrnBookTaskGroup.equals(_existingTrnBookTaskGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "TrnBookTaskGroup(com.britebex.book.v2.task.db.entity.TrnBookTaskGroup).\n"
                  + " Expected:\n" + _infoTrnBookTaskGroup + "\n"
                  + " Found:\n" + _existingTrnBookTaskGroup);
        }
        // gs_progress is expected with REAL affinity and gs_completed with INTEGER; a migration
        // that recreated gs_progress as INTEGER would fail here because the affinity differs.
        final HashMap<String, TableInfo.Column> _columnsBookTaskGroupStatus = new HashMap<String, TableInfo.Column>(3);
        _columnsBookTaskGroupStatus.put("gs_trn_book_task_group_id", new TableInfo.Column("gs_trn_book_task_group_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTaskGroupStatus.put("gs_progress", new TableInfo.Column("gs_progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTaskGroupStatus.put("gs_completed", new TableInfo.Column("gs_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookTaskGroupStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookTaskGroupStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookTaskGroupStatus = new TableInfo("BookTaskGroupStatus", _columnsBookTaskGroupStatus, _foreignKeysBookTaskGroupStatus, _indicesBookTaskGroupStatus);
        final TableInfo _existingBookTaskGroupStatus = TableInfo.read(db, "BookTaskGroupStatus");
        if (!_infoBookTaskGroupStatus.equals(_existingBookTaskGroupStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "BookTaskGroupStatus(com.britebex.book.v2.task.db.entity.status.BookTaskGroupStatus).\n"
                  + " Expected:\n" + _infoBookTaskGroupStatus + "\n"
                  + " Found:\n" + _existingBookTaskGroupStatus);
        }
        // The key column is added last but marked position 1; map insertion order has no effect,
        // only the position number does, so reordering these lines changes nothing.
        final HashMap<String, TableInfo.Column> _columnsBookTaskStatus = new HashMap<String, TableInfo.Column>(5);
        _columnsBookTaskStatus.put("ts_progress", new TableInfo.Column("ts_progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTaskStatus.put("ts_completed", new TableInfo.Column("ts_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTaskStatus.put("ts_open_ca", new TableInfo.Column("ts_open_ca", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTaskStatus.put("ts_close_ca", new TableInfo.Column("ts_close_ca", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTaskStatus.put("ts_trn_book_task_id", new TableInfo.Column("ts_trn_book_task_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookTaskStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookTaskStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookTaskStatus = new TableInfo("BookTaskStatus", _columnsBookTaskStatus, _foreignKeysBookTaskStatus, _indicesBookTaskStatus);
        final TableInfo _existingBookTaskStatus = TableInfo.read(db, "BookTaskStatus");
        if (!_infoBookTaskStatus.equals(_existingBookTaskStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "BookTaskStatus(com.britebex.book.v2.task.db.entity.status.BookTaskStatus).\n"
                  + " Expected:\n" + _infoBookTaskStatus + "\n"
                  + " Found:\n" + _existingBookTaskStatus);
        }
        // ds_date has key position 1 and task_type_id position 2, mirroring PRIMARY KEY(`ds_date`,
        // `task_type_id`); swapping the order in the create statement without changing these
        // numbers would report a mismatch.
        final HashMap<String, TableInfo.Column> _columnsTaskDateSummary = new HashMap<String, TableInfo.Column>(7);
        _columnsTaskDateSummary.put("ds_date", new TableInfo.Column("ds_date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDateSummary.put("ds_progress", new TableInfo.Column("ds_progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDateSummary.put("ds_total_groups", new TableInfo.Column("ds_total_groups", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDateSummary.put("ds_completed_groups", new TableInfo.Column("ds_completed_groups", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDateSummary.put("ds_open_ca", new TableInfo.Column("ds_open_ca", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDateSummary.put("ds_close_ca", new TableInfo.Column("ds_close_ca", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDateSummary.put("task_type_id", new TableInfo.Column("task_type_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskDateSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskDateSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskDateSummary = new TableInfo("TaskDateSummary", _columnsTaskDateSummary, _foreignKeysTaskDateSummary, _indicesTaskDateSummary);
        final TableInfo _existingTaskDateSummary = TableInfo.read(db, "TaskDateSummary");
        if (!_infoTaskDateSummary.equals(_existingTaskDateSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskDateSummary(com.britebex.book.v2.task.db.entity.status.TaskDateSummary).\n"
                  + " Expected:\n" + _infoTaskDateSummary + "\n"
                  + " Found:\n" + _existingTaskDateSummary);
        }
        // id alone is required; sequence is expected as TEXT, so turning it into a number in the
        // entity needs a migration that rebuilds the column before this check passes.
        final HashMap<String, TableInfo.Column> _columnsMstAppDynaReports = new HashMap<String, TableInfo.Column>(8);
        _columnsMstAppDynaReports.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppDynaReports.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppDynaReports.put("reportName", new TableInfo.Column("reportName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppDynaReports.put("reportPath", new TableInfo.Column("reportPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppDynaReports.put("mobileOS", new TableInfo.Column("mobileOS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppDynaReports.put("reportFormFactor", new TableInfo.Column("reportFormFactor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppDynaReports.put("sequence", new TableInfo.Column("sequence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppDynaReports.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstAppDynaReports = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstAppDynaReports = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstAppDynaReports = new TableInfo("MstAppDynaReports", _columnsMstAppDynaReports, _foreignKeysMstAppDynaReports, _indicesMstAppDynaReports);
        final TableInfo _existingMstAppDynaReports = TableInfo.read(db, "MstAppDynaReports");
        if (!_infoMstAppDynaReports.equals(_existingMstAppDynaReports)) {
          return new RoomOpenHelper.ValidationResult(false, "MstAppDynaReports(com.britebex.book.v2.db.entities.MstAppDynaReportsEntity).\n"
                  + " Expected:\n" + _infoMstAppDynaReports + "\n"
                  + " Found:\n" + _existingMstAppDynaReports);
        }
        // appId, appendixName, url, sequence and status must stay nullable here, matching the
        // create statement, for the check to pass.
        final HashMap<String, TableInfo.Column> _columnsMstAppendix = new HashMap<String, TableInfo.Column>(6);
        _columnsMstAppendix.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppendix.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppendix.put("appendixName", new TableInfo.Column("appendixName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppendix.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppendix.put("sequence", new TableInfo.Column("sequence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppendix.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstAppendix = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstAppendix = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstAppendix = new TableInfo("MstAppendix", _columnsMstAppendix, _foreignKeysMstAppendix, _indicesMstAppendix);
        final TableInfo _existingMstAppendix = TableInfo.read(db, "MstAppendix");
        if (!_infoMstAppendix.equals(_existingMstAppendix)) {
          return new RoomOpenHelper.ValidationResult(false, "MstAppendix(com.britebex.book.v2.db.entities.MstAppendixEntity).\n"
                  + " Expected:\n" + _infoMstAppendix + "\n"
                  + " Found:\n" + _existingMstAppendix);
        }
        // Four TEXT columns with only id required; deviceId, locationId and deviceToken are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsMstDeviceInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsMstDeviceInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstDeviceInfo.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstDeviceInfo.put("locationId", new TableInfo.Column("locationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstDeviceInfo.put("deviceToken", new TableInfo.Column("deviceToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstDeviceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstDeviceInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstDeviceInfo = new TableInfo("MstDeviceInfo", _columnsMstDeviceInfo, _foreignKeysMstDeviceInfo, _indicesMstDeviceInfo);
        final TableInfo _existingMstDeviceInfo = TableInfo.read(db, "MstDeviceInfo");
        if (!_infoMstDeviceInfo.equals(_existingMstDeviceInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "MstDeviceInfo(com.britebex.book.v2.db.entities.MstDeviceInfoEntity).\n"
                  + " Expected:\n" + _infoMstDeviceInfo + "\n"
                  + " Found:\n" + _existingMstDeviceInfo);
        }
        // trn_id is expected INTEGER NOT NULL at key position 1; a table holding trn_id as TEXT
        // would fail on affinity.
        final HashMap<String, TableInfo.Column> _columnsMstEmpLocationAccess = new HashMap<String, TableInfo.Column>(3);
        _columnsMstEmpLocationAccess.put("trn_id", new TableInfo.Column("trn_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmpLocationAccess.put("empId", new TableInfo.Column("empId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmpLocationAccess.put("locationId", new TableInfo.Column("locationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstEmpLocationAccess = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstEmpLocationAccess = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstEmpLocationAccess = new TableInfo("MstEmpLocationAccess", _columnsMstEmpLocationAccess, _foreignKeysMstEmpLocationAccess, _indicesMstEmpLocationAccess);
        final TableInfo _existingMstEmpLocationAccess = TableInfo.read(db, "MstEmpLocationAccess");
        if (!_infoMstEmpLocationAccess.equals(_existingMstEmpLocationAccess)) {
          return new RoomOpenHelper.ValidationResult(false, "MstEmpLocationAccess(com.britebex.book.v2.db.entities.MstEmpLocationAccessEntity).\n"
                  + " Expected:\n" + _infoMstEmpLocationAccess + "\n"
                  + " Found:\n" + _existingMstEmpLocationAccess);
        }
        // Only id and guestUserOnRegisterLocation are required; status and noteBadgeCount are
        // nullable INTEGER, so a migration touching either must not add NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMstEmployee = new HashMap<String, TableInfo.Column>(17);
        _columnsMstEmployee.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("managerId", new TableInfo.Column("managerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("homeLocationId", new TableInfo.Column("homeLocationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("titleId", new TableInfo.Column("titleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("emailId", new TableInfo.Column("emailId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("noteBadgeCount", new TableInfo.Column("noteBadgeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("pinNumber", new TableInfo.Column("pinNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("guestUserOnRegisterLocation", new TableInfo.Column("guestUserOnRegisterLocation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstEmployee = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstEmployee = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstEmployee = new TableInfo("MstEmployee", _columnsMstEmployee, _foreignKeysMstEmployee, _indicesMstEmployee);
        final TableInfo _existingMstEmployee = TableInfo.read(db, "MstEmployee");
        if (!_infoMstEmployee.equals(_existingMstEmployee)) {
          return new RoomOpenHelper.ValidationResult(false, "MstEmployee(com.britebex.book.v2.db.entities.MstEmployeeEntity).\n"
                  + " Expected:\n" + _infoMstEmployee + "\n"
                  + " Found:\n" + _existingMstEmployee);
        }
        // Three TEXT columns, only id required.
        final HashMap<String, TableInfo.Column> _columnsMstEmpNotification = new HashMap<String, TableInfo.Column>(3);
        _columnsMstEmpNotification.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmpNotification.put("empId", new TableInfo.Column("empId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmpNotification.put("notificationId", new TableInfo.Column("notificationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstEmpNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstEmpNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstEmpNotification = new TableInfo("MstEmpNotification", _columnsMstEmpNotification, _foreignKeysMstEmpNotification, _indicesMstEmpNotification);
        final TableInfo _existingMstEmpNotification = TableInfo.read(db, "MstEmpNotification");
        if (!_infoMstEmpNotification.equals(_existingMstEmpNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "MstEmpNotification(com.britebex.book.v2.db.entities.MstEmpNotificationEntity).\n"
                  + " Expected:\n" + _infoMstEmpNotification + "\n"
                  + " Found:\n" + _existingMstEmpNotification);
        }
        // Checked under the table name MstBookInputType while the message names
        // MstInputTypeEntity; renaming the table on one side requires the other to follow.
        final HashMap<String, TableInfo.Column> _columnsMstBookInputType = new HashMap<String, TableInfo.Column>(5);
        _columnsMstBookInputType.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookInputType.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookInputType.put("inputName", new TableInfo.Column("inputName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookInputType.put("inputType", new TableInfo.Column("inputType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookInputType.put("decimalValue", new TableInfo.Column("decimalValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstBookInputType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstBookInputType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstBookInputType = new TableInfo("MstBookInputType", _columnsMstBookInputType, _foreignKeysMstBookInputType, _indicesMstBookInputType);
        final TableInfo _existingMstBookInputType = TableInfo.read(db, "MstBookInputType");
        if (!_infoMstBookInputType.equals(_existingMstBookInputType)) {
          return new RoomOpenHelper.ValidationResult(false, "MstBookInputType(com.britebex.book.v2.db.entities.MstInputTypeEntity).\n"
                  + " Expected:\n" + _infoMstBookInputType + "\n"
                  + " Found:\n" + _existingMstBookInputType);
        }
        // id is expected INTEGER NOT NULL and shiftEnabled NOT NULL; accessID keeps its upper-case
        // D here, unlike accessId in the sibling journal tables.
        final HashMap<String, TableInfo.Column> _columnsMstJournalNote = new HashMap<String, TableInfo.Column>(9);
        _columnsMstJournalNote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstJournalNote.put("accessID", new TableInfo.Column("accessID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstJournalNote.put("noteName", new TableInfo.Column("noteName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstJournalNote.put("shiftEnabled", new TableInfo.Column("shiftEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstJournalNote.put("scopeId", new TableInfo.Column("scopeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstJournalNote.put("accessEmployee", new TableInfo.Column("accessEmployee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstJournalNote.put("accessManagement", new TableInfo.Column("accessManagement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstJournalNote.put("accessEditable", new TableInfo.Column("accessEditable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstJournalNote.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstJournalNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstJournalNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstJournalNote = new TableInfo("MstJournalNote", _columnsMstJournalNote, _foreignKeysMstJournalNote, _indicesMstJournalNote);
        final TableInfo _existingMstJournalNote = TableInfo.read(db, "MstJournalNote");
        if (!_infoMstJournalNote.equals(_existingMstJournalNote)) {
          return new RoomOpenHelper.ValidationResult(false, "MstJournalNote(com.britebex.book.v2.db.entities.MstJNoteEntity).\n"
                  + " Expected:\n" + _infoMstJournalNote + "\n"
                  + " Found:\n" + _existingMstJournalNote);
        }
        // All four columns TEXT; only id is required.
        final HashMap<String, TableInfo.Column> _columnsMstJournalNotePermission = new HashMap<String, TableInfo.Column>(4);
        _columnsMstJournalNotePermission.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstJournalNotePermission.put("accessId", new TableInfo.Column("accessId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstJournalNotePermission.put("journalNoteId", new TableInfo.Column("journalNoteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstJournalNotePermission.put("titleId", new TableInfo.Column("titleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstJournalNotePermission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstJournalNotePermission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstJournalNotePermission = new TableInfo("MstJournalNotePermission", _columnsMstJournalNotePermission, _foreignKeysMstJournalNotePermission, _indicesMstJournalNotePermission);
        final TableInfo _existingMstJournalNotePermission = TableInfo.read(db, "MstJournalNotePermission");
        if (!_infoMstJournalNotePermission.equals(_existingMstJournalNotePermission)) {
          return new RoomOpenHelper.ValidationResult(false, "MstJournalNotePermission(com.britebex.book.v2.db.entities.MstJournalNotePermissionEntity).\n"
                  + " Expected:\n" + _infoMstJournalNotePermission + "\n"
                  + " Found:\n" + _existingMstJournalNotePermission);
        }
        // Twenty columns; `Sequence` keeps its capital S because the key must equal the name
        // TableInfo.read returns from the file.
        final HashMap<String, TableInfo.Column> _columnsMstLocation = new HashMap<String, TableInfo.Column>(20);
        _columnsMstLocation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("locationAbbr", new TableInfo.Column("locationAbbr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("locationDesc", new TableInfo.Column("locationDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("pcNumber", new TableInfo.Column("pcNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("Sequence", new TableInfo.Column("Sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("geoEnable", new TableInfo.Column("geoEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("geoRadius", new TableInfo.Column("geoRadius", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("editMissedTask", new TableInfo.Column("editMissedTask", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("regionName", new TableInfo.Column("regionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstLocation = new TableInfo("MstLocation", _columnsMstLocation, _foreignKeysMstLocation, _indicesMstLocation);
        final TableInfo _existingMstLocation = TableInfo.read(db, "MstLocation");
        if (!_infoMstLocation.equals(_existingMstLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "MstLocation(com.britebex.book.v2.db.entities.MstLocationEntity).\n"
                  + " Expected:\n" + _infoMstLocation + "\n"
                  + " Found:\n" + _existingMstLocation);
        }
        // locationId and equipmentId are expected as INTEGER; a table that stored them as TEXT
        // would fail on affinity.
        final HashMap<String, TableInfo.Column> _columnsMstBookLocationEquipment = new HashMap<String, TableInfo.Column>(4);
        _columnsMstBookLocationEquipment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookLocationEquipment.put("locationId", new TableInfo.Column("locationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookLocationEquipment.put("equipmentId", new TableInfo.Column("equipmentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookLocationEquipment.put("equipmentNameOnLocation", new TableInfo.Column("equipmentNameOnLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstBookLocationEquipment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstBookLocationEquipment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstBookLocationEquipment = new TableInfo("MstBookLocationEquipment", _columnsMstBookLocationEquipment, _foreignKeysMstBookLocationEquipment, _indicesMstBookLocationEquipment);
        final TableInfo _existingMstBookLocationEquipment = TableInfo.read(db, "MstBookLocationEquipment");
        if (!_infoMstBookLocationEquipment.equals(_existingMstBookLocationEquipment)) {
          return new RoomOpenHelper.ValidationResult(false, "MstBookLocationEquipment(com.britebex.book.v2.db.entities.MstLocationEquipmentEntity).\n"
                  + " Expected:\n" + _infoMstBookLocationEquipment + "\n"
                  + " Found:\n" + _existingMstBookLocationEquipment);
        }
        // Fifteen columns, five of them with defaults; only twelveHoursFormat and showTaskRange
        // are NOT NULL without one.
        final HashMap<String, TableInfo.Column> _columnsMstOrganization = new HashMap<String, TableInfo.Column>(15);
        _columnsMstOrganization.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("accessId", new TableInfo.Column("accessId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("orgName", new TableInfo.Column("orgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("WorkPhone", new TableInfo.Column("WorkPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("contactEmail", new TableInfo.Column("contactEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Defaults are given as the SQL text of the DEFAULT clauses ("1", "15", "20480") and must
        // mirror createAllTables; an existing file keeps its old defaults until a migration
        // rebuilds the table, since SQLite cannot alter a column's default in place.
        _columnsMstOrganization.put("editMissedTask", new TableInfo.Column("editMissedTask", "INTEGER", false, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("expireSoonMinutes", new TableInfo.Column("expireSoonMinutes", "INTEGER", true, 0, "15", TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("maxVideoSize", new TableInfo.Column("maxVideoSize", "INTEGER", true, 0, "20480", TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("editMissedBookTaskLimit", new TableInfo.Column("editMissedBookTaskLimit", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("dateFormat", new TableInfo.Column("dateFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("twelveHoursFormat", new TableInfo.Column("twelveHoursFormat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("maxPdfSize", new TableInfo.Column("maxPdfSize", "INTEGER", true, 0, "20480", TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("showTaskRange", new TableInfo.Column("showTaskRange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstOrganization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstOrganization = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstOrganization = new TableInfo("MstOrganization", _columnsMstOrganization, _foreignKeysMstOrganization, _indicesMstOrganization);
        final TableInfo _existingMstOrganization = TableInfo.read(db, "MstOrganization");
        if (!_infoMstOrganization.equals(_existingMstOrganization)) {
          return new RoomOpenHelper.ValidationResult(false, "MstOrganization(com.britebex.book.v2.db.entities.MstOrganizationEntity).\n"
                  + " Expected:\n" + _infoMstOrganization + "\n"
                  + " Found:\n" + _existingMstOrganization);
        }
        // sequence is expected as INTEGER, unlike the TEXT sequence columns elsewhere.
        final HashMap<String, TableInfo.Column> _columnsMstPlanStatus = new HashMap<String, TableInfo.Column>(4);
        _columnsMstPlanStatus.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstPlanStatus.put("statusName", new TableInfo.Column("statusName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstPlanStatus.put("statusColor", new TableInfo.Column("statusColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstPlanStatus.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstPlanStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstPlanStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstPlanStatus = new TableInfo("MstPlanStatus", _columnsMstPlanStatus, _foreignKeysMstPlanStatus, _indicesMstPlanStatus);
        final TableInfo _existingMstPlanStatus = TableInfo.read(db, "MstPlanStatus");
        if (!_infoMstPlanStatus.equals(_existingMstPlanStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "MstPlanStatus(com.britebex.book.v2.db.entities.MstPlanStatusEntity).\n"
                  + " Expected:\n" + _infoMstPlanStatus + "\n"
                  + " Found:\n" + _existingMstPlanStatus);
        }
        // questionId, formId and sequence are nullable INTEGER; only id is required.
        final HashMap<String, TableInfo.Column> _columnsMstQueLabel = new HashMap<String, TableInfo.Column>(6);
        _columnsMstQueLabel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstQueLabel.put("questionId", new TableInfo.Column("questionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstQueLabel.put("formId", new TableInfo.Column("formId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstQueLabel.put("queLabelDesc", new TableInfo.Column("queLabelDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstQueLabel.put("queLabelType", new TableInfo.Column("queLabelType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstQueLabel.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstQueLabel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstQueLabel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstQueLabel = new TableInfo("MstQueLabel", _columnsMstQueLabel, _foreignKeysMstQueLabel, _indicesMstQueLabel);
        final TableInfo _existingMstQueLabel = TableInfo.read(db, "MstQueLabel");
        if (!_infoMstQueLabel.equals(_existingMstQueLabel)) {
          return new RoomOpenHelper.ValidationResult(false, "MstQueLabel(com.britebex.book.v2.db.entities.MstQueLabelEntity).\n"
                  + " Expected:\n" + _infoMstQueLabel + "\n"
                  + " Found:\n" + _existingMstQueLabel);
        }
        // Three TEXT columns, only id required.
        final HashMap<String, TableInfo.Column> _columnsMstBookQuestion = new HashMap<String, TableInfo.Column>(3);
        _columnsMstBookQuestion.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookQuestion.put("questionName", new TableInfo.Column("questionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookQuestion.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstBookQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstBookQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstBookQuestion = new TableInfo("MstBookQuestion", _columnsMstBookQuestion, _foreignKeysMstBookQuestion, _indicesMstBookQuestion);
        final TableInfo _existingMstBookQuestion = TableInfo.read(db, "MstBookQuestion");
        if (!_infoMstBookQuestion.equals(_existingMstBookQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "MstBookQuestion(com.britebex.book.v2.db.entities.MstQuestionEntity).\n"
                  + " Expected:\n" + _infoMstBookQuestion + "\n"
                  + " Found:\n" + _existingMstBookQuestion);
        }
        // Four TEXT columns, only id required.
        final HashMap<String, TableInfo.Column> _columnsMstRegion = new HashMap<String, TableInfo.Column>(4);
        _columnsMstRegion.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstRegion.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstRegion.put("accessId", new TableInfo.Column("accessId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstRegion.put("regionName", new TableInfo.Column("regionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstRegion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstRegion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstRegion = new TableInfo("MstRegion", _columnsMstRegion, _foreignKeysMstRegion, _indicesMstRegion);
        final TableInfo _existingMstRegion = TableInfo.read(db, "MstRegion");
        if (!_infoMstRegion.equals(_existingMstRegion)) {
          return new RoomOpenHelper.ValidationResult(false, "MstRegion(com.britebex.book.v2.db.entities.MstJRegionEntity).\n"
                  + " Expected:\n" + _infoMstRegion + "\n"
                  + " Found:\n" + _existingMstRegion);
        }
        // Four TEXT columns, only id required; the message names MstJNoteRegionLocationEntity for
        // this table.
        final HashMap<String, TableInfo.Column> _columnsMstRegionLocation = new HashMap<String, TableInfo.Column>(4);
        _columnsMstRegionLocation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstRegionLocation.put("regionId", new TableInfo.Column("regionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstRegionLocation.put("locationId", new TableInfo.Column("locationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstRegionLocation.put("accessId", new TableInfo.Column("accessId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstRegionLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstRegionLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstRegionLocation = new TableInfo("MstRegionLocation", _columnsMstRegionLocation, _foreignKeysMstRegionLocation, _indicesMstRegionLocation);
        final TableInfo _existingMstRegionLocation = TableInfo.read(db, "MstRegionLocation");
        if (!_infoMstRegionLocation.equals(_existingMstRegionLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "MstRegionLocation(com.britebex.book.v2.db.entities.MstJNoteRegionLocationEntity).\n"
                  + " Expected:\n" + _infoMstRegionLocation + "\n"
                  + " Found:\n" + _existingMstRegionLocation);
        }
        // startTime and endTime are expected as TEXT; only id is required.
        final HashMap<String, TableInfo.Column> _columnsMstShift = new HashMap<String, TableInfo.Column>(5);
        _columnsMstShift.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstShift.put("accessId", new TableInfo.Column("accessId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstShift.put("shiftName", new TableInfo.Column("shiftName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstShift.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstShift.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstShift = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstShift = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstShift = new TableInfo("MstShift", _columnsMstShift, _foreignKeysMstShift, _indicesMstShift);
        final TableInfo _existingMstShift = TableInfo.read(db, "MstShift");
        if (!_infoMstShift.equals(_existingMstShift)) {
          return new RoomOpenHelper.ValidationResult(false, "MstShift(com.britebex.book.v2.db.entities.MstJShiftEntity).\n"
                  + " Expected:\n" + _infoMstShift + "\n"
                  + " Found:\n" + _existingMstShift);
        }
        // Fourteen columns; minRange and maxRange must stay REAL and nullable, bookTaskGroupId
        // TEXT, and the rest nullable INTEGER apart from id and target.
        final HashMap<String, TableInfo.Column> _columnsMstBookTaskDetail = new HashMap<String, TableInfo.Column>(14);
        _columnsMstBookTaskDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookTaskDetail.put("taskId", new TableInfo.Column("taskId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookTaskDetail.put("questionId", new TableInfo.Column("questionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookTaskDetail.put("readingTypeId", new TableInfo.Column("readingTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookTaskDetail.put("minRange", new TableInfo.Column("minRange", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookTaskDetail.put("maxRange", new TableInfo.Column("maxRange", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookTaskDetail.put("generateCorrAction", new TableInfo.Column("generateCorrAction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookTaskDetail.put("inputTypeId", new TableInfo.Column("inputTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookTaskDetail.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookTaskDetail.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookTaskDetail.put("attachImage", new TableInfo.Column("attachImage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookTaskDetail.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookTaskDetail.put("bookTaskGroupId", new TableInfo.Column("bookTaskGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookTaskDetail.put("allowNA", new TableInfo.Column("allowNA", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstBookTaskDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstBookTaskDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstBookTaskDetail = new TableInfo("MstBookTaskDetail", _columnsMstBookTaskDetail, _foreignKeysMstBookTaskDetail, _indicesMstBookTaskDetail);
        final TableInfo _existingMstBookTaskDetail = TableInfo.read(db, "MstBookTaskDetail");
        if (!_infoMstBookTaskDetail.equals(_existingMstBookTaskDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "MstBookTaskDetail(com.britebex.book.v2.db.entities.MstTaskDetailEntity).\n"
                  + " Expected:\n" + _infoMstBookTaskDetail + "\n"
                  + " Found:\n" + _existingMstBookTaskDetail);
        }
        // Three TEXT columns, only id required.
        final HashMap<String, TableInfo.Column> _columnsMstBookTaskEmpTitles = new HashMap<String, TableInfo.Column>(3);
        _columnsMstBookTaskEmpTitles.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookTaskEmpTitles.put("empTitleId", new TableInfo.Column("empTitleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookTaskEmpTitles.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstBookTaskEmpTitles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstBookTaskEmpTitles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstBookTaskEmpTitles = new TableInfo("MstBookTaskEmpTitles", _columnsMstBookTaskEmpTitles, _foreignKeysMstBookTaskEmpTitles, _indicesMstBookTaskEmpTitles);
        final TableInfo _existingMstBookTaskEmpTitles = TableInfo.read(db, "MstBookTaskEmpTitles");
        if (!_infoMstBookTaskEmpTitles.equals(_existingMstBookTaskEmpTitles)) {
          return new RoomOpenHelper.ValidationResult(false, "MstBookTaskEmpTitles(com.britebex.book.v2.db.entities.MstTaskEmpTitlesEntity).\n"
                  + " Expected:\n" + _infoMstBookTaskEmpTitles + "\n"
                  + " Found:\n" + _existingMstBookTaskEmpTitles);
        }
        // equipmentTypeId and formId are nullable INTEGER; the other columns TEXT.
        final HashMap<String, TableInfo.Column> _columnsMstBookTask = new HashMap<String, TableInfo.Column>(7);
        _columnsMstBookTask.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookTask.put("taskName", new TableInfo.Column("taskName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookTask.put("equipmentTypeId", new TableInfo.Column("equipmentTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookTask.put("formType", new TableInfo.Column("formType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookTask.put("formId", new TableInfo.Column("formId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookTask.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookTask.put("helpString", new TableInfo.Column("helpString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstBookTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstBookTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstBookTask = new TableInfo("MstBookTask", _columnsMstBookTask, _foreignKeysMstBookTask, _indicesMstBookTask);
        final TableInfo _existingMstBookTask = TableInfo.read(db, "MstBookTask");
        if (!_infoMstBookTask.equals(_existingMstBookTask)) {
          return new RoomOpenHelper.ValidationResult(false, "MstBookTask(com.britebex.book.v2.db.entities.MstTaskEntity).\n"
                  + " Expected:\n" + _infoMstBookTask + "\n"
                  + " Found:\n" + _existingMstBookTask);
        }
        // Two TEXT columns, only id required.
        final HashMap<String, TableInfo.Column> _columnsMstBookUnit = new HashMap<String, TableInfo.Column>(2);
        _columnsMstBookUnit.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookUnit.put("unitName", new TableInfo.Column("unitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstBookUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstBookUnit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstBookUnit = new TableInfo("MstBookUnit", _columnsMstBookUnit, _foreignKeysMstBookUnit, _indicesMstBookUnit);
        final TableInfo _existingMstBookUnit = TableInfo.read(db, "MstBookUnit");
        if (!_infoMstBookUnit.equals(_existingMstBookUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "MstBookUnit(com.britebex.book.v2.db.entities.MstUnitEntity).\n"
                  + " Expected:\n" + _infoMstBookUnit + "\n"
                  + " Found:\n" + _existingMstBookUnit);
        }
        // Four TEXT columns, only id required.
        final HashMap<String, TableInfo.Column> _columnsMstJournalNoteShift = new HashMap<String, TableInfo.Column>(4);
        _columnsMstJournalNoteShift.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstJournalNoteShift.put("accessId", new TableInfo.Column("accessId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstJournalNoteShift.put("journalNoteId", new TableInfo.Column("journalNoteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstJournalNoteShift.put("shiftId", new TableInfo.Column("shiftId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstJournalNoteShift = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstJournalNoteShift = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstJournalNoteShift = new TableInfo("MstJournalNoteShift", _columnsMstJournalNoteShift, _foreignKeysMstJournalNoteShift, _indicesMstJournalNoteShift);
        final TableInfo _existingMstJournalNoteShift = TableInfo.read(db, "MstJournalNoteShift");
        if (!_infoMstJournalNoteShift.equals(_existingMstJournalNoteShift)) {
          return new RoomOpenHelper.ValidationResult(false, "MstJournalNoteShift(com.britebex.book.v2.db.entities.MstJNoteShiftEntity).\n"
                  + " Expected:\n" + _infoMstJournalNoteShift + "\n"
                  + " Found:\n" + _existingMstJournalNoteShift);
        }
        // All eighteen columns required: empId as the key plus seventeen INTEGER flags; the map
        // size of 18 equals that count.
        final HashMap<String, TableInfo.Column> _columnsAppPermission = new HashMap<String, TableInfo.Column>(18);
        _columnsAppPermission.put("empId", new TableInfo.Column("empId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("appPermission", new TableInfo.Column("appPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("dashboardPermission", new TableInfo.Column("dashboardPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("shiftTaskPermission", new TableInfo.Column("shiftTaskPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("generalTaskPermission", new TableInfo.Column("generalTaskPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("managementTaskPermission", new TableInfo.Column("managementTaskPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("basicCaPermission", new TableInfo.Column("basicCaPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("advanceCaPermission", new TableInfo.Column("advanceCaPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("journalNotePermission", new TableInfo.Column("journalNotePermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("reportPermission", new TableInfo.Column("reportPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("formsPermission", new TableInfo.Column("formsPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("appUserManagement", new TableInfo.Column("appUserManagement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("geofencePermission", new TableInfo.Column("geofencePermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("iotPermission", new TableInfo.Column("iotPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("deviceManagementPermission", new TableInfo.Column("deviceManagementPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("signOffPermission", new TableInfo.Column("signOffPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("verificationPermission", new TableInfo.Column("verificationPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("iotSettings", new TableInfo.Column("iotSettings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppPermission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppPermission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppPermission = new TableInfo("AppPermission", _columnsAppPermission, _foreignKeysAppPermission, _indicesAppPermission);
        final TableInfo _existingAppPermission = TableInfo.read(db, "AppPermission");
        if (!_infoAppPermission.equals(_existingAppPermission)) {
          return new RoomOpenHelper.ValidationResult(false, "AppPermission(com.britebex.book.v2.db.entities.AppPermissionEntity).\n"
                  + " Expected:\n" + _infoAppPermission + "\n"
                  + " Found:\n" + _existingAppPermission);
        }
        // The keyword column is looked up by its plain name "delete"; the backticks are only
        // needed in SQL text. contentType is expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTrnImage = new HashMap<String, TableInfo.Column>(7);
        _columnsTrnImage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnImage.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnImage.put("uploadId", new TableInfo.Column("uploadId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnImage.put("sourceType", new TableInfo.Column("sourceType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnImage.put("delete", new TableInfo.Column("delete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnImage.put("attachmentType", new TableInfo.Column("attachmentType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnImage.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrnImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrnImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrnImage = new TableInfo("TrnImage", _columnsTrnImage, _foreignKeysTrnImage, _indicesTrnImage);
        final TableInfo _existingTrnImage = TableInfo.read(db, "TrnImage");
        if (!_infoTrnImage.equals(_existingTrnImage)) {
          return new RoomOpenHelper.ValidationResult(false, "TrnImage(com.britebex.book.v2.task.db.entity.status.AttachmentImage).\n"
                  + " Expected:\n" + _infoTrnImage + "\n"
                  + " Found:\n" + _existingTrnImage);
        }
        // categoryId is the key; categoryName and priorityName are expected NOT NULL, the other
        // five nullable.
        final HashMap<String, TableInfo.Column> _columnsTrnRaiseTicket = new HashMap<String, TableInfo.Column>(8);
        _columnsTrnRaiseTicket.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnRaiseTicket.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnRaiseTicket.put("subCategoryId", new TableInfo.Column("subCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnRaiseTicket.put("subCategoryName", new TableInfo.Column("subCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnRaiseTicket.put("priorityId", new TableInfo.Column("priorityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnRaiseTicket.put("priorityName", new TableInfo.Column("priorityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnRaiseTicket.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnRaiseTicket.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrnRaiseTicket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrnRaiseTicket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrnRaiseTicket = new TableInfo("TrnRaiseTicket", _columnsTrnRaiseTicket, _foreignKeysTrnRaiseTicket, _indicesTrnRaiseTicket);
        final TableInfo _existingTrnRaiseTicket = TableInfo.read(db, "TrnRaiseTicket");
        if (!_infoTrnRaiseTicket.equals(_existingTrnRaiseTicket)) {
          return new RoomOpenHelper.ValidationResult(false, "TrnRaiseTicket(com.britebex.book.v2.task.db.entity.status.RaiseTicket).\n"
                  + " Expected:\n" + _infoTrnRaiseTicket + "\n"
                  + " Found:\n" + _existingTrnRaiseTicket);
        }
        // sequence is expected as TEXT and equipmentTypeId as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsMstBookEquipment = new HashMap<String, TableInfo.Column>(4);
        _columnsMstBookEquipment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookEquipment.put("equipmentTypeId", new TableInfo.Column("equipmentTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookEquipment.put("equipmentName", new TableInfo.Column("equipmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookEquipment.put("sequence", new TableInfo.Column("sequence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstBookEquipment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstBookEquipment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstBookEquipment = new TableInfo("MstBookEquipment", _columnsMstBookEquipment, _foreignKeysMstBookEquipment, _indicesMstBookEquipment);
        final TableInfo _existingMstBookEquipment = TableInfo.read(db, "MstBookEquipment");
        if (!_infoMstBookEquipment.equals(_existingMstBookEquipment)) {
          return new RoomOpenHelper.ValidationResult(false, "MstBookEquipment(com.britebex.book.v2.db.entities.MstBookEquipmentEntity).\n"
                  + " Expected:\n" + _infoMstBookEquipment + "\n"
                  + " Found:\n" + _existingMstBookEquipment);
        }
        // colorCode, percentage and decimalPercentage are expected NOT NULL; colorName nullable.
        final HashMap<String, TableInfo.Column> _columnsMstBookComplianceLevel = new HashMap<String, TableInfo.Column>(5);
        _columnsMstBookComplianceLevel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookComplianceLevel.put("percentage", new TableInfo.Column("percentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookComplianceLevel.put("decimalPercentage", new TableInfo.Column("decimalPercentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookComplianceLevel.put("colorName", new TableInfo.Column("colorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstBookComplianceLevel.put("colorCode", new TableInfo.Column("colorCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstBookComplianceLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstBookComplianceLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstBookComplianceLevel = new TableInfo("MstBookComplianceLevel", _columnsMstBookComplianceLevel, _foreignKeysMstBookComplianceLevel, _indicesMstBookComplianceLevel);
        final TableInfo _existingMstBookComplianceLevel = TableInfo.read(db, "MstBookComplianceLevel");
        if (!_infoMstBookComplianceLevel.equals(_existingMstBookComplianceLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "MstBookComplianceLevel(com.britebex.book.v2.db.entities.MstOrgColorEntity).\n"
                  + " Expected:\n" + _infoMstBookComplianceLevel + "\n"
                  + " Found:\n" + _existingMstBookComplianceLevel);
        }
        final HashMap<String, TableInfo.Column> _columnsServerData = new HashMap<String, TableInfo.Column>(4);
        // The default keeps its quotes, "'1'", because it must equal the default text as written
        // in the create statement.
        _columnsServerData.put("id", new TableInfo.Column("id", "TEXT", true, 1, "'1'", TableInfo.CREATED_FROM_ENTITY));
        _columnsServerData.put("serverDate", new TableInfo.Column("serverDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerData.put("deviceDateSetting", new TableInfo.Column("deviceDateSetting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerData.put("currentDate", new TableInfo.Column("currentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServerData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServerData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServerData = new TableInfo("ServerData", _columnsServerData, _foreignKeysServerData, _indicesServerData);
        final TableInfo _existingServerData = TableInfo.read(db, "ServerData");
        if (!_infoServerData.equals(_existingServerData)) {
          return new RoomOpenHelper.ValidationResult(false, "ServerData(com.britebex.book.v2.db.entities.MstServerDataEntity).\n"
                  + " Expected:\n" + _infoServerData + "\n"
                  + " Found:\n" + _existingServerData);
        }
        // task_type_id is the only key column; last_sync_row_num is expected NOT NULL TEXT.
        final HashMap<String, TableInfo.Column> _columnsTaskSyncRecordSummary = new HashMap<String, TableInfo.Column>(4);
        _columnsTaskSyncRecordSummary.put("task_type_id", new TableInfo.Column("task_type_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskSyncRecordSummary.put("location_id", new TableInfo.Column("location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskSyncRecordSummary.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskSyncRecordSummary.put("last_sync_row_num", new TableInfo.Column("last_sync_row_num", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskSyncRecordSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskSyncRecordSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskSyncRecordSummary = new TableInfo("TaskSyncRecordSummary", _columnsTaskSyncRecordSummary, _foreignKeysTaskSyncRecordSummary, _indicesTaskSyncRecordSummary);
        final TableInfo _existingTaskSyncRecordSummary = TableInfo.read(db, "TaskSyncRecordSummary");
        if (!_infoTaskSyncRecordSummary.equals(_existingTaskSyncRecordSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskSyncRecordSummary(com.britebex.book.v2.db.entities.TaskSyncRecordSummary).\n"
                  + " Expected:\n" + _infoTaskSyncRecordSummary + "\n"
                  + " Found:\n" + _existingTaskSyncRecordSummary);
        }
        // Twenty-five columns; the NOT NULL set covers isNA, raisedTicketChecked, recordByDevice,
        // correctivePlanStatus, attachmentImages, pendingSubmission, both recording date-times and
        // both key columns.
        final HashMap<String, TableInfo.Column> _columnsTrnAnswerDetail = new HashMap<String, TableInfo.Column>(25);
        _columnsTrnAnswerDetail.put("taskValue", new TableInfo.Column("taskValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("recordedDateTime", new TableInfo.Column("recordedDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("recordedBy", new TableInfo.Column("recordedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("isNA", new TableInfo.Column("isNA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("raisedTicketChecked", new TableInfo.Column("raisedTicketChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("correctivePlanId", new TableInfo.Column("correctivePlanId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("taskType", new TableInfo.Column("taskType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("empID", new TableInfo.Column("empID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("recordByDevice", new TableInfo.Column("recordByDevice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("correctivePlanStatus", new TableInfo.Column("correctivePlanStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("itemValue", new TableInfo.Column("itemValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("firstReading", new TableInfo.Column("firstReading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("secondReading", new TableInfo.Column("secondReading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("thirdReading", new TableInfo.Column("thirdReading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("attachmentImages", new TableInfo.Column("attachmentImages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("answerImage", new TableInfo.Column("answerImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("ticketDetails", new TableInfo.Column("ticketDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("trnBookTaskGroupId", new TableInfo.Column("trnBookTaskGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("bookTaskGroupId", new TableInfo.Column("bookTaskGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // trnBookTaskId is key position 2 and trnBookTaskDetailId position 1, matching PRIMARY
        // KEY(`trnBookTaskDetailId`, `trnBookTaskId`) even though the map lists the task id first.
        _columnsTrnAnswerDetail.put("trnBookTaskId", new TableInfo.Column("trnBookTaskId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("trnBookTaskDetailId", new TableInfo.Column("trnBookTaskDetailId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("pendingSubmission", new TableInfo.Column("pendingSubmission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("recordingStartDateTime", new TableInfo.Column("recordingStartDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrnAnswerDetail.put("recordingEndDateTime", new TableInfo.Column("recordingEndDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrnAnswerDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrnAnswerDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrnAnswerDetail = new TableInfo("TrnAnswerDetail", _columnsTrnAnswerDetail, _foreignKeysTrnAnswerDetail, _indicesTrnAnswerDetail);
        final TableInfo _existingTrnAnswerDetail = TableInfo.read(db, "TrnAnswerDetail");
        if (!_infoTrnAnswerDetail.equals(_existingTrnAnswerDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "TrnAnswerDetail(com.britebex.book.v2.task.db.entity.status.TrnAnswerDetail).\n"
                  + " Expected:\n" + _infoTrnAnswerDetail + "\n"
                  + " Found:\n" + _existingTrnAnswerDetail);
        }
        // notificationId is the key, isEnabled required, soundName nullable.
        final HashMap<String, TableInfo.Column> _columnsDeviceSpecificNotification = new HashMap<String, TableInfo.Column>(3);
        _columnsDeviceSpecificNotification.put("notificationId", new TableInfo.Column("notificationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSpecificNotification.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSpecificNotification.put("soundName", new TableInfo.Column("soundName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceSpecificNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceSpecificNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceSpecificNotification = new TableInfo("DeviceSpecificNotification", _columnsDeviceSpecificNotification, _foreignKeysDeviceSpecificNotification, _indicesDeviceSpecificNotification);
        final TableInfo _existingDeviceSpecificNotification = TableInfo.read(db, "DeviceSpecificNotification");
        if (!_infoDeviceSpecificNotification.equals(_existingDeviceSpecificNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceSpecificNotification(com.britebex.book.v2.db.cache.DeviceSpecificNotification).\n"
                  + " Expected:\n" + _infoDeviceSpecificNotification + "\n"
                  + " Found:\n" + _existingDeviceSpecificNotification);
        }
        // One required TEXT column that is also the whole key.
        final HashMap<String, TableInfo.Column> _columnsLastSyncRecNumber = new HashMap<String, TableInfo.Column>(1);
        _columnsLastSyncRecNumber.put("no", new TableInfo.Column("no", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastSyncRecNumber = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastSyncRecNumber = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastSyncRecNumber = new TableInfo("LastSyncRecNumber", _columnsLastSyncRecNumber, _foreignKeysLastSyncRecNumber, _indicesLastSyncRecNumber);
        final TableInfo _existingLastSyncRecNumber = TableInfo.read(db, "LastSyncRecNumber");
        if (!_infoLastSyncRecNumber.equals(_existingLastSyncRecNumber)) {
          return new RoomOpenHelper.ValidationResult(false, "LastSyncRecNumber(com.britebex.book.v2.db.entities.LastSyncRecNumber).\n"
                  + " Expected:\n" + _infoLastSyncRecNumber + "\n"
                  + " Found:\n" + _existingLastSyncRecNumber);
        }
        // id is expected nullable with key position 1: an INTEGER PRIMARY KEY declared without NOT
        // NULL is reported as nullable by SQLite, so this entry must keep false.
        final HashMap<String, TableInfo.Column> _columnsTaskTypeCount = new HashMap<String, TableInfo.Column>(4);
        _columnsTaskTypeCount.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTypeCount.put("shiftTasks", new TableInfo.Column("shiftTasks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTypeCount.put("generalTasks", new TableInfo.Column("generalTasks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTypeCount.put("managementTasks", new TableInfo.Column("managementTasks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskTypeCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskTypeCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskTypeCount = new TableInfo("TaskTypeCount", _columnsTaskTypeCount, _foreignKeysTaskTypeCount, _indicesTaskTypeCount);
        final TableInfo _existingTaskTypeCount = TableInfo.read(db, "TaskTypeCount");
        if (!_infoTaskTypeCount.equals(_existingTaskTypeCount)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskTypeCount(com.britebex.book.v2.task.tuple.TaskTypeCount).\n"
                  + " Expected:\n" + _infoTaskTypeCount + "\n"
                  + " Found:\n" + _existingTaskTypeCount);
        }
        // Three TEXT columns, only id required.
        final HashMap<String, TableInfo.Column> _columnsMstAppContentDetail = new HashMap<String, TableInfo.Column>(3);
        _columnsMstAppContentDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppContentDetail.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppContentDetail.put("labelDescription", new TableInfo.Column("labelDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstAppContentDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstAppContentDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstAppContentDetail = new TableInfo("MstAppContentDetail", _columnsMstAppContentDetail, _foreignKeysMstAppContentDetail, _indicesMstAppContentDetail);
        final TableInfo _existingMstAppContentDetail = TableInfo.read(db, "MstAppContentDetail");
        if (!_infoMstAppContentDetail.equals(_existingMstAppContentDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "MstAppContentDetail(com.britebex.book.v2.db.entities.MstAppContentDetailEntity).\n"
                  + " Expected:\n" + _infoMstAppContentDetail + "\n"
                  + " Found:\n" + _existingMstAppContentDetail);
        }
        // Reached only when every table matched; the null message means there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "12ac0a56c40d794de45d9022a4a86525", "9c14b1d0011ee4c2fec82d1c631d92d3");
    // The name comes from the Room configuration; a null name, as used for in-memory databases,
    // gives a database with no file. The callback is the RoomOpenHelper built above, through which
    // all delegate methods run.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Creation goes through the factory held by the configuration, so a factory supplied to the
    // builder replaces the default helper without changes here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Names every table whose writes should notify observers registered with the tracker; a table
  // left out of this list would change without those observers hearing of it. Both maps are empty
  // because no shadow tables or views are declared.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TrnBookTask","TrnBookTaskDetail","TrnBookTaskEquipment","TrnBookTaskGroup","BookTaskGroupStatus","BookTaskStatus","TaskDateSummary","MstAppDynaReports","MstAppendix","MstDeviceInfo","MstEmpLocationAccess","MstEmployee","MstEmpNotification","MstBookInputType","MstJournalNote","MstJournalNotePermission","MstLocation","MstBookLocationEquipment","MstOrganization","MstPlanStatus","MstQueLabel","MstBookQuestion","MstRegion","MstRegionLocation","MstShift","MstBookTaskDetail","MstBookTaskEmpTitles","MstBookTask","MstBookUnit","MstJournalNoteShift","AppPermission","TrnImage","TrnRaiseTicket","MstBookEquipment","MstBookComplianceLevel","ServerData","TaskSyncRecordSummary","TrnAnswerDetail","DeviceSpecificNotification","LastSyncRecNumber","TaskTypeCount","MstAppContentDetail");
  }

  // Empties every entity table but keeps the tables, their shape and the stored hash, so the file
  // reopens without migration. assertNotMainThread throws when called on the main thread unless
  // main-thread queries were allowed in the builder.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The deletes share one transaction: if any statement throws, setTransactionSuccessful is
    // skipped and endTransaction rolls them all back, leaving every table as it was.
    try {
      super.beginTransaction();
      // Order does not matter because no table declares foreign keys. DELETE leaves
      // sqlite_sequence untouched, so TrnBookTaskEquipment ids continue from their previous
      // maximum.
      _db.execSQL("DELETE FROM `TrnBookTask`");
      _db.execSQL("DELETE FROM `TrnBookTaskDetail`");
      _db.execSQL("DELETE FROM `TrnBookTaskEquipment`");
      _db.execSQL("DELETE FROM `TrnBookTaskGroup`");
      _db.execSQL("DELETE FROM `BookTaskGroupStatus`");
      _db.execSQL("DELETE FROM `BookTaskStatus`");
      _db.execSQL("DELETE FROM `TaskDateSummary`");
      _db.execSQL("DELETE FROM `MstAppDynaReports`");
      _db.execSQL("DELETE FROM `MstAppendix`");
      _db.execSQL("DELETE FROM `MstDeviceInfo`");
      _db.execSQL("DELETE FROM `MstEmpLocationAccess`");
      _db.execSQL("DELETE FROM `MstEmployee`");
      _db.execSQL("DELETE FROM `MstEmpNotification`");
      _db.execSQL("DELETE FROM `MstBookInputType`");
      _db.execSQL("DELETE FROM `MstJournalNote`");
      _db.execSQL("DELETE FROM `MstJournalNotePermission`");
      _db.execSQL("DELETE FROM `MstLocation`");
      _db.execSQL("DELETE FROM `MstBookLocationEquipment`");
      _db.execSQL("DELETE FROM `MstOrganization`");
      _db.execSQL("DELETE FROM `MstPlanStatus`");
      _db.execSQL("DELETE FROM `MstQueLabel`");
      _db.execSQL("DELETE FROM `MstBookQuestion`");
      _db.execSQL("DELETE FROM `MstRegion`");
      _db.execSQL("DELETE FROM `MstRegionLocation`");
      _db.execSQL("DELETE FROM `MstShift`");
      _db.execSQL("DELETE FROM `MstBookTaskDetail`");
      _db.execSQL("DELETE FROM `MstBookTaskEmpTitles`");
      _db.execSQL("DELETE FROM `MstBookTask`");
      _db.execSQL("DELETE FROM `MstBookUnit`");
      _db.execSQL("DELETE FROM `MstJournalNoteShift`");
      _db.execSQL("DELETE FROM `AppPermission`");
      _db.execSQL("DELETE FROM `TrnImage`");
      _db.execSQL("DELETE FROM `TrnRaiseTicket`");
      _db.execSQL("DELETE FROM `MstBookEquipment`");
      _db.execSQL("DELETE FROM `MstBookComplianceLevel`");
      _db.execSQL("DELETE FROM `ServerData`");
      _db.execSQL("DELETE FROM `TaskSyncRecordSummary`");
      _db.execSQL("DELETE FROM `TrnAnswerDetail`");
      _db.execSQL("DELETE FROM `DeviceSpecificNotification`");
      _db.execSQL("DELETE FROM `LastSyncRecNumber`");
      _db.execSQL("DELETE FROM `TaskTypeCount`");
      _db.execSQL("DELETE FROM `MstAppContentDetail`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure. A FULL checkpoint copies write-ahead-log pages into the main
      // file so the removed rows no longer linger in the log; the cursor is closed at once since
      // only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction; if the caller had an outer transaction open,
      // endTransaction above leaves it active and the rebuild is skipped instead of raising an
      // error.
      if (!_db.inTransaction()) {
        // VACUUM rewrites the file to give back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so Room can check,
  // when the database is built, that converter instances passed to the builder cover every
  // requirement.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TrnBookTaskGroupDao.class, TrnBookTaskGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrnBookTaskEquipmentDao.class, TrnBookTaskEquipmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrnBookTaskDao.class, TrnBookTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrnBookTaskDetailDao.class, TrnBookTaskDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskDateSummaryDao.class, TaskDateSummaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookTaskStatusDao.class, BookTaskStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookTaskGroupStatusDao.class, BookTaskGroupStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskQueryDao.class, TaskQueryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskSyncRecordSummaryDao.class, TaskSyncRecordSummaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstOrganizationDao.class, MstOrganizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstEmployeeDao.class, MstEmployeeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstLocationDao.class, MstLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstDeviceInfoDao.class, MstDeviceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstAppDynaReportsDao.class, MstAppDynaReportsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrnAnswerDao.class, TrnAnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstQueLabelDao.class, MstQueLabelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstLocationEquipmentDao.class, MstLocationEquipmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstQuestionDao.class, MstQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstAppendixDao.class, MstAppendixDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstTaskDao.class, MstTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstTaskDetailDao.class, MstTaskDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstUnitDao.class, MstUnitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstTaskEmpTitlesDao.class, MstTaskEmpTitlesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstInputTypeDao.class, MstInputTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstEmpLocationAccessDao.class, MstEmpLocationAccessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstEmpNotificationDao.class, MstEmpNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstJNoteDao.class, MstJNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstJRegionDao.class, MstJRegionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstJournalNotePermissionDao.class, MstJournalNotePermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstJNoteRegionLocationDao.class, MstJNoteRegionLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstPlanStatusDao.class, MstPlanStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstJNoteShiftDao.class, MstJNoteShiftDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstJShiftDao.class, MstJShiftDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstBookEquipmentDao.class, MstBookEquipmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstOrgColorDao.class, MstOrgColorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstServerDataDao.class, MstServerDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppPermissionDao.class, AppPermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceSpecificNotificationDao.class, DeviceSpecificNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncLastRowNoDao.class, SyncLastRowNoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskTypeCountDao.class, TaskTypeCountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstAppContentDetailDao.class, MstAppContentDetailDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed; the empty set matches the empty auto-migration list below.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty fixed-size list, so an upgrade from an older version depends entirely on
  // migrations given to the builder or on destructive fallback through dropAllTables. A list from
  // Arrays.asList cannot grow; adding to it throws UnsupportedOperationException.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked lazy creation: the first call builds the implementation with this database, and
  // later calls return the stored instance without locking.
  @Override
  public TrnBookTaskGroupDao getTrnBookTaskGroupDao() {
    // The fast path reads the volatile field without the lock; since nothing in this class clears
    // the field once set, a non-null read can be returned directly.
    if (_trnBookTaskGroupDao != null) {
      return _trnBookTaskGroupDao;
    } else {
      // The lock is this database object, shared by every getter below, so first calls for two
      // different DAOs briefly wait on each other.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the instance
        // between the unlocked read and entering the block; without this check two implementations
        // could be built and one of them lost.
        if(_trnBookTaskGroupDao == null) {
          _trnBookTaskGroupDao = new TrnBookTaskGroupDao_Impl(this);
        }
        return _trnBookTaskGroupDao;
      }
    }
  }

  // Same pattern for the equipment DAO: repeated calls return one object, so callers may keep the
  // reference.
  @Override
  public TrnBookTaskEquipmentDao getTrnBookTaskEquipmentDao() {
    if (_trnBookTaskEquipmentDao != null) {
      return _trnBookTaskEquipmentDao;
    } else {
      synchronized(this) {
        if(_trnBookTaskEquipmentDao == null) {
          _trnBookTaskEquipmentDao = new TrnBookTaskEquipmentDao_Impl(this);
        }
        return _trnBookTaskEquipmentDao;
      }
    }
  }

  // Returns the single TrnBookTaskDao_Impl of this database object; a second
  // BookTaskDBManager_Impl instance would hold its own separate one.
  @Override
  public TrnBookTaskDao getTrnBookTaskDao() {
    if (_trnBookTaskDao != null) {
      return _trnBookTaskDao;
    } else {
      synchronized(this) {
        if(_trnBookTaskDao == null) {
          _trnBookTaskDao = new TrnBookTaskDao_Impl(this);
        }
        return _trnBookTaskDao;
      }
    }
  }

  // Lazily builds the detail DAO on first call and reuses it afterwards.
  @Override
  public TrnBookTaskDetailDao getTrnBookTaskDetailDao() {
    if (_trnBookTaskDetailDao != null) {
      return _trnBookTaskDetailDao;
    } else {
      synchronized(this) {
        if(_trnBookTaskDetailDao == null) {
          _trnBookTaskDetailDao = new TrnBookTaskDetailDao_Impl(this);
        }
        return _trnBookTaskDetailDao;
      }
    }
  }

  // The date-summary DAO follows the same check, lock and recheck sequence as the getters above.
  @Override
  public TaskDateSummaryDao getTaskDateSummaryDao() {
    if (_taskDateSummaryDao != null) {
      return _taskDateSummaryDao;
    } else {
      synchronized(this) {
        if(_taskDateSummaryDao == null) {
          _taskDateSummaryDao = new TaskDateSummaryDao_Impl(this);
        }
        return _taskDateSummaryDao;
      }
    }
  }

  // Builds BookTaskStatusDao_Impl once, passing this database, then returns it on every call.
  @Override
  public BookTaskStatusDao getBookTaskStatusDao() {
    if (_bookTaskStatusDao != null) {
      return _bookTaskStatusDao;
    } else {
      synchronized(this) {
        if(_bookTaskStatusDao == null) {
          _bookTaskStatusDao = new BookTaskStatusDao_Impl(this);
        }
        return _bookTaskStatusDao;
      }
    }
  }

  // Same lazy pattern for the group-status DAO; concurrent first callers end up sharing one
  // instance.
  @Override
  public BookTaskGroupStatusDao getBookTaskGroupStatusDao() {
    if (_bookTaskGroupStatusDao != null) {
      return _bookTaskGroupStatusDao;
    } else {
      synchronized(this) {
        if(_bookTaskGroupStatusDao == null) {
          _bookTaskGroupStatusDao = new BookTaskGroupStatusDao_Impl(this);
        }
        return _bookTaskGroupStatusDao;
      }
    }
  }

  // Returns the one TaskQueryDao_Impl, created on first request.
  @Override
  public TaskQueryDao getTaskQueryDao() {
    if (_taskQueryDao != null) {
      return _taskQueryDao;
    } else {
      synchronized(this) {
        if(_taskQueryDao == null) {
          _taskQueryDao = new TaskQueryDao_Impl(this);
        }
        return _taskQueryDao;
      }
    }
  }

  // Same lazy pattern for the sync-summary DAO.
  @Override
  public TaskSyncRecordSummaryDao getTaskSyncRecordSummaryDao() {
    if (_taskSyncRecordSummaryDao != null) {
      return _taskSyncRecordSummaryDao;
    } else {
      synchronized(this) {
        if(_taskSyncRecordSummaryDao == null) {
          _taskSyncRecordSummaryDao = new TaskSyncRecordSummaryDao_Impl(this);
        }
        return _taskSyncRecordSummaryDao;
      }
    }
  }

  // Builds MstOrganizationDao_Impl on first call under the shared lock, then returns the stored
  // instance.
  @Override
  public MstOrganizationDao getMstOrganizationDao() {
    if (_mstOrganizationDao != null) {
      return _mstOrganizationDao;
    } else {
      synchronized(this) {
        if(_mstOrganizationDao == null) {
          _mstOrganizationDao = new MstOrganizationDao_Impl(this);
        }
        return _mstOrganizationDao;
      }
    }
  }

  // Same lazy pattern for the employee DAO.
  @Override
  public MstEmployeeDao getMstEmployeeDao() {
    if (_mstEmployeeDao != null) {
      return _mstEmployeeDao;
    } else {
      synchronized(this) {
        if(_mstEmployeeDao == null) {
          _mstEmployeeDao = new MstEmployeeDao_Impl(this);
        }
        return _mstEmployeeDao;
      }
    }
  }

  // Same lazy pattern for the location DAO.
  @Override
  public MstLocationDao getMstLocationDao() {
    if (_mstLocationDao != null) {
      return _mstLocationDao;
    } else {
      synchronized(this) {
        if(_mstLocationDao == null) {
          _mstLocationDao = new MstLocationDao_Impl(this);
        }
        return _mstLocationDao;
      }
    }
  }

  // getDeviceInfoDao is backed by the field _mstDeviceInfoDao; the names differ but there is a
  // single instance.
  @Override
  public MstDeviceInfoDao getDeviceInfoDao() {
    if (_mstDeviceInfoDao != null) {
      return _mstDeviceInfoDao;
    } else {
      synchronized(this) {
        if(_mstDeviceInfoDao == null) {
          _mstDeviceInfoDao = new MstDeviceInfoDao_Impl(this);
        }
        return _mstDeviceInfoDao;
      }
    }
  }

  // getAppDynaReportsDao is backed by _mstAppDynaReportsDao and follows the same lazy pattern.
  @Override
  public MstAppDynaReportsDao getAppDynaReportsDao() {
    if (_mstAppDynaReportsDao != null) {
      return _mstAppDynaReportsDao;
    } else {
      synchronized(this) {
        if(_mstAppDynaReportsDao == null) {
          _mstAppDynaReportsDao = new MstAppDynaReportsDao_Impl(this);
        }
        return _mstAppDynaReportsDao;
      }
    }
  }

  // Same lazy pattern for the answer DAO; once built, the instance is returned without locking.
  @Override
  public TrnAnswerDao getTrnAnswerDao() {
    if (_trnAnswerDao != null) {
      return _trnAnswerDao;
    } else {
      synchronized(this) {
        if(_trnAnswerDao == null) {
          _trnAnswerDao = new TrnAnswerDao_Impl(this);
        }
        return _trnAnswerDao;
      }
    }
  }

  // getQueLabelDao is backed by _mstQueLabelDao.
  @Override
  public MstQueLabelDao getQueLabelDao() {
    if (_mstQueLabelDao != null) {
      return _mstQueLabelDao;
    } else {
      synchronized(this) {
        if(_mstQueLabelDao == null) {
          _mstQueLabelDao = new MstQueLabelDao_Impl(this);
        }
        return _mstQueLabelDao;
      }
    }
  }

  // getLocationEquipmentDao is backed by _mstLocationEquipmentDao.
  @Override
  public MstLocationEquipmentDao getLocationEquipmentDao() {
    if (_mstLocationEquipmentDao != null) {
      return _mstLocationEquipmentDao;
    } else {
      synchronized(this) {
        if(_mstLocationEquipmentDao == null) {
          _mstLocationEquipmentDao = new MstLocationEquipmentDao_Impl(this);
        }
        return _mstLocationEquipmentDao;
      }
    }
  }

  // getQuestionDao is backed by _mstQuestionDao.
  @Override
  public MstQuestionDao getQuestionDao() {
    if (_mstQuestionDao != null) {
      return _mstQuestionDao;
    } else {
      synchronized(this) {
        if(_mstQuestionDao == null) {
          _mstQuestionDao = new MstQuestionDao_Impl(this);
        }
        return _mstQuestionDao;
      }
    }
  }

  // Same lazy pattern for the appendix DAO.
  @Override
  public MstAppendixDao getMstAppendixDao() {
    if (_mstAppendixDao != null) {
      return _mstAppendixDao;
    } else {
      synchronized(this) {
        if(_mstAppendixDao == null) {
          _mstAppendixDao = new MstAppendixDao_Impl(this);
        }
        return _mstAppendixDao;
      }
    }
  }

  // getTaskDao is backed by _mstTaskDao.
  @Override
  public MstTaskDao getTaskDao() {
    if (_mstTaskDao != null) {
      return _mstTaskDao;
    } else {
      synchronized(this) {
        if(_mstTaskDao == null) {
          _mstTaskDao = new MstTaskDao_Impl(this);
        }
        return _mstTaskDao;
      }
    }
  }

  // getTaskDetailDao is backed by _mstTaskDetailDao.
  @Override
  public MstTaskDetailDao getTaskDetailDao() {
    if (_mstTaskDetailDao != null) {
      return _mstTaskDetailDao;
    } else {
      synchronized(this) {
        if(_mstTaskDetailDao == null) {
          _mstTaskDetailDao = new MstTaskDetailDao_Impl(this);
        }
        return _mstTaskDetailDao;
      }
    }
  }

  // getUnitDao is backed by _mstUnitDao.
  @Override
  public MstUnitDao getUnitDao() {
    if (_mstUnitDao != null) {
      return _mstUnitDao;
    } else {
      synchronized(this) {
        if(_mstUnitDao == null) {
          _mstUnitDao = new MstUnitDao_Impl(this);
        }
        return _mstUnitDao;
      }
    }
  }

  // getTaskEmpTitlesDao is backed by _mstTaskEmpTitlesDao.
  @Override
  public MstTaskEmpTitlesDao getTaskEmpTitlesDao() {
    if (_mstTaskEmpTitlesDao != null) {
      return _mstTaskEmpTitlesDao;
    } else {
      synchronized(this) {
        if(_mstTaskEmpTitlesDao == null) {
          _mstTaskEmpTitlesDao = new MstTaskEmpTitlesDao_Impl(this);
        }
        return _mstTaskEmpTitlesDao;
      }
    }
  }

  // Same lazy pattern for the input-type DAO.
  @Override
  public MstInputTypeDao getMstInputTypeDao() {
    if (_mstInputTypeDao != null) {
      return _mstInputTypeDao;
    } else {
      synchronized(this) {
        if(_mstInputTypeDao == null) {
          _mstInputTypeDao = new MstInputTypeDao_Impl(this);
        }
        return _mstInputTypeDao;
      }
    }
  }

  // getEmpLocationAccessDao is backed by _mstEmpLocationAccessDao.
  @Override
  public MstEmpLocationAccessDao getEmpLocationAccessDao() {
    if (_mstEmpLocationAccessDao != null) {
      return _mstEmpLocationAccessDao;
    } else {
      synchronized(this) {
        if(_mstEmpLocationAccessDao == null) {
          _mstEmpLocationAccessDao = new MstEmpLocationAccessDao_Impl(this);
        }
        return _mstEmpLocationAccessDao;
      }
    }
  }

  // getEmpNotificationDao is backed by _mstEmpNotificationDao.
  @Override
  public MstEmpNotificationDao getEmpNotificationDao() {
    if (_mstEmpNotificationDao != null) {
      return _mstEmpNotificationDao;
    } else {
      synchronized(this) {
        if(_mstEmpNotificationDao == null) {
          _mstEmpNotificationDao = new MstEmpNotificationDao_Impl(this);
        }
        return _mstEmpNotificationDao;
      }
    }
  }

  // getJNoteDao is backed by _mstJNoteDao.
  @Override
  public MstJNoteDao getJNoteDao() {
    if (_mstJNoteDao != null) {
      return _mstJNoteDao;
    } else {
      synchronized(this) {
        if(_mstJNoteDao == null) {
          _mstJNoteDao = new MstJNoteDao_Impl(this);
        }
        return _mstJNoteDao;
      }
    }
  }

  // getRegionDao returns MstJRegionDao from _mstJRegionDao.
  @Override
  public MstJRegionDao getRegionDao() {
    if (_mstJRegionDao != null) {
      return _mstJRegionDao;
    } else {
      synchronized(this) {
        if(_mstJRegionDao == null) {
          _mstJRegionDao = new MstJRegionDao_Impl(this);
        }
        return _mstJRegionDao;
      }
    }
  }

  // getJournalNotePermissionDao is backed by _mstJournalNotePermissionDao.
  @Override
  public MstJournalNotePermissionDao getJournalNotePermissionDao() {
    if (_mstJournalNotePermissionDao != null) {
      return _mstJournalNotePermissionDao;
    } else {
      synchronized(this) {
        if(_mstJournalNotePermissionDao == null) {
          _mstJournalNotePermissionDao = new MstJournalNotePermissionDao_Impl(this);
        }
        return _mstJournalNotePermissionDao;
      }
    }
  }

  // getRegionLocationDao returns MstJNoteRegionLocationDao from _mstJNoteRegionLocationDao.
  @Override
  public MstJNoteRegionLocationDao getRegionLocationDao() {
    if (_mstJNoteRegionLocationDao != null) {
      return _mstJNoteRegionLocationDao;
    } else {
      synchronized(this) {
        if(_mstJNoteRegionLocationDao == null) {
          _mstJNoteRegionLocationDao = new MstJNoteRegionLocationDao_Impl(this);
        }
        return _mstJNoteRegionLocationDao;
      }
    }
  }

  // getPlanStatusDao is backed by _mstPlanStatusDao.
  @Override
  public MstPlanStatusDao getPlanStatusDao() {
    if (_mstPlanStatusDao != null) {
      return _mstPlanStatusDao;
    } else {
      synchronized(this) {
        if(_mstPlanStatusDao == null) {
          _mstPlanStatusDao = new MstPlanStatusDao_Impl(this);
        }
        return _mstPlanStatusDao;
      }
    }
  }

  // getJNoteShiftDao is backed by _mstJNoteShiftDao.
  @Override
  public MstJNoteShiftDao getJNoteShiftDao() {
    if (_mstJNoteShiftDao != null) {
      return _mstJNoteShiftDao;
    } else {
      synchronized(this) {
        if(_mstJNoteShiftDao == null) {
          _mstJNoteShiftDao = new MstJNoteShiftDao_Impl(this);
        }
        return _mstJNoteShiftDao;
      }
    }
  }

  // getJShiftDao is backed by _mstJShiftDao.
  @Override
  public MstJShiftDao getJShiftDao() {
    if (_mstJShiftDao != null) {
      return _mstJShiftDao;
    } else {
      synchronized(this) {
        if(_mstJShiftDao == null) {
          _mstJShiftDao = new MstJShiftDao_Impl(this);
        }
        return _mstJShiftDao;
      }
    }
  }

  // getBookEquipmentDao is backed by _mstBookEquipmentDao.
  @Override
  public MstBookEquipmentDao getBookEquipmentDao() {
    if (_mstBookEquipmentDao != null) {
      return _mstBookEquipmentDao;
    } else {
      synchronized(this) {
        if(_mstBookEquipmentDao == null) {
          _mstBookEquipmentDao = new MstBookEquipmentDao_Impl(this);
        }
        return _mstBookEquipmentDao;
      }
    }
  }

  // getOrgColorDao is backed by _mstOrgColorDao.
  @Override
  public MstOrgColorDao getOrgColorDao() {
    if (_mstOrgColorDao != null) {
      return _mstOrgColorDao;
    } else {
      synchronized(this) {
        if(_mstOrgColorDao == null) {
          _mstOrgColorDao = new MstOrgColorDao_Impl(this);
        }
        return _mstOrgColorDao;
      }
    }
  }

  // getBookServiceDataDao returns MstServerDataDao from _mstServerDataDao; the getter name differs
  // from the type it returns.
  @Override
  public MstServerDataDao getBookServiceDataDao() {
    if (_mstServerDataDao != null) {
      return _mstServerDataDao;
    } else {
      synchronized(this) {
        if(_mstServerDataDao == null) {
          _mstServerDataDao = new MstServerDataDao_Impl(this);
        }
        return _mstServerDataDao;
      }
    }
  }

  // Same lazy pattern for the app-permission DAO.
  @Override
  public AppPermissionDao getAppPermissionDao() {
    if (_appPermissionDao != null) {
      return _appPermissionDao;
    } else {
      synchronized(this) {
        if(_appPermissionDao == null) {
          _appPermissionDao = new AppPermissionDao_Impl(this);
        }
        return _appPermissionDao;
      }
    }
  }

  // Same lazy pattern for DeviceSpecificNotificationDao, whose interface lives in the cache
  // subpackage.
  @Override
  public DeviceSpecificNotificationDao getDeviceSpecificNotificationDao() {
    if (_deviceSpecificNotificationDao != null) {
      return _deviceSpecificNotificationDao;
    } else {
      synchronized(this) {
        if(_deviceSpecificNotificationDao == null) {
          _deviceSpecificNotificationDao = new DeviceSpecificNotificationDao_Impl(this);
        }
        return _deviceSpecificNotificationDao;
      }
    }
  }

  // Same lazy pattern for the sync row-number DAO.
  @Override
  public SyncLastRowNoDao getSyncLastRowNoDao() {
    if (_syncLastRowNoDao != null) {
      return _syncLastRowNoDao;
    } else {
      synchronized(this) {
        if(_syncLastRowNoDao == null) {
          _syncLastRowNoDao = new SyncLastRowNoDao_Impl(this);
        }
        return _syncLastRowNoDao;
      }
    }
  }

  // Same lazy pattern for the task-type count DAO.
  @Override
  public TaskTypeCountDao getTaskTypeCountDao() {
    if (_taskTypeCountDao != null) {
      return _taskTypeCountDao;
    } else {
      synchronized(this) {
        if(_taskTypeCountDao == null) {
          _taskTypeCountDao = new TaskTypeCountDao_Impl(this);
        }
        return _taskTypeCountDao;
      }
    }
  }

  // Last getter, same lazy pattern: built once with this database and returned on every later
  // call.
  @Override
  public MstAppContentDetailDao getMstAppContentDetailDao() {
    if (_mstAppContentDetailDao != null) {
      return _mstAppContentDetailDao;
    } else {
      synchronized(this) {
        if(_mstAppContentDetailDao == null) {
          _mstAppContentDetailDao = new MstAppContentDetailDao_Impl(this);
        }
        return _mstAppContentDetailDao;
      }
    }
  }
}
