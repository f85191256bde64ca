package com.britebex.book.v2.ca;

import static com.britebex.book.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.britebex.book.AppTestSupport;
import com.britebex.book.R;
import com.britebex.book.v2.ca.raise_ticket.LocalCAActivity;
import com.britebex.book.v2.ca.raise_ticket.models.RaiseTicketDTO;
import com.britebex.book.v2.ca.raise_ticket.models.request.RaiseTicketRequest;
import com.britebex.book.v2.task.taskdetails.models.LocalCaDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendStandIn;

/**
 * A local corrective action raised from a task question (issue 11): the screen the question's
 * action icon opens, with a help-desk ticket when the employee may raise one.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalCaActivityTest {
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

    /** Started as TaskDetailFragment.openRaiseTicket does for the walk-in cooler reading. */
    private LocalCAActivity open(boolean ticketPermission) {
        LocalCaDTO ca = new LocalCaDTO();
        ca.setTaskName("Opening checklist");
        ca.setQuestionName("Walk-in cooler temperature");
        ca.setEquipmentName("Walk-in cooler");
        ca.setTaskValue("45");
        ca.setRangeString("33 - 41 °F");
        ca.setRaisedTicketPermission(ticketPermission);
        RaiseTicketDTO ticket = new RaiseTicketDTO();
        ticket.setBookTaskDetailId(601);
        ticket.setLocationId("101");
        ticket.setDescription("Walk-in cooler read 45 °F");
        Intent intent = new Intent().putExtra("local_ca_details", ca).putExtra("raise_ticket", ticket);
        return Robolectric.buildActivity(LocalCAActivity.class, intent).setup().get();
    }

    @Test
    public void localActionWithATicketIsHandedBack() {
        LocalCAActivity screen = open(true);
        TextView done = screen.findViewById(R.id.tv_add);
        assertFalse(done.isEnabled());
        screen.findViewById(R.id.cb_raise_ticket).performClick();
        // the ticket form fills from the stand-in (category, priority); the title is the user's
        idleUntil(() -> screen.findViewById(R.id.tv_category) != null && "Refrigeration".contentEquals(((TextView) screen.findViewById(R.id.tv_category)).getText()));
        assertFalse(done.isEnabled());
        ((TextView) screen.findViewById(R.id.edt_title)).setText("Cooler too warm");
        assertTrue(done.isEnabled());
        done.performClick();
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(result.getBooleanExtra("raise_ticket_checked", false));
        RaiseTicketRequest request = (RaiseTicketRequest) result.getSerializableExtra("raise_ticket_details");
        assertEquals("Cooler too warm", request.getTaskName());
        assertEquals("Refrigeration", request.getCategoryName());
        assertEquals(Integer.valueOf(101), request.getLocationId());
    }

    @Test
    public void withoutTicketPermissionOnlyTheActionIsOffered() {
        LocalCAActivity screen = open(false);
        assertEquals(View.GONE, screen.findViewById(R.id.cb_raise_ticket).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_add).getVisibility());
    }
}
