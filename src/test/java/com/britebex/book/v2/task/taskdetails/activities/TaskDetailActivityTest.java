/*
 * Tests the task detail screen under Robolectric with a very tall screen configuration, so
 * questions further down a checklist are laid out without scrolling. Each test signs in, opens a
 * task through the task list, answers questions by clicking the views of each question row and
 * filling in the dialogs they open, then submits. After submitting, it waits for the activity to
 * finish and reads back what the server stored, through TaskApiRepo, keyed by question detail id.
 * The camera is played by writing a JPEG where the capture intent asked for it. One test submits
 * while offline and then drives the pending-submission flow by creating MainActivityViewModel and
 * reporting the network as available.
 */
package com.britebex.book.v2.task.taskdetails.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.book.AppTestSupport;
import com.britebex.book.R;
import com.britebex.book.activities.vm.MainActivityViewModel;
import com.britebex.book.recordtemp.thermaworks.dialog.NumberDialogFragment;
import com.britebex.book.util.FolderUtil;
import com.britebex.book.v2.ca.raise_ticket.LocalCAActivity;
import com.britebex.book.v2.db.BookTaskDBManager;
import com.britebex.book.v2.task.TaskScreens;
import com.britebex.book.v2.task.db.dao.TrnAnswerDao;
import com.britebex.book.v2.task.repo.TaskApiRepo;
import com.britebex.book.v2.task.taskdetails.dialog_fragments.TextInputDialogFragment;
import com.britebex.book.v2.task.taskdetails.dialogfragments.SignatureDialogFragment;
import com.britebex.book.v2.task.taskdetails.models.AnswerDetailsResponse;
import com.britebex.book.v2.task.taskdetails.models.LocalCaDTO;
import com.britebex.book.v2.task.taskdetails.models.TaskDetailResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import stubs.server.BackendStandIn;

/** Filling in and submitting a task checklist, from the task detail screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class TaskDetailActivityTest {
    /**
     * Started in setUp and stopped in tearDown; storedAnswers reads submissions back from it.
     */
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
        // Sign-in is left to each test through openTask, since the tests use different users.
        TaskScreens.network(true);
    }

    @After
    public void tearDown() throws Exception {
        TaskScreens.closeScreens();
        AppTestSupport.stopServer(server);
    }

    private static void idle() {
        TaskScreens.idle();
    }

    /**
     * Signs in, opens the task list of the given type and taps the task, as the Tasks tab does;
     * returns the detail screen.
     */
    private TaskDetailActivity openTask(String userId, String password, int taskType, String taskName) {
        AppTestSupport.signIn(userId, password, "7777");
        AppTestSupport.syncMasterData();
        // The task is reached through the list, the same path the Tasks tab takes, so the detail
        // screen gets its task the way the app passes it.
        return TaskScreens.openTask(taskType, taskName);
    }

    /** Types a text into the text dialog that a footer or text answer opens, and confirms it. */
    private static void enterText(TaskDetailActivity detail, String text) {
        // The text dialog must already be shown by the caller's click. The idle after Done lets
        // the answer be applied before the next step reads it.
        Fragment dialog = TaskScreens.shown(detail, TextInputDialogFragment.class);
        ((EditText) dialog.requireView().findViewById(R.id.et_text_msg)).setText(text);
        dialog.requireView().findViewById(R.id.tv_done).performClick();
        idle();
    }

    /** Plays the camera app: writes a picture where the screen asked for it and returns OK. */
    private static void takePhoto(TaskDetailActivity detail, String trnTaskId, String trnDetailId) throws Exception {
        // The screen's next started activity-for-result must be the image capture. Only the output
        // URI's last path segment is used; the folder is rebuilt from FolderUtil for the task and
        // detail ids, so the picture lands where the screen will look for it.
        Intent capture = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(FolderUtil.getAppTaskQuestionFolder(trnTaskId, trnDetailId), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 64x48 bitmap compressed to JPEG at quality 90 gives a small, valid picture file.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data Intent, as a camera does when EXTRA_OUTPUT was set; the
        // picture is already in the file.
        shadowOf(detail).receiveResult(capture, Activity.RESULT_OK, null);
        idle();
    }

    /** The answers the stand-in holds for the task, by question, read the way the screen reads them. */
    private static Map<String, AnswerDetailsResponse> storedAnswers(String trnTaskId) {
        // AppTestSupport.await turns the repository's callback into a return value, so the
        // server's answers are read the same way the screen reads them.
        ApiResponse response = AppTestSupport.await((scope, c) -> new TaskApiRepo().getAnswerDetails(trnTaskId, c));
        Map<String, AnswerDetailsResponse> answers = new HashMap<>();
        // Keys are the detail ids as strings, such as "601", to match the lookups in the tests; a
        // repeated id would overwrite the earlier answer.
        for (AnswerDetailsResponse a : ((TaskDetailResponse) response.getBody()).getDetails()) answers.put(String.valueOf(a.getBookTaskDetailId()), a);
        return answers;
    }

    @Test
    public void answersAndSubmitsAChecklist() throws Exception {
        // The permission is granted first, so that tapping pick_image starts the camera instead of
        // asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TaskDetailActivity detail = openTask("dana.reyes", "Harbor#11", R.id.rb_general, "Opening checklist");
        // The view model's transaction task id is used twice: to build the photo folder path and
        // to read the stored answers afterwards.
        String trnTaskId = TaskScreens.fragment(detail).vm.trnTaskId;
        // reading, by the manual entry dialog
        TaskScreens.enterReading(detail, "Walk-in cooler temperature", "38");
        // The answer text is trimmed and split on spaces, and only the first token is compared, so
        // a unit after the number is ignored; a text of "38 F", for example, yields "38".
        assertEquals("38", ((TextView) TaskScreens.question(detail, "Walk-in cooler temperature").findViewById(R.id.answer)).getText().toString().trim().split(" ")[0]);
        // yes / no, with a comment
        TaskScreens.question(detail, "Hand sinks stocked?").findViewById(R.id.yes).performClick();
        idle();
        // The comment is added after Yes is chosen, through the add_comment_layout of the same
        // row.
        TaskScreens.question(detail, "Hand sinks stocked?").findViewById(R.id.add_comment_layout).performClick();
        enterText(detail, "Refilled soap");
        // not applicable
        TaskScreens.question(detail, "Sanitizer strength").findViewById(R.id.marks_as_nalayout).performClick();
        idle();
        // picture, by the camera
        TaskScreens.question(detail, "Photo of the prep line").findViewById(R.id.pick_image).performClick();
        idle();
        takePhoto(detail, trnTaskId, trnTaskId + "03");
        // check box, after choosing the item it is for
        ViewGroup items = TaskScreens.question(detail, "Floors swept").findViewById(R.id.lay_sub_question);
        ((ViewGroup) items.getChildAt(0)).getChildAt(0).performClick();
        idle();
        ListView options = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        options.performItemClick(null, 0, 0);
        idle();
        ((CompoundButton) TaskScreens.question(detail, "Floors swept").findViewById(R.id.checkBox)).setChecked(true);
        idle();

        // Submission is asynchronous, and the activity finishing is the signal that it is done;
        // reading the answers earlier could find them missing.
        detail.findViewById(R.id.tvSubmit).performClick();
        AppTestSupport.idleUntil(() -> {
            idle();
            return detail.isFinishing();
        });
        Map<String, AnswerDetailsResponse> answers = storedAnswers(trnTaskId);
        assertEquals("38", answers.get("601").getTaskValue());
        assertEquals("Yes", answers.get("602").getTaskValue());
        assertEquals("Refilled soap", answers.get("602").getComment());
        assertTrue(answers.get("603").getNa());
        assertNotNull(answers.get("604").getImage());
        assertEquals("Yes", answers.get("605").getTaskValue());
        assertEquals("Dining room", answers.get("605").getItemValue());
    }

    @Test
    public void answersOfTheOtherTypes() throws Exception {
        TaskDetailActivity detail = openTask("ana.silva", "Harbor#14", R.id.rb_general, "Closing checklist");
        String trnTaskId = TaskScreens.fragment(detail).vm.trnTaskId;
        // several readings: the first two in range make the third one unneeded
        TaskScreens.question(detail, "Hot holding temperature").findViewById(R.id.iv_record).performClick();
        Fragment readings = TaskScreens.shown(detail, NumberDialogFragment.class);
        ((EditText) readings.requireView().findViewById(R.id.et_reading_first)).setText("150");
        readings.requireView().findViewById(R.id.done).performClick();
        ((EditText) readings.requireView().findViewById(R.id.et_reading_second)).setText("160");
        readings.requireView().findViewById(R.id.done).performClick();
        idle();
        // timer: started, and stopped a minute and five seconds later
        TaskScreens.question(detail, "Fryer oil filtered for").findViewById(R.id.start).performClick();
        // Advancing the main looper's clock by 65 seconds stands in for real time between start
        // and stop, so the stored timer value is "65".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        TaskScreens.question(detail, "Fryer oil filtered for").findViewById(R.id.stop).performClick();
        idle();
        // text
        TaskScreens.question(detail, "Notes for the next shift").findViewById(R.id.iv_enter_text).performClick();
        enterText(detail, "Oil changed");

        detail.findViewById(R.id.tvSubmit).performClick();
        AppTestSupport.idleUntil(() -> {
            idle();
            return detail.isFinishing();
        });
        Map<String, AnswerDetailsResponse> answers = storedAnswers(trnTaskId);
        assertEquals("160", answers.get("606").getTaskValue());
        assertEquals("150", answers.get("606").getFirstReading());
        assertEquals("160", answers.get("606").getSecondReading());
        assertEquals("65", answers.get("607").getTaskValue());
        assertEquals("Oil changed", answers.get("608").getTaskValue());
    }

    @Test
    public void signatureAnswer() throws Exception {
        TaskDetailActivity detail = openTask("dana.reyes", "Harbor#11", R.id.rb_management, "Weekly manager walk");
        String trnTaskId = TaskScreens.fragment(detail).vm.trnTaskId;
        TaskScreens.question(detail, "Manager sign-off").findViewById(R.id.iv_pick_image).performClick();
        Fragment dialog = TaskScreens.shown(detail, SignatureDialogFragment.class);
        // The drawing pad is the first child of lay_signature. Three touch events, down, move and
        // up, at 0, 10 and 20 ms after t, draw one stroke, so Done has a signature to save.
        View pad = ((ViewGroup) dialog.requireView().findViewById(R.id.lay_signature)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 20, 0));
        dialog.requireView().findViewById(R.id.btnDone).performClick();
        // The signature image reaches the view model asynchronously; the test polls the first
        // question of the first equipment in the first section until its answer image is set, and
        // only then submits.
        AppTestSupport.idleUntil(() -> {
            idle();
            return TaskScreens.fragment(detail).vm.getShowData().getValue().get(0).getEquipmentList().get(0).getQuestionList().get(0).getAnswerDetail().getAnswerImage() != null;
        });
        detail.findViewById(R.id.tvSubmit).performClick();
        AppTestSupport.idleUntil(() -> {
            idle();
            return detail.isFinishing();
        });
        assertNotNull(storedAnswers(trnTaskId).get("609").getImage());
    }

    @Test
    public void readingOutOfRangeAsksForItsCorrectiveAction() {
        TaskDetailActivity detail = openTask("dana.reyes", "Harbor#11", R.id.rb_general, "Opening checklist");
        // The corrective action row stays hidden until a reading comes in.
        assertEquals(View.GONE, TaskScreens.question(detail, "Walk-in cooler temperature").findViewById(R.id.correctiveActionLayout).getVisibility());
        // the cooler's range is 33 - 41
        TaskScreens.enterReading(detail, "Walk-in cooler temperature", "45");
        View row = TaskScreens.question(detail, "Walk-in cooler temperature");
        assertEquals(View.VISIBLE, row.findViewById(R.id.correctiveActionLayout).getVisibility());
        row.findViewById(R.id.ca_icon).performClick();
        idle();
        Intent ca = shadowOf(detail).getNextStartedActivity();
        assertEquals(LocalCAActivity.class.getName(), ca.getComponent().getClassName());
        // The LocalCaDTO travels as a Serializable extra under "local_ca_details". Its task value
        // is only checked to start with "45", since it may carry more text after the number.
        LocalCaDTO details = (LocalCaDTO) ca.getSerializableExtra("local_ca_details");
        assertEquals("Walk-in cooler temperature", details.getQuestionName());
        assertTrue(details.getTaskValue().startsWith("45"));
    }

    @Test
    public void emptiedAnswerIsNotOfferedForSubmission() {
        TaskDetailActivity detail = openTask("ana.silva", "Harbor#14", R.id.rb_general, "Closing checklist");
        String trnTaskId = TaskScreens.fragment(detail).vm.trnTaskId;
        // Entering text enables Submit; that is the baseline for the check after the text is
        // cleared.
        TaskScreens.question(detail, "Notes for the next shift").findViewById(R.id.iv_enter_text).performClick();
        enterText(detail, "Oil changed");
        assertTrue(detail.findViewById(R.id.tvSubmit).isEnabled());
        // the answer is opened again and cleared
        TaskScreens.question(detail, "Notes for the next shift").findViewById(R.id.answer).performClick();
        // Whitespace alone counts as no answer: Submit turns disabled and the row shows its entry
        // icon again.
        enterText(detail, "   ");
        assertFalse(detail.findViewById(R.id.tvSubmit).isEnabled());
        assertEquals(View.VISIBLE, TaskScreens.question(detail, "Notes for the next shift").findViewById(R.id.iv_enter_text).getVisibility());
        // leaving asks nothing, and nothing reaches the server
        detail.findViewById(R.id.iv_back).performClick();
        idle();
        assertTrue(detail.isFinishing());
        assertNull(AppTestSupport.dialogMessage());
        assertFalse(storedAnswers(trnTaskId).containsKey("608"));
    }

    @Test
    public void answersMadeOfflineAreSentWhenTheNetworkIsBack() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TaskDetailActivity detail = openTask("dana.reyes", "Harbor#11", R.id.rb_general, "Opening checklist");
        String trnTaskId = TaskScreens.fragment(detail).vm.trnTaskId;
        // The network goes off only after the task has opened, so answers and submission stay on
        // the device; the two pending rows checked below are the reading and the photo.
        TaskScreens.network(false);
        TaskScreens.enterReading(detail, "Walk-in cooler temperature", "38");
        TaskScreens.question(detail, "Photo of the prep line").findViewById(R.id.pick_image).performClick();
        idle();
        takePhoto(detail, trnTaskId, trnTaskId + "03");
        detail.findViewById(R.id.tvSubmit).performClick();
        AppTestSupport.idleUntil(() -> {
            idle();
            return detail.isFinishing();
        });
        TrnAnswerDao answers = BookTaskDBManager.getInstance(RuntimeEnvironment.getApplication()).getTrnAnswerDao();
        assertEquals(2, answers.getAllTaskPendingSubmission().size());
        // the Tasks tab is left, so the list's refresh after the submission doesn't outlive the test
        TaskScreens.closeScreens();

        // MainActivity's view model waits for pending submissions; the system reports the network back
        ViewModelStore mainActivity = new ViewModelStore();
        new ViewModelProvider(mainActivity, new ViewModelProvider.AndroidViewModelFactory(RuntimeEnvironment.getApplication())).get(MainActivityViewModel.class);
        idle();
        TaskScreens.network(true);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Each registered NetworkCallback gets onAvailable with the active network, as the system
        // would send when connectivity returns.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) callback.onAvailable(cm.getActiveNetwork());
        AppTestSupport.idleUntil(() -> {
            idle();
            // The local answer rows for the task emptying out is the sign that the pending answers
            // were sent.
            return answers.getTaskAnswerList(trnTaskId).isEmpty();
        });
        Map<String, AnswerDetailsResponse> stored = storedAnswers(trnTaskId);
        assertEquals("38", stored.get("601").getTaskValue());
        assertNotNull(stored.get("604").getImage());
        // Clearing the store calls onCleared on the view model, so its work ends with the test.
        mainActivity.clear();
    }
}
