package com.britebex.book.v2.ca;

import static com.britebex.book.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.britebex.book.AppTestSupport;
import com.britebex.book.R;
import com.britebex.book.v2.ca.fragments.CaListFragment;
import com.britebex.book.v2.ca.models.response.CaListResponse;
import com.britebex.book.v2.ca.viewmodels.CaListViewModel;
import com.britebex.book.v2.task.constant.CaStatus;
import com.britebex.book.v2.task.taskdetails.activities.CaOpenCloseListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendStandIn;

/**
 * The open and closed corrective actions of a task: the counts on a task row open
 * CaOpenCloseListActivity with the row's location, task type, dates and plan status.
 */
@RunWith(RobolectricTestRunner.class)
public class CaOpenCloseListTest {
    private BackendStandIn server;

    @Before
    public void signIn() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
        AppTestSupport.signIn("dana.reyes", "Harbor#11", "7777");
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopServer(server);
    }

    /** Opens the list as a task row's count does (TaskListViewModel.openCloseRequestParams). */
    private List<String> openList(String status) {
        Bundle task = new Bundle();
        task.putString("locationId", "101");
        task.putString("taskType", "1");
        task.putString("status", status);
        task.putString("startDate", "2026-01-06");
        task.putString("endDate", "2026-01-09");
        task.putString("empId", "11");
        Intent intent = new Intent().putExtra("taskDetail", task).putExtra("status", CaStatus.CA_OPEN_CLOSE_LIST);
        CaOpenCloseListActivity activity = Robolectric.buildActivity(CaOpenCloseListActivity.class, intent).setup().get();
        CaListFragment list = (CaListFragment) activity.getSupportFragmentManager().findFragmentByTag(CaListFragment.class.getCanonicalName());
        CaListViewModel vm = new ViewModelProvider(list).get(CaListViewModel.class);
        idleUntil(() -> !vm.getCorrectiveActions().isEmpty());
        // the task's list has neither the filter nor the All / My tabs
        assertEquals(View.GONE, activity.findViewById(R.id.appbar_lay).getVisibility());
        List<String> ids = new ArrayList<>();
        for (CaListResponse.CorrectiveAction ca : vm.getCorrectiveActions()) ids.add(ca.getId());
        return ids;
    }

    @Test
    public void openAndClosedActionsOfATaskAreListed() {
        // open is every plan not closed, as the task's count has it: 9003 is In progress
        assertEquals(List.of("9002", "9003", "9004"), openList("1"));
        assertEquals(List.of("9005"), openList("3"));
    }
}
