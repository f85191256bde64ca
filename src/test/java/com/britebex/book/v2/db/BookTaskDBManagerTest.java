/*
 * Opens the BookTaskDBManager singleton and forces its database open before each test, then closes
 * it and clears the singleton after each. Data goes in the way a sync writes it: SyncData rows
 * built by row() are passed to TaskDbRepository.saveTaskData or to each DAO's saveSyncData. Plain
 * DAO inserts cover employees, location access and answers. The tests then read the data back
 * through the queries the screens use. They cover a task joined to its group and question, a
 * master task detail joined to its question, input type and unit, an employee's location access
 * and PIN, and the answer a second insert leaves.
 */
package com.britebex.book.v2.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.britebex.book.model.MstLocation;
import com.britebex.book.model.SyncData;
import com.britebex.book.v2.db.entities.MstEmpLocationAccessEntity;
import com.britebex.book.v2.db.entities.MstEmployeeEntity;
import com.britebex.book.v2.task.db.entity.status.TrnAnswerDetail;
import com.britebex.book.v2.task.db.repository.TaskDbRepository;
import com.britebex.book.v2.task.db.tuples.GroupItem;
import com.britebex.book.v2.task.db.tuples.MstTaskDetail;
import com.britebex.book.v2.task.db.tuples.TrnTaskItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The book database opened as the app opens it (schema checked by Room on open), filled through
 * the DAOs' sync path and read back through the queries the task and note screens use.
 */
@RunWith(RobolectricTestRunner.class)
public class BookTaskDBManagerTest {
    private Application app;
    private BookTaskDBManager db;

    @Before
    public void open() {
        // getInstance is given the test application as its context.
        app = RuntimeEnvironment.getApplication();
        db = BookTaskDBManager.getInstance(app);
        // Room opens a database lazily, so this call makes the open, and its schema check, happen
        // here rather than at the first query.
        db.getOpenHelper().getWritableDatabase();
    }

    @After
    public void close() {
        // Each test closes the database it opened and clears the cached instance, so the next
        // test's getInstance does not hand back this closed one.
        db.close();
        BookTaskDBManager.clearDBInstance();
    }

    /**
     * Builds one sync row: the table name, the action "Insert", and each column value passed by
     * reflection to the matching setter, cols[i] to setCol(i+1). For example, row("MstBookUnit",
     * "U1", "°C") calls setCol1("U1") and setCol2("°C"). A null entry is passed on as null. More
     * columns than SyncData has setters fails as an AssertionError.
     */
    private static SyncData row(String table, String... cols) {
        SyncData data = new SyncData();
        data.setTableName(table);
        data.setAction("Insert");
        for (int i = 0; i < cols.length; i++) {
            try {
                SyncData.class.getMethod("setCol" + (i + 1), String.class).invoke(data, cols[i]);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return data;
    }

    @Test
    public void syncedTaskReadsBackWithItsGroupAndQuestion() throws Exception {
        // The group row refers to task T1, and the detail row refers to both T1 and group G1; the
        // detail's last column holds a JSON array of item names.
        List<SyncData> rows = Arrays.asList(
                row("TrnBookTask", "T1", "11", "Check fridges", "5", "0", null, "Shift", "1", "1", "1", "0",
                        "2024-05-01 00:00:00.000", "2024-05-01 23:59:59.000"),
                row("TrnBookTaskGroup", "G1", "T1", "21", "Morning", "2024-05-01 06:00:00.000", "2024-05-01 10:00:00.000"),
                row("TrnBookTaskDetail", "D1", "T1", "31", null, "41", "U1", "1", "G1", "false", "true", "0", null,
                        "[\"Fridge A\",\"Fridge B\"]"));
        TaskDbRepository repository = new TaskDbRepository(app);
        // runBlocking calls the suspending saveTaskData and waits for it; the lambda hands the
        // continuation on as its last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> repository.saveTaskData(rows, done));

        List<TrnTaskItem> questions = db.getTaskQueryDao().getTaskTrnQuestionList(1, "T1");
        assertEquals(1, questions.size());
        assertEquals("41", questions.get(0).questionId);
        // The group name reaches the question row through the detail's reference to G1.
        assertEquals("Morning", questions.get(0).groupName);
        // The JSON array text is read back as a list of strings.
        assertEquals(Arrays.asList("Fridge A", "Fridge B"), questions.get(0).questionItems);
        List<GroupItem> groups = db.getTrnBookTaskGroupDao().getTaskGroupList("T1");
        assertEquals("21", groups.get(0).bookTaskGroupId);
        assertEquals(1, db.getTrnBookTaskGroupDao().getOpenGroupList("T1", "2024-05-01 12:00:00.000").size());
        // The task row spans only 2024-05-01, and canEditTask returns 1 at noon that day and 0 at
        // noon the next.
        assertEquals(1, db.getTrnBookTaskDao().canEditTask("T1", "2024-05-01 12:00:00.000"));
        assertEquals(0, db.getTrnBookTaskDao().canEditTask("T1", "2024-05-02 12:00:00.000"));

        // After the transaction tables are deleted, the same question query returns an empty list.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> repository.deleteTrnTaskTables(1, done));
        assertTrue(db.getTaskQueryDao().getTaskTrnQuestionList(1, "T1").isEmpty());
    }

    @Test
    public void masterTaskDetailJoinsQuestionInputTypeAndUnit() {
        db.getQuestionDao().saveSyncData(row("MstBookQuestion", "41", "Temperature", "Probe the middle shelf"));
        db.getUnitDao().saveSyncData(row("MstBookUnit", "U1", "°C"));
        db.getMstInputTypeDao().saveSyncData(row("MstBookInputType", "7", "U1", "Number", "numeric", "1"));
        // The detail row refers to question 41 and input type 7 but holds no unit, so "°C" can
        // only reach the result through the input type's reference to U1.
        db.getTaskDetailDao().saveSyncData(row("MstBookTaskDetail", "TD1", "11", "41", "1", "0", "5", "1", "7", null, "1", "0", "1", "21", "1"));

        List<MstTaskDetail> details = db.getTrnBookTaskDetailDao().getTaskQuestionDetails("11");
        assertEquals(1, details.size());
        MstTaskDetail detail = details.get(0);
        assertEquals("Temperature", detail.questionName);
        assertEquals("Number", detail.inputName);
        assertEquals("°C", detail.unitName);
        // The range, synced as the string "5", reads back as the double 5.0.
        assertEquals(5.0, detail.maxRange, 0.0);
    }

    @Test
    public void employeeSeesOnlyTheLocationsTheyMayWorkAt() {
        MstEmployeeEntity employee = new MstEmployeeEntity();
        employee.setId("9");
        employee.setFirstName("Jane");
        employee.setPinNumber("1234");
        db.getMstEmployeeDao().insert(employee);
        db.getMstLocationDao().saveSyncData(row("MstLocation", "5", "North Kitchen", "NK"));
        db.getMstLocationDao().saveSyncData(row("MstLocation", "6", "South Kitchen", "SK"));
        MstEmpLocationAccessEntity access = new MstEmpLocationAccessEntity();
        access.setTrn_id(1);
        access.setEmpId("9");
        access.setLocationId("5");
        // The employee gets access to location 5 only, though location 6 exists as well.
        db.getEmpLocationAccessDao().insert(access);

        assertEquals("Jane", db.getMstEmployeeDao().getEmployeeByPin("1234").getFirstName());
        // updatePin reports one row changed, and the old PIN then finds no one.
        assertEquals(1, db.getMstEmployeeDao().updatePin("9", "4321"));
        assertNull(db.getMstEmployeeDao().getEmployeeByPin("1234"));
        List<MstLocation> locations = db.getMstLocationDao().getTaskLocations("9");
        assertEquals(1, locations.size());
        assertEquals("North Kitchen", locations.get(0).getTitle());
        // getTaskLocation returns null for a location the employee has no access to, while
        // getMstLocationAbbr reads location 6 without regard to access.
        assertNull(db.getMstLocationDao().getTaskLocation("9", "6"));
        assertEquals("SK", db.getMstLocationDao().getMstLocationAbbr("6"));

        // After clearAllMstTable, both the employee and the location lookups return null.
        db.clearAllMstTable();
        assertNull(db.getMstEmployeeDao().getEmployee("9"));
        assertNull(db.getMstLocationDao().getLocation("5"));
    }

    @Test
    public void recordedAnswerReadsBackForItsTask() {
        TrnAnswerDetail answer = new TrnAnswerDetail();
        answer.setTrnBookTaskId("T1");
        answer.setTrnBookTaskDetailId("D1");
        answer.setTaskValue("3.5");
        answer.setComment("Door left open");
        db.getTrnAnswerDao().insert(answer);
        answer.setTaskValue("4.0");
        // The same object is inserted again, this time through the list overload, with a new
        // value.
        db.getTrnAnswerDao().insert(Collections.singletonList(answer));

        List<TrnAnswerDetail> answers = db.getTrnAnswerDao().getTaskAnswerList("T1");
        // The second insert replaces the first row instead of adding one, and the comment from the
        // first insert is kept.
        assertEquals(1, answers.size());
        assertEquals("4.0", answers.get(0).getTaskValue());
        assertEquals("Door left open", answers.get(0).getComment());
    }
}
