package com.britebex.book.v2.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.AppTestSupport;
import com.britebex.book.R;
import com.britebex.book.constant.NotificationConstants;
import com.britebex.book.v2.task.fragments.TaskListFragment;
import com.britebex.book.v2.task.fragments.TaskMenuFragment;
import com.britebex.book.v2.task.taskdetails.activities.TaskDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Test support for the task screens: hosts the Tasks tab in a plain activity (MainActivity's part),
 * switches the device's network, and opens a task from the list as a tap does.
 */
public final class TaskScreens {
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    private TaskScreens() {
    }

    /** Plays MainActivity's part of hosting the Tasks tab. */
    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(R.id.container);
            setContentView(frame);
        }
    }

    /**
     * Closes the task screens opened so far, the last first, as leaving them does: their
     * collectors of TaskFlowManager's events and BookAppManager's unsubmitted-changes flag, which
     * outlive a test, end with them.
     */
    public static void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
        screens.clear();
        idle();
    }

    /** Idles the main looper, moving its clock a little so that delayed work and layout run. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Puts the device on Wi-Fi, or takes it off every network. */
    public static void network(boolean online) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /**
     * Opens the Tasks tab in a new host and returns its task list once its first load is shown (a
     * type tapped while that load still saves the tasks it fetched cancels it half done).
     */
    public static TaskListFragment openList() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        screens.add(controller);
        HostActivity host = controller.get();
        TaskMenuFragment menu = new TaskMenuFragment();
        Bundle args = new Bundle();
        args.putString("notification_type", NotificationConstants.DEFAULT.getValue());
        menu.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, menu).commitNow();
        idle();
        TaskListFragment list = (TaskListFragment) menu.getChildFragmentManager().findFragmentByTag(TaskListFragment.class.getCanonicalName());
        AppTestSupport.idleUntil(() -> {
            idle();
            return list.mTaskListVm.getTaskList().getValue() != null;
        });
        return list;
    }

    /** Taps the named task of the list once it shows it; returns the position tapped. */
    public static void tapTask(TaskListFragment list, String taskName) {
        RecyclerView rv = list.requireView().findViewById(R.id.rv);
        int[] position = {-1};
        AppTestSupport.idleUntil(() -> {
            idle();
            for (int i = 0; i < list.mTaskListVm.getTaskList_2().size(); i++) {
                if (taskName.equals(list.mTaskListVm.getTaskList_2().get(i).getTaskName())) position[0] = i;
            }
            return position[0] >= 0 && rv.findViewHolderForAdapterPosition(position[0]) != null;
        });
        rv.findViewHolderForAdapterPosition(position[0]).itemView.performClick();
        idle();
    }

    /** Opens the task list of the type, taps the task and starts the detail screen the tap asks for. */
    public static TaskDetailActivity openTask(int taskType, String taskName) {
        TaskListFragment list = openList();
        list.requireView().findViewById(taskType).performClick();
        tapTask(list, taskName);
        Intent intent = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<TaskDetailActivity> detail = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup();
        screens.add(detail);
        return detail.get();
    }
}
