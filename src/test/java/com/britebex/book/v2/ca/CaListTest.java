package com.britebex.book.v2.ca;

import static com.britebex.book.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.login.preferences.UserLoginPreference;
import com.britebex.book.AppTestSupport;
import com.britebex.book.R;
import com.britebex.book.managers.AppPermissionManager;
import com.britebex.book.recordtemp.thermaworks.dialog.NumberDialogFragment;
import com.britebex.book.v2.ca.ca_option_menu.activity.RetakeAndCloseCaActivity;
import com.britebex.book.v2.ca.details.activities.CaDetailsActivity;
import com.britebex.book.v2.ca.fragments.ActionDialogFragment;
import com.britebex.book.v2.ca.filters.activities.FilterActivity;
import com.britebex.book.v2.ca.models.response.CaListResponse;
import com.britebex.book.v2.media_attachment.RecorderDialogFragment;
import com.britebex.book.v2.ca.fragments.CaListFragment;
import com.britebex.book.v2.ca.viewmodels.CaListViewModel;
import com.britebex.book.v2.task.TaskScreens;
import com.britebex.book.v2.task.constant.CaStatus;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import stubs.server.BackendStandIn;

/**
 * The corrective actions list, signed in as dana.reyes (both locations) against the
 * stand-in, in a host that adds CaListFragment as MainActivity's Corrective tab does.
 */
@RunWith(RobolectricTestRunner.class)
public class CaListTest {
    /**
     * Kept from setUp so that tearDown stops the same server.
     */
    private BackendStandIn server;
    /**
     * Replaced on each open call, so after a reopen, helpers see the newest host.
     */
    private Host host;
    /**
     * Set together with host by open; vm and action read through it.
     */
    private CaListFragment list;

    /** Hosts the list with status CA_LIST and hands it the microphone grant, as MainActivity does. */
    public static class Host extends AppPermissionManager {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The host has no layout resource. A container with a generated id gives the fragment
            // transaction a place to attach.
            FrameLayout container = new FrameLayout(this);
            container.setId(View.generateViewId());
            setContentView(container);
            CaListFragment fragment = new CaListFragment();
            Bundle bundle = new Bundle();
            // The plan id is passed on under the key the fragment reads. When the intent has no
            // such extra, this puts null.
            bundle.putString("extra_ca_id", getIntent().getStringExtra("extra_ca_plan_id"));
            bundle.putSerializable("status", CaStatus.CA_LIST);
            fragment.setArguments(bundle);
            // The canonical-name tag is what open and multiPermissionGranted use to find the
            // fragment again.
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment, CaListFragment.class.getCanonicalName()).commit();
        }

        @Override
        public void multiPermissionGranted(int requestCode) {
            ((CaListFragment) getSupportFragmentManager().findFragmentByTag(CaListFragment.class.getCanonicalName())).multiPermissionGranted(requestCode);
        }
    }

    @Before
    public void signIn() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
        AppTestSupport.signIn("dana.reyes", "Harbor#11", "7777");
        AppTestSupport.syncMasterData();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopServer(server);
    }

    private void open() {
        // setup() runs the host to resumed, which commits the transaction that adds the fragment,
        // so the lookup that follows finds it.
        host = Robolectric.buildActivity(Host.class).setup().get();
        list = (CaListFragment) host.getSupportFragmentManager().findFragmentByTag(CaListFragment.class.getCanonicalName());
    }

    private CaListViewModel vm() {
        // Scoped to the fragment, so it returns the view model that the list itself fills.
        return new ViewModelProvider(list).get(CaListViewModel.class);
    }

    private RecyclerView rows() {
        return host.findViewById(R.id.rv_ca);
    }

    @Test
    public void listShowsTheActionsWithCountsAndPagesOn() {
        open();
        // The first page holds 10 rows, and the poll waits for it before any tab or row is
        // checked.
        idleUntil(() -> rows().getAdapter().getItemCount() == 10);
        TabLayout tabs = host.findViewById(R.id.tab_layout);
        assertEquals("All (12)", tabs.getTabAt(0).getText().toString());
        assertEquals("My (5)", tabs.getTabAt(1).getText().toString());
        // 9001 was raised on 2026-01-05 at 07:10 UTC: its row shows that day in the organisation's date format
        assertTrue(hasText(row(0), DateTimeFormatter.ofPattern("MM/dd/yyyy").format(Instant.parse("2026-01-05T07:10:00Z").atZone(ZoneId.systemDefault()))));
        // the second page fails once: the next scroll asks for it again
        UserLoginPreference login = new UserLoginPreference();
        String api = login.getAppServiceUrl();
        // Appending a bad path makes the next page request fail. The poll then waits for the 404
        // status to reach the response observer.
        login.setAppServiceUrl(api + "gone/");
        rows().scrollToPosition(9);
        idleUntil(() -> vm().getCaListResponseObserver().getValue().getStatusCode() == 404);
        login.setAppServiceUrl(api);
        // Scrolling back up and down again triggers a fresh load of the same page, now against the
        // restored URL. The list then reaches all 12 actions.
        rows().scrollToPosition(0);
        TaskScreens.idle();
        rows().scrollToPosition(9);
        idleUntil(() -> rows().getAdapter().getItemCount() == 12);
        assertEquals(12, vm().getCorrectiveActions().size());
    }

    private View row(int position) {
        // The row is scrolled into view and the looper idled, so the holder is bound before it is
        // fetched.
        rows().scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return rows().findViewHolderForAdapterPosition(position).itemView;
    }

    private CaListResponse.CorrectiveAction action(String id) {
        // The view model's list is searched by id. The result is null when the action is not
        // loaded, for example because a filter hid it.
        for (CaListResponse.CorrectiveAction ca : vm().getCorrectiveActions()) if (ca.getId().equals(id)) return ca;
        return null;
    }

    private static boolean hasText(View view, String text) {
        // Depth-first search for a TextView whose characters equal the text exactly. It is false
        // for an empty group or for any view that is neither a TextView nor a group.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** Taps the text among the rows of a list (e.g. a check box's label) within the given view. */
    private static boolean tapText(View view, String text) {
        // performClick returns false when the view has no click listener. In that case the search
        // goes on to later views, and the whole call is false, so a poll can retry until the label
        // is bound and clickable.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (tapText(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void filterByLocationAndStatusThenSearchNarrowTheList() {
        open();
        idleUntil(() -> rows().getAdapter().getItemCount() == 10);
        host.findViewById(R.id.btn_filter_ca).performClick();
        // The filter screen is started for a result. Its request intent is kept so the result can
        // be handed back under the same request.
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        ActivityController<FilterActivity> screen = Robolectric.buildActivity(FilterActivity.class, request).setup();
        FilterActivity first = screen.get();
        // options: status, locations, responsible persons, flagged
        ((RecyclerView) first.findViewById(R.id.rv_filter_category)).findViewHolderForAdapterPosition(1).itemView.performClick();
        idleUntil(() -> first.findViewById(R.id.rv_sub_filter_list) != null && ((ExpandableListView) first.findViewById(R.id.rv_sub_filter_list)).getExpandableListAdapter() != null);
        ExpandableListView locations = first.findViewById(R.id.rv_sub_filter_list);
        // The first location group is expanded so that its options are created and can be tapped
        // by their labels.
        locations.expandGroup(0);
        idleUntil(() -> tapText(locations, "PCF"));
        first.findViewById(R.id.tv_done_selection).performClick();
        // the screen is recreated (turned, say): the location picked stays
        FilterActivity filter = screen.recreate().get();
        RecyclerView options = filter.findViewById(R.id.rv_filter_category);
        idleUntil(() -> options.findViewHolderForAdapterPosition(0) != null);
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> filter.findViewById(R.id.rv_sub_filter_list) != null && tapText(filter.findViewById(R.id.rv_sub_filter_list), "Open"));
        filter.findViewById(R.id.tv_done_selection).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        filter.findViewById(R.id.tv_apply_filter).performClick();
        assertTrue(filter.isFinishing());
        // The filter's own result intent is passed back to the list as the result of the original
        // request.
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // Pier Cafe's open actions: 9009 and 9012
        idleUntil(() -> vm().getCorrectiveActions().size() == 2 && action("9012") != null);
        assertEquals("2", ((TextView) host.findViewById(R.id.tv_filter_count)).getText().toString());

        ((SearchView) host.findViewById(R.id.sv_ca)).setQuery("thermometer", true);
        // A submitted query narrows the already filtered list further, down to one of the two
        // actions.
        idleUntil(() -> vm().getCorrectiveActions().size() == 1);
        assertEquals("Cafe cooler thermometer missing: replace", vm().getCorrectiveActions().get(0).getPlan().getActionItem());
    }

    @Test
    public void responsiblePersonsPageOnAndASearchStartsAtItsFirstPage() {
        // 130 more people who may take actions at the home location: pages of 100
        for (int i = 1; i <= 130; i++) {
            // Each added person has the home location in both the home and location fields and the
            // basicCA permission. The data is chosen so every one of them can be offered as a
            // responsible person.
            JsonObject person = new JsonObject();
            person.addProperty("id", String.valueOf(1000 + i));
            person.addProperty("firstName", "Temp");
            person.addProperty("lastName", "Worker " + i);
            person.addProperty("homeLocationId", "101");
            JsonArray locations = new JsonArray();
            locations.add("101");
            person.add("locationIds", locations);
            JsonObject permissions = new JsonObject();
            permissions.addProperty("basicCA", true);
            person.add("permissions", permissions);
            server.addRecord("employees", person);
        }
        open();
        idleUntil(() -> rows().getAdapter().getItemCount() == 10);
        host.findViewById(R.id.btn_filter_ca).performClick();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        ((RecyclerView) filter.findViewById(R.id.rv_filter_category)).findViewHolderForAdapterPosition(2).itemView.performClick();
        idleUntil(() -> filter.findViewById(R.id.rv_sub_filter_list) != null && shownPeople(filter) == 100);
        // off the network the second page fails: the next scroll asks for it again
        TaskScreens.network(false);
        ((RecyclerView) filter.findViewById(R.id.rv_sub_filter_list)).scrollToPosition(99);
        TaskScreens.idle();
        // The loading message view is looked up until it is gone, meaning the failed request has
        // finished before the network is turned back on.
        idleUntil(() -> filter.findViewById(R.id.tv_loading_msg) == null);
        TaskScreens.network(true);
        ((RecyclerView) filter.findViewById(R.id.rv_sub_filter_list)).scrollToPosition(0);
        // A scroll to the top and then down again asks for the failed page a second time, so the
        // list grows past the 130 added people.
        TaskScreens.idle();
        ((RecyclerView) filter.findViewById(R.id.rv_sub_filter_list)).scrollToPosition(99);
        idleUntil(() -> shownPeople(filter) > 130);

        SearchView search = filter.findViewById(R.id.sv_filter_item);
        search.setQuery("Temp", true);
        // A new query starts again from the first page. The list drops back to 100 results even
        // though more were shown before.
        idleUntil(() -> shownPeople(filter) == 100);
        ((RecyclerView) filter.findViewById(R.id.rv_sub_filter_list)).scrollToPosition(99);
        // the second page of the search comes after the first
        idleUntil(() -> shownPeople(filter) == 130);
        search.setQuery("", false);
        // Clearing the query without submitting still reloads the unfiltered first page of 100.
        idleUntil(() -> shownPeople(filter) == 100);
    }

    private static int shownPeople(FilterActivity filter) {
        RecyclerView people = filter.findViewById(R.id.rv_sub_filter_list);
        // The result is 0 while the list has no adapter, so polls can call this before the list is
        // set up.
        return people.getAdapter() == null ? 0 : people.getAdapter().getItemCount();
    }

    @Test
    public void flaggingPersists() {
        open();
        idleUntil(() -> rows().getAdapter().getItemCount() == 10);
        assertFalse(action("9002").getFlagged());
        // Row 1 is the action checked above. The model changes as soon as the flag is tapped, with
        // no idle in between.
        row(1).findViewById(R.id.ll_ca_flag).performClick();
        assertTrue(action("9002").getFlagged());
        // the flag reaches the stand-in: a list opened afresh reads it back
        idleUntil(() -> {
            host.finish();
            open();
            idleUntil(() -> rows().getAdapter().getItemCount() == 10);
            return action("9002").getFlagged();
        });
    }

    @Test
    public void voiceNoteIsUploadedAndAttached() throws IOException {
        open();
        idleUntil(() -> rows().getAdapter().getItemCount() == 10);
        assertEquals(0, action("9003").getNoteCount());
        // Row 2 holds the action whose note count was just checked.
        row(2).findViewById(R.id.ll_ca_voice_note).performClick();
        // the user allows the microphone
        host.onRequestPermissionsResult(AppPermissionManager.RC_MULTI_PERMISSION, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecorderDialogFragment recorder = null;
        // The loop keeps the last recorder dialog among the host's fragments.
        for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments()) if (f instanceof RecorderDialogFragment) recorder = (RecorderDialogFragment) f;
        // the microphone's part: the recording lands in the file the recorder was given
        try (FileOutputStream out = new FileOutputStream(new File(recorder.requireArguments().getString(RecorderDialogFragment.KEY_URL)))) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0x02, 0x1F, (byte) 0xFC});
        }
        recorder.requireView().findViewById(R.id.tv_done).performClick();
        // Both the success toast and the action's new note count must appear before the poll ends.
        idleUntil(() -> "Voice note added.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())) && action("9003").getNoteCount() == 1);
    }

    @Test
    public void notificationOpensThePlan() {
        host = Robolectric.buildActivity(Host.class, new Intent().putExtra("extra_ca_plan_id", "9004")).setup().get();
        // The plan id passed to the host reaches the fragment, which is expected to open the
        // details screen at once with that id.
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(CaDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("9004", details.getStringExtra("extra_ca_id"));
    }

    @Test
    public void retakeWithAReadingInRangeClosesThePlanAndTheListShowsItClosed() {
        open();
        idleUntil(() -> rows().getAdapter().getItemCount() == 10);
        row(0).findViewById(R.id.iv_ca_menu).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The action sheet is looked for in the list fragment's child fragment manager.
        ActionDialogFragment sheet = (ActionDialogFragment) list.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ActionDialogFragment).findFirst().get();
        RecyclerView actions = sheet.requireView().findViewById(R.id.rvTaskList);
        // Each row is scrolled into view and bound before its text is checked, and only the first
        // matching row is tapped.
        for (int i = 0; i < actions.getAdapter().getItemCount(); i++) {
            actions.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View action = actions.findViewHolderForAdapterPosition(i).itemView;
            if (hasText(action, "Retake and close")) {
                action.findViewById(R.id.action_container).performClick();
                break;
            }
        }
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        RetakeAndCloseCaActivity retake = Robolectric.buildActivity(RetakeAndCloseCaActivity.class, request).setup().get();
        idleUntil(() -> retake.findViewById(R.id.iv_record) != null);
        // the reading typed in by hand: 38 °F, within 33 - 41
        retake.findViewById(R.id.iv_record).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The reading dialog is found by the tag held on its Kotlin companion object.
        NumberDialogFragment reading = (NumberDialogFragment) retake.getSupportFragmentManager().findFragmentByTag(NumberDialogFragment.Companion.getTAG());
        ((EditText) reading.requireView().findViewById(R.id.et_reading_first)).setText("38");
        reading.requireView().findViewById(R.id.done).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With only the reading entered, the button is still disabled. The comment is typed next,
        // before the click.
        assertFalse(retake.findViewById(R.id.btn_retake_close).isEnabled());
        ((EditText) retake.findViewById(R.id.edt_comment)).setText("Stock moved, cooler back at 38 °F");
        retake.findViewById(R.id.btn_retake_close).performClick();
        idleUntil(retake::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(retake).getResultCode());
        // Handing RESULT_OK back to the host lets the list reload. The poll then reads the new
        // status from the view model.
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, null);
        idleUntil(() -> "Closed".equals(action("9001").getPlan().getStatus().getName()));
    }
}
