package com.britebex.book.v2.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.AppTestSupport;
import com.britebex.book.R;
import com.britebex.book.constant.NotificationConstants;
import com.britebex.book.recordtemp.thermaworks.dialog.NumberDialogFragment;
import com.britebex.book.v2.task.fragments.TaskListFragment;
import com.britebex.book.v2.task.fragments.TaskMenuFragment;
import com.britebex.book.v2.task.taskdetails.activities.TaskDetailActivity;
import com.britebex.book.v2.task.taskdetails.fragments.TaskDetailFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Test support for the task screens: hosts the Tasks tab in a plain activity (MainActivity's part),
 * switches the device's network, opens a task from the list as a tap does, and finds and answers
 * the detail screen's questions.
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

    /**
     * Once the list shows its first load, taps a task type and waits until the list shows that
     * type's tasks (until then it shows the previous type's, which may hold a task of the same name).
     */
    public static void chooseType(TaskListFragment list, int taskType) {
        AppTestSupport.idleUntil(() -> {
            idle();
            return list.mTaskListVm.getTaskList().getValue() != null;
        });
        Object shown = list.mTaskListVm.getTaskList().getValue();
        list.requireView().findViewById(taskType).performClick();
        AppTestSupport.idleUntil(() -> {
            idle();
            return list.mTaskListVm.getTaskList().getValue() != shown;
        });
    }

    /** Taps the named task of the list once it shows it; returns the position tapped. */
    public static void tapTask(TaskListFragment list, String taskName) {
        RecyclerView rv = list.requireView().findViewById(R.id.rv);
        int[] position = {-1};
        AppTestSupport.idleUntil(() -> {
            idle();
            for (int i = 0; i < list.mTaskListVm.getTaskItems().size(); i++) {
                if (taskName.equals(list.mTaskListVm.getTaskItems().get(i).getTaskName())) position[0] = i;
            }
            return position[0] >= 0 && rv.findViewHolderForAdapterPosition(position[0]) != null;
        });
        rv.findViewHolderForAdapterPosition(position[0]).itemView.performClick();
        idle();
    }

    /**
     * Opens the task list of the type, taps the task and starts the detail screen the tap asks for;
     * returns it once it shows the task's questions.
     */
    public static TaskDetailActivity openTask(int taskType, String taskName) {
        TaskListFragment list = openList();
        chooseType(list, taskType);
        tapTask(list, taskName);
        Intent intent = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<TaskDetailActivity> controller = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup();
        screens.add(controller);
        TaskDetailActivity detail = controller.get();
        AppTestSupport.idleUntil(() -> {
            idle();
            return fragment(detail) != null && fragment(detail).vm.getShowData().getValue() != null;
        });
        idle();
        return detail;
    }

    public static TaskDetailFragment fragment(TaskDetailActivity detail) {
        return (TaskDetailFragment) detail.getSupportFragmentManager().findFragmentByTag(TaskDetailFragment.class.getCanonicalName());
    }

    /** The row of a question in the detail list, found by its title. */
    public static View question(TaskDetailActivity detail, String name) {
        RecyclerView rv = detail.findViewById(R.id.rvTaskList);
        if (rv == null) return null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            TextView label = row.findViewById(R.id.question_label);
            if (label != null && name.equals(label.getText().toString())) return row;
        }
        return null;
    }

    /** The dialog fragment of the given class that the detail screen shows, once it is there. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(TaskDetailActivity detail, Class<T> type) {
        Fragment[] found = new Fragment[1];
        AppTestSupport.idleUntil(() -> {
            idle();
            for (Fragment f : fragment(detail).getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** Types a reading into the number dialog that a reading question opens, and confirms it. */
    public static void enterReading(TaskDetailActivity detail, String question, String value) {
        question(detail, question).findViewById(R.id.iv_record).performClick();
        Fragment dialog = shown(detail, NumberDialogFragment.class);
        ((EditText) dialog.requireView().findViewById(R.id.et_reading_first)).setText(value);
        dialog.requireView().findViewById(R.id.done).performClick();
        idle();
    }
}
