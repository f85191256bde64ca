/*
 * Drives LocalCAActivity three ways: started directly from an intent holding a LocalCaDTO and a
 * RaiseTicketDTO, once with ticket permission and once without, and reached from the task detail
 * screen after an out-of-range reading. Each test runs signed in against the server that signIn
 * starts and tearDown stops. tearDown first has TaskScreens.closeScreens destroy any task screens
 * the test opened. The ticket tests wait for the form's category to arrive before editing the
 * title, then read the result intent the screen sets as it finishes. The last test hands that
 * result back to the detail screen, submits the task and reads the saved answer back through
 * TaskApiRepo.
 */
package com.britebex.book.v2.ca;

import static com.britebex.book.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.book.AppTestSupport;
import com.britebex.book.R;
import com.britebex.book.v2.task.TaskScreens;
import com.britebex.book.v2.task.repo.TaskApiRepo;
import com.britebex.book.v2.task.taskdetails.activities.TaskDetailActivity;
import com.britebex.book.v2.ca.raise_ticket.LocalCAActivity;
import com.britebex.book.v2.ca.raise_ticket.models.RaiseTicketDTO;
import com.britebex.book.v2.ca.raise_ticket.models.request.RaiseTicketRequest;
import com.britebex.book.v2.task.taskdetails.models.AnswerDetailsResponse;
import com.britebex.book.v2.task.taskdetails.models.LocalCaDTO;
import com.britebex.book.v2.task.taskdetails.models.TaskDetailResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.BackendStandIn;

/**
 * A local corrective action raised from a task question: the screen the question's
 * action icon opens, with a help-desk ticket when the employee may raise one, and the action
 * going out with the task's answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class LocalCaActivityTest {
    /**
     * Kept so that tearDown stops the same server instance that signIn started.
     */
    private BackendStandIn server;

    /**
     * The server is started before the device is set up and the employee signs in, so every test
     * begins signed in as the same employee.
     */
    @Before
    public void signIn() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
        AppTestSupport.signIn("dana.reyes", "Harbor#11", "7777");
    }

    @After
    public void tearDown() throws Exception {
        // Screens go before the server, so that collectors belonging to screens opened by openTask
        // stop while the server still runs.
        TaskScreens.closeScreens();
        AppTestSupport.stopServer(server);
    }

    /** Started as TaskDetailFragment.openRaiseTicket does for the walk-in cooler reading. */
    private LocalCAActivity open(boolean ticketPermission) {
        // The reading "45" lies above the range "33 - 41 °F"; only the ticket permission flag
        // differs between the two callers.
        LocalCaDTO ca = new LocalCaDTO();
        ca.setTaskName("Opening checklist");
        ca.setQuestionName("Walk-in cooler temperature");
        ca.setEquipmentName("Walk-in cooler");
        ca.setTaskValue("45");
        ca.setRangeString("33 - 41 °F");
        ca.setRaisedTicketPermission(ticketPermission);
        // The location is given as the string "101", but the request handed back reports it as
        // Integer 101, so the screen converts it.
        RaiseTicketDTO ticket = new RaiseTicketDTO();
        ticket.setBookTaskDetailId(601);
        ticket.setLocationId("101");
        ticket.setDescription("Walk-in cooler read 45 °F");
        Intent intent = new Intent().putExtra("local_ca_details", ca).putExtra("raise_ticket", ticket);
        // setup() carries the activity through create, start and resume, so its views exist before
        // the test looks them up.
        return Robolectric.buildActivity(LocalCAActivity.class, intent).setup().get();
    }

    @Test
    public void localActionWithATicketIsHandedBack() {
        LocalCAActivity screen = open(true);
        // tv_add is the button that hands the action back; it is enabled or disabled by the ticket
        // form's state.
        TextView done = screen.findViewById(R.id.tv_add);
        // unchecked, the action alone can be handed back
        assertTrue(done.isEnabled());
        // Checking the ticket box loads the form's choices asynchronously, which is why the next
        // line polls.
        screen.findViewById(R.id.cb_raise_ticket).performClick();
        // the ticket form fills from the stand-in (category, priority, the question as title); a title is needed
        idleUntil(() -> screen.findViewById(R.id.tv_category) != null && "Refrigeration".contentEquals(((TextView) screen.findViewById(R.id.tv_category)).getText()));
        TextView title = screen.findViewById(R.id.edt_title);
        // The title is prefilled with the question name, so it starts valid.
        assertEquals("Walk-in cooler temperature", title.getText().toString());
        // An empty title disables tv_add, and any non-empty title enables it again.
        title.setText("");
        assertFalse(done.isEnabled());
        title.setText("Cooler too warm");
        assertTrue(done.isEnabled());
        // Clicking finishes with RESULT_OK, and the result intent carries the checkbox flag and a
        // RaiseTicketRequest.
        done.performClick();
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(result.getBooleanExtra("raise_ticket_checked", false));
        RaiseTicketRequest request = (RaiseTicketRequest) result.getSerializableExtra("raise_ticket_details");
        // The request's task name carries the edited title, not the task name "Opening checklist".
        assertEquals("Cooler too warm", request.getTaskName());
        assertEquals("Refrigeration", request.getCategoryName());
        assertEquals(Integer.valueOf(101), request.getLocationId());
    }

    @Test
    public void withoutTicketPermissionOnlyTheActionIsOffered() {
        LocalCAActivity screen = open(false);
        // Without permission both the ticket checkbox and the tv_add button are hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.cb_raise_ticket).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_add).getVisibility());
    }

    @Test
    public void actionRaisedFromAQuestionGoesOutWithTheTask() {
        // The device is put on Wi-Fi before master data is synced and the task list is opened.
        TaskScreens.network(true);
        AppTestSupport.syncMasterData();
        TaskDetailActivity detail = TaskScreens.openTask(R.id.rb_general, "Opening checklist");
        // a reading above the cooler's range, typed in the dialog the question opens
        TaskScreens.enterReading(detail, "Walk-in cooler temperature", "45");
        // the question opens the local action screen; a ticket is raised there and handed back
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        // Robolectric records activities started for result without launching them, so the test
        // checks the target class and builds LocalCAActivity itself from the recorded intent.
        assertEquals(LocalCAActivity.class.getName(), request.intent.getComponent().getClassName());
        LocalCAActivity screen = Robolectric.buildActivity(LocalCAActivity.class, request.intent).setup().get();
        idleUntil(() -> screen.findViewById(R.id.tv_category) != null && "Refrigeration".contentEquals(((TextView) screen.findViewById(R.id.tv_category)).getText()));
        ((TextView) screen.findViewById(R.id.edt_title)).setText("Cooler too warm");
        screen.findViewById(R.id.tv_add).performClick();
        // Delivers the finished screen's result code and intent to the detail activity, as a
        // return from LocalCAActivity would; idling then lets the detail screen act on it.
        shadowOf(detail).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        TaskScreens.idle();

        // Each polling pass idles the looper, since submission runs delayed work before the detail
        // activity finishes.
        detail.findViewById(R.id.tvSubmit).performClick();
        idleUntil(() -> {
            TaskScreens.idle();
            return detail.isFinishing();
        });
        // read back as the screen reads a task's answers: the reading, the plan it raised and its ticket
        String trnTaskId = TaskScreens.fragment(detail).vm.trnTaskId;
        // await blocks until getAnswerDetails calls back with its response.
        ApiResponse response = AppTestSupport.await((scope, c) -> new TaskApiRepo().getAnswerDetails(trnTaskId, c));
        AnswerDetailsResponse answer = ((TaskDetailResponse) response.getBody()).getDetails().get(0);
        assertEquals(601, answer.getBookTaskDetailId());
        assertEquals("45", answer.getTaskValue());
        // Raising the action from the question gives the saved answer a corrective plan id, and
        // the ticket sets its raised-ticket flag.
        assertNotNull(answer.getCorrectivePlanId());
        assertTrue(answer.getRaisedTicket());
    }
}
