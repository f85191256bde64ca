/*
 * Tests the task list fragment under Robolectric against a BackendStandIn started for each test.
 * setUp starts the server, prepares the device, signs in, syncs master data, turns the network on
 * and only then opens the list. tearDown closes the screens and stops the server. Loading is
 * asynchronous, so the helpers poll with AppTestSupport.idleUntil until a state tab's label, the
 * view model's items or a type button's count reaches the expected value, and only then assert.
 */
package com.britebex.book.v2.task.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.AppTestSupport;
import com.britebex.book.R;
import com.britebex.book.v2.task.TaskScreens;
import com.britebex.book.v2.task.db.interfaces.TaskItemUiController;
import com.britebex.book.v2.task.selectiondialogs.fragments.ItemSelectionDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubs.server.BackendStandIn;

/** Browsing tasks: the Tasks tab's list for a location, date and task type, with its counts. */
@RunWith(RobolectricTestRunner.class)
public class TaskListFragmentTest {
    /**
     * Started in setUp and stopped in tearDown; openTasksComeInTheOrderTheyAreDue adds a schedule
     * record to it while the list is already open.
     */
    private BackendStandIn server;
    /**
     * Opened last in setUp; every helper reads this fragment's view, so the helpers work only
     * between setUp and tearDown.
     */
    private TaskListFragment list;

    @Before
    public void setUp() throws Exception {
        // The server must be running before sign-in and the master data sync, because both go
        // through it; the list is opened after them so it starts from the synced data.
        server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
        AppTestSupport.signIn("dana.reyes", "Harbor#11", "7777");
        AppTestSupport.syncMasterData();
        // The network is switched on before the list opens, because the other task types' open
        // counts are fetched from the server.
        TaskScreens.network(true);
        list = TaskScreens.openList();
    }

    @After
    public void tearDown() throws Exception {
        // Screens are closed while the server is still running; the server is stopped last.
        TaskScreens.closeScreens();
        AppTestSupport.stopServer(server);
    }

    /**
     * A short name used inside the polling lambdas; each call runs TaskScreens.idle once.
     */
    private static void idle() {
        TaskScreens.idle();
    }

    /** Idles until the state tab at the index reads the text, e.g. "All (2)". */
    private void waitForTab(int index, String text) {
        // Each polling round idles and then reads the tab's label again, so the wait ends as soon
        // as a count arrives. String.valueOf turns a missing label into "null", which never
        // matches and does not throw.
        TabLayout tabs = list.requireView().findViewById(R.id.tab_layout);
        AppTestSupport.idleUntil(() -> {
            idle();
            return text.equals(String.valueOf(tabs.getTabAt(index).getText()));
        });
    }

    /** The tasks the list shows, by name, in the order shown. */
    private List<String> shownTasks() {
        RecyclerView rv = list.requireView().findViewById(R.id.rv);
        List<String> names = new ArrayList<>();
        // Names are read from the view model rather than from item views, so rows scrolled out of
        // view still count. The assertion that follows ties this list to the adapter's item count,
        // so the model and the shown list cannot drift apart unnoticed.
        for (TaskItemUiController task : list.mTaskListVm.getTaskItems()) names.add(task.getTaskName());
        assertEquals(names.size(), rv.getAdapter().getItemCount());
        return names;
    }

    private String text(int id) {
        // Also reads the type RadioButtons, since RadioButton is a TextView; the labels carry
        // their counts, such as "General (1)".
        return ((TextView) list.requireView().findViewById(id)).getText().toString();
    }

    private void selectTab(int index) {
        TabLayout tabs = list.requireView().findViewById(R.id.tab_layout);
        // Selecting a tab notifies the TabLayout's listeners; the idle that follows lets the list
        // react before the caller reads it.
        tabs.getTabAt(index).select();
        idle();
    }

    @Test
    public void showsTheLocationsTasksWithCounts() {
        // the home location's shift tasks of today, whatever their hours
        waitForTab(2, "All (2)");
        selectTab(2);
        // Selecting the tab reloads the list asynchronously, so the test waits for two rows. The
        // names are then compared as a set, because ordering is covered by
        // openTasksComeInTheOrderTheyAreDue.
        AppTestSupport.idleUntil(() -> shownTasks().size() == 2);
        assertEquals(Set.of("Opening checklist", "Closing checklist"), new HashSet<>(shownTasks()));
        // No type was chosen in this test, so the checked shift button is the default type.
        assertTrue(((RadioButton) list.requireView().findViewById(R.id.rb_shift)).isChecked());
        assertEquals("HBK", text(R.id.tv_location_picker));
        // the other task types' open counts come from the server
        AppTestSupport.idleUntil(() -> {
            idle();
            return text(R.id.rb_general).equals("General (1)");
        });
        assertEquals("Management (1)", text(R.id.rb_management));
    }

    @Test
    public void otherTypeLocationAndDateShowOtherTasks() {
        waitForTab(2, "All (2)");
        // task type: the home location's general task is open all day
        TaskScreens.chooseType(list, R.id.rb_general);
        // Open is the tab at index 0; its label "Open (1)" confirms the list has reloaded for the
        // general type.
        waitForTab(0, "Open (1)");
        assertEquals(List.of("Opening checklist"), shownTasks());

        // location: the picker lists the employee's locations; the other one has another general task
        list.requireView().findViewById(R.id.lay_location_picker).performClick();
        idle();
        // The picker is a child dialog fragment, looked up by the tag it is shown with, which is
        // its class's canonical name.
        ItemSelectionDialogFragment picker = (ItemSelectionDialogFragment) list.getChildFragmentManager()
                .findFragmentByTag(ItemSelectionDialogFragment.class.getCanonicalName());
        RecyclerView locations = picker.requireView().findViewById(R.id.recyclerView);
        idle();
        ((ViewGroup) locations.findViewHolderForAdapterPosition(1).itemView).getChildAt(0).performClick();
        AppTestSupport.idleUntil(() -> {
            idle();
            return shownTasks().equals(List.of("Closing checklist"));
        });
        assertEquals("PCF", text(R.id.tv_location_picker));

        // date: shift tasks of the day before, whose hours are over by now, are overdue
        TaskScreens.chooseType(list, R.id.rb_shift);
        list.requireView().findViewById(R.id.lay_date_picker).performClick();
        idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        // DAY_OF_YEAR minus one also rolls back across months and years. For example, 1 March
        // becomes 28 or 29 February, and 1 January becomes 31 December of the year before.
        // Calendar.MONTH is 0-based, as DatePickerDialog.updateDate expects, so it is passed on
        // unchanged.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        dialog.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> {
            idle();
            return shownTasks().contains("Opening checklist");
        });
        TabLayout tabs = list.requireView().findViewById(R.id.tab_layout);
        // After the date change the list lands on the tab at index 1, where yesterday's shift
        // tasks appear because their hours have passed.
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void openTasksComeInTheOrderTheyAreDue() {
        // a second general task at the home location, started after the all-day one and due before it
        JsonObject schedule = new JsonObject();
        // Every value is added as a JSON string, including the numeric-looking ids and the
        // sequence. shiftId is left empty because a general task has no shift.
        for (String[] field : new String[][]{{"id", "90"}, {"taskId", "402"}, {"locationId", "101"}, {"taskTypeId", "2"}, {"shiftId", ""},
                {"startTime", "00:01"}, {"endTime", "23:58"}, {"sequence", "1"}, {"critical", "0"}, {"inputTypeId", "0"}, {"inputTypeLabel", "General"}}) {
            schedule.addProperty(field[0], field[1]);
        }
        // The record is added after setUp has already opened the list. The wait for "Open (2)"
        // after switching to the general type shows that the list read the new schedule.
        server.addRecord("schedules", schedule);
        waitForTab(2, "All (2)");
        TaskScreens.chooseType(list, R.id.rb_general);
        waitForTab(0, "Open (2)");
        // Closing checklist comes first: only the added schedule brings it to this location's
        // general list, and it is due before the all-day Opening checklist.
        assertEquals(List.of("Closing checklist", "Opening checklist"), shownTasks());
    }
}
