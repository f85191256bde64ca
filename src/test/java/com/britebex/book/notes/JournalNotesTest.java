/*
 * Robolectric tests of the journal feed that drive the real screens against a local HTTP server,
 * with no system to carry results between activities. Each test signs in during setup. startMain
 * then takes the intent the sign-in queued and builds MainActivity from it, and openJournal
 * selects the Journal tab and keeps the feed fragment in a field. Note and comment screens are
 * built from the intents the main screen starts for result. When they finish, returnResult hands
 * their result back to the main screen, which is how new, edited or deleted items reach the feed.
 */
package com.britebex.book.notes;

import static com.britebex.book.AppTestSupport.dialogMessage;
import static com.britebex.book.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import com.britebex.book.AppTestSupport;
import com.britebex.book.R;
import com.britebex.book.activities.AddJNoteActivity;
import com.britebex.book.activities.JNoteCommentActivity;
import com.britebex.book.activities.MainActivity;
import com.britebex.book.activities.NewNoteFilterActivity;
import com.britebex.book.constant.Constant;
import com.britebex.book.notes.fragments.JNoteFragment;
import com.britebex.book.v2.db.BookTaskDBManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stubs.server.BackendStandIn;

/**
 * Journal notes, signed in as dana.reyes against the stand-in and started as the app
 * starts the main screen: the Journal tab, its feed, a filter by type and date, writing a note (with
 * a photo, refused until complete, with a photo the server does not take), comments, deleting a
 * note. Results of the note and comment screens reach the feed through MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class JournalNotesTest {
    /**
     * Started before each test and stopped after it; one test also stops it early so that an
     * upload fails.
     */
    private BackendStandIn server;
    /**
     * Set by startMain; the helpers use it to find fragments and to receive relayed results.
     */
    private MainActivity main;
    /**
     * Set only by openJournal, so startNote and the filter button need the Journal tab opened
     * first.
     */
    private JNoteFragment feed;
    /**
     * Set by startNote and read by post, so post must follow a startNote call.
     */
    private ShadowActivity.IntentForResult noteRequest;

    /**
     * The order matters: the server must run before the sign-in, and the sign-in leaves
     * MainActivity's intent queued for startMain.
     */
    @Before
    public void signInAndSync() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
        AppTestSupport.signIn("dana.reyes", "Harbor#11", "7777");
        AppTestSupport.syncMasterData();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopServer(server);
    }

    /**
     * The main screen as the sign-in starts it; once its own sync has built the tabs, the Journal
     * tab (with its unread badge) is returned.
     */
    private TabLayout.Tab startMain() {
        // getNextStartedActivity removes the intent it returns, so this works once per sign-in; a
        // second main screen goes through the overload with a new intent.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        return startMain(start);
    }

    /** The main screen that the intent starts; once its own sync has built the tabs, its Journal tab. */
    private TabLayout.Tab startMain(Intent start) {
        // setup() takes the activity through create, start and resume, which begins its own sync.
        main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        // Each check moves the clock 100 ms, so the sync's delayed hand-over runs before the tab
        // count is read again.
        idleUntil(() -> { // the main screen's sync waits 100 ms before it hands over
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return tabs.getTabCount() > 0;
        });
        // Tabs are matched by their text; contentEquals compares the string with the CharSequence
        // the tab returns.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Journal".contentEquals(tabs.getTabAt(i).getText())) return tabs.getTabAt(i);
        }
        throw new AssertionError("no Journal tab");
    }

    /** Another employee's phone: signs in to the stand-in and adds a note there, as its note screen does. */
    private void noteBy(String userId, String password, String note) throws Exception {
        HttpClient http = HttpClient.newHttpClient();
        // Only the password is URL-encoded; the user id goes into the form as given, and the
        // tenant is fixed at 7777 as in setup's sign-in.
        String form = "grant_type=password&username=" + userId + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8) + "&acr_values=tenant:7777";
        HttpResponse<String> token = http.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "core/connect/token"))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
        // The token response is parsed as JSON, and its access_token becomes the bearer for the
        // second request.
        String bearer = JsonParser.parseString(token.body()).getAsJsonObject().get("access_token").getAsString();
        // The note body is sent as raw JSON exactly as passed in, so callers supply the ids and
        // the text.
        HttpResponse<String> added = http.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "api/journalnote/add")).header("Authorization", "Bearer " + bearer)
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(note)).build(), HttpResponse.BodyHandlers.ofString());
        // Only the status is checked; the note reaches the device through a later main screen's
        // sync.
        assertEquals(200, added.statusCode());
    }

    private RecyclerView openJournal() {
        return openJournal(startMain());
    }

    /** Taps the Journal tab: the feed, once its first page is there. */
    private RecyclerView openJournal(TabLayout.Tab journal) {
        // Selecting the tab queues a fragment transaction, and idling commits it so the fragment
        // can be found by its class-name tag.
        journal.select();
        ShadowLooper.idleMainLooper();
        feed = (JNoteFragment) main.getSupportFragmentManager().findFragmentByTag(JNoteFragment.class.getCanonicalName());
        RecyclerView notes = feed.requireView().findViewById(R.id.recycler_view);
        // The wait is for a non-empty adapter, so this helper needs at least one note on the
        // server.
        idleUntil(() -> notes.getAdapter().getItemCount() > 0);
        return notes;
    }

    private static View row(RecyclerView list, int position) {
        // Laying the list out at a fixed 1080x4000 size binds view holders for the rows that fit.
        // Redoing it on each call picks up adapter changes. A position that does not fit has no
        // holder, and the call then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void tapListItem(ListView list, String label) {
        // Only children laid out within the 2000-pixel height are searched, and the child index is
        // passed as both position and id.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.txt).equals(label)) {
                list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        }
        fail("no item " + label);
    }

    /** Picks an item of the popup menu on screen. */
    private static void choose(String title) {
        ShadowLooper.idleMainLooper();
        // The latest popup window is taken, so the menu must be the last popup shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = findList(popup.getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (items.getAdapter().getItem(i).toString().equals(title)) {
                // Items are matched by their toString, and the clicked view is a fresh row the
                // adapter builds with no view to reuse.
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no menu item " + title);
    }

    private static ListView findList(View view) {
        // The search is depth-first and returns the first ListView found, or null when the tree
        // has none.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * This assumes the latest dialog is an AlertDialog with a positive button; any other kind of
     * dialog fails the cast.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String alertAfterIdle() {
        // The alert is shown from a posted task, so the looper is drained before its message is
        // read.
        ShadowLooper.idleMainLooper();
        return dialogMessage();
    }

    /** "+" in the feed, then the note type in the type picker: the note screen it starts. */
    private AddJNoteActivity startNote(String type) {
        feed.requireView().findViewById(R.id.addNote).performClick();
        ShadowLooper.idleMainLooper();
        // The "+" button shows the type picker as a DialogFragment under this tag, and tapping a
        // type starts the note screen for result.
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("JNoteSelectionFragment");
        tapListItem(picker.requireView().findViewById(R.id.listView), type);
        noteRequest = shadowOf(main).getNextStartedActivityForResult();
        // The request code is what tells the main screen to treat the result as a new note, and
        // the request is kept in noteRequest for post.
        assertEquals(AddJNoteActivity.ADD_JNOTE, noteRequest.requestCode);
        return Robolectric.buildActivity(AddJNoteActivity.class, noteRequest.intent).setup().get();
    }

    /** Done on the note screen; its result reaches the main screen, which reloads the feed. */
    private void post(AddJNoteActivity screen, RecyclerView notes) {
        // The feed must grow by exactly one row; a reload that also brought in another server note
        // would never match.
        int before = notes.getAdapter().getItemCount();
        screen.findViewById(R.id.doneButton).performClick();
        // The screen finishes only after the note is accepted, so this waits out the upload.
        idleUntil(screen::isFinishing);
        returnResult(noteRequest, screen);
        idleUntil(() -> notes.getAdapter().getItemCount() == before + 1);
    }

    /** Hands a closed screen's result back to the main screen, as the system does. */
    private void returnResult(ShadowActivity.IntentForResult request, Activity screen) {
        // A screen that ends without RESULT_OK fails here rather than being relayed.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result goes under the original request intent, so the main screen sees the request
        // code it used.
        shadowOf(main).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Photos, then Gallery on the note screen; the gallery hands back a picture file. */
    private static void attachPhoto(AddJNoteActivity screen) throws Exception {
        screen.findViewById(R.id.addImageButton).performClick();
        // The attach button opens a dialog, and its gallery option starts a picker for result,
        // which is answered below.
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40x30 bitmap is written as PNG, for which the quality value is ignored; the file
            // sits in the screen's cache directory.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's answer carries only the file's Uri as its data.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Picks one item in the note screen's picker behind the given field. */
    private static void pick(AddJNoteActivity screen, int field, String tag, String item) {
        screen.findViewById(field).performClick();
        ShadowLooper.idleMainLooper();
        // The picker is a DialogFragment on the note screen's own manager, found by the tag the
        // caller passes; its Done applies the tapped item.
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        tapListItem(picker.requireView().findViewById(R.id.listView), item);
        picker.requireView().findViewById(R.id.doneButton).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void journalTabShowsTheFeedNewestFirstAndClearsTheBadge() throws Exception {
        TabLayout.Tab journal = startMain();
        // The badge lives in the tab's custom view.
        TextView badge = journal.getCustomView().findViewById(R.id.badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString()); // the note by Ana, not opened yet
        RecyclerView notes = openJournal(journal);
        assertEquals(View.GONE, badge.getVisibility());
        // Opening the tab also resets the count stored for employee "11" in the local database.
        assertEquals(0, (int) BookTaskDBManager.getInstance(main).getMstEmployeeDao().getEmployee("11").getNoteBadgeCount());
        assertEquals(2, notes.getAdapter().getItemCount());
        // Row 0 holds the newer note, so the feed is ordered newest first.
        assertEquals("Walk-in freezer door seal replaced.", text(row(notes, 0), R.id.noteDetail));
        assertEquals("Produce delivery moved to 9am tomorrow.", text(row(notes, 1), R.id.noteDetail));
        assertEquals("Sam Ortiz", text(row(notes, 1), R.id.tv_user_name));
        assertEquals("Shift hand-over (Evening)", text(row(notes, 1), R.id.noteType));

        // Sam writes a note for Harbor Kitchen; the main screen that its notification starts counts it after its sync
        noteBy("sam.ortiz", "Harbor#12", "{\"journalNoteId\":\"2\",\"notes\":\"Dish machine descaled.\",\"locationIds\":[\"101\"]}");
        // A fresh main screen is needed because the first intent was consumed; its own sync picks
        // up the note just added on the server.
        badge = startMain(new Intent(main, MainActivity.class)).getCustomView().findViewById(R.id.badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString()); // Ana's note, still not opened, and Sam's
    }

    @Test
    public void filterByTypeAndDateNarrowsTheFeed() {
        RecyclerView notes = openJournal();
        // A new Maintenance note is posted first, which gives a note recent enough for the date
        // filter.
        AddJNoteActivity screen = startNote("Maintenance");
        ((EditText) screen.findViewById(R.id.noteDetail)).setText("Ice machine descaled.");
        post(screen, notes);
        feed.requireView().findViewById(R.id.btn_filter).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        NewNoteFilterActivity filter = Robolectric.buildActivity(NewNoteFilterActivity.class, started.intent).setup().get();
        // with no location stored the location list stays empty, and its Done leads back to the options
        BookTaskDBManager.getInstance(filter).getMstLocationDao().deleteAll();
        row(filter.findViewById(R.id.rv_filter_category), 2).performClick(); // Location
        idleUntil(() -> filter.findViewById(R.id.tv_no_data) != null && filter.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        filter.findViewById(R.id.tv_done_selection).performClick();
        ShadowLooper.idleMainLooper();
        row(filter.findViewById(R.id.rv_filter_category), 0).performClick(); // Note type
        ShadowLooper.idleMainLooper();
        RecyclerView types = filter.findViewById(R.id.rv_sub_filter_list);
        // Every type row whose text is Maintenance gets its check box clicked.
        for (int i = 0; i < types.getAdapter().getItemCount(); i++) {
            if (text(row(types, i), R.id.cb_item_filter).equals("Maintenance")) row(types, i).findViewById(R.id.cb_item_filter).performClick();
        }
        filter.findViewById(R.id.tv_done_selection).performClick();
        ShadowLooper.idleMainLooper();
        row(filter.findViewById(R.id.rv_filter_category), 1).performClick(); // Date
        ShadowLooper.idleMainLooper();
        ((RadioButton) filter.findViewById(R.id.rb_last_7_days)).setChecked(true);
        filter.findViewById(R.id.tv_done_selection).performClick();
        ShadowLooper.idleMainLooper();
        // Apply finishes the filter screen, and its result is then relayed to the main screen.
        filter.findViewById(R.id.tv_apply_filter).performClick();
        returnResult(started, filter);
        // Of the three notes, only the one just posted is left by the type and last-seven-days
        // filters.
        idleUntil(() -> notes.getAdapter().getItemCount() == 1);
        assertEquals("Ice machine descaled.", text(row(notes, 0), R.id.noteDetail));
        // The filter count shows 2 with type and date set and the location choice left empty.
        assertEquals("2", text(feed.requireView(), R.id.tv_filter_count));
    }

    @Test
    public void noteWithTextAndPhotoIsPostedAndComesFirst() throws Exception {
        RecyclerView notes = openJournal();
        AddJNoteActivity screen = startNote("Maintenance");
        ((EditText) screen.findViewById(R.id.noteDetail)).setText("Fryer 2 oil changed.");
        attachPhoto(screen);
        // The picked photo shows once in the screen's image list before posting.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_images)).getAdapter().getItemCount());
        post(screen, notes);
        View first = row(notes, 0);
        assertEquals("Fryer 2 oil changed.", text(first, R.id.noteDetail));
        assertEquals(1, ((ViewGroup) first.findViewById(R.id.attachedImageParent)).getChildCount());
    }

    @Test
    public void noteWhosePhotoCannotBeUploadedIsNotSent() throws Exception {
        openJournal();
        AddJNoteActivity screen = startNote("Maintenance");
        ((EditText) screen.findViewById(R.id.noteDetail)).setText("Grill grates replaced.");
        // The server is stopped before the photo is attached, so the upload on Done cannot reach
        // it.
        server.stop();
        attachPhoto(screen);
        screen.findViewById(R.id.doneButton).performClick();
        idleUntil(() -> Constant.UNEXP_MSG.equals(dialogMessage()));
        // The unexpected-error alert is shown and the screen stays open, so the note is not sent.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void noteIsRefusedUntilItHasItsShiftLocationAndText() {
        RecyclerView notes = openJournal();
        AddJNoteActivity screen = startNote("Shift hand-over");
        ((EditText) screen.findViewById(R.id.noteDetail)).setText("   ");
        // The text is only spaces. With shift, location and text all missing, the shift message
        // comes first, so the checks run in that order.
        screen.findViewById(R.id.doneButton).performClick();
        assertEquals(Constant.JNOTE_SHIFT_SELECTION_VALIDATION_MSG, alertAfterIdle());
        pick(screen, R.id.shiftSpinner, "JShiftSelectionFragment", "Evening");
        screen.findViewById(R.id.doneButton).performClick();
        assertEquals(Constant.JNOTE_LOCATION_SELECTION_VALIDATION_MSG, alertAfterIdle());
        pick(screen, R.id.locationSpinner, "JLocationSelectionFragment", "HBK");
        screen.findViewById(R.id.doneButton).performClick();
        assertEquals(Constant.JNOTE_MSG_SELECTION_VALIDATION_MSG, alertAfterIdle());
        assertFalse(screen.isFinishing());
        ((EditText) screen.findViewById(R.id.noteDetail)).setText("Walk-in at 3C, check it at close.");
        post(screen, notes);
        // The type label joins the note type with the chosen shift in parentheses.
        assertEquals("Shift hand-over (Evening)", text(row(notes, 0), R.id.noteType));
    }

    @Test
    public void commentIsAddedEditedAndDeleted() {
        RecyclerView notes = openJournal();
        // Row 1 is the older note, which already has one comment; tapping its comment link starts
        // the comment screen for result.
        row(notes, 1).findViewById(R.id.commentLayout).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AddJNoteActivity.ADD_JNOTE_COMMENT, started.requestCode);
        JNoteCommentActivity screen = Robolectric.buildActivity(JNoteCommentActivity.class, started.intent).setup().get();
        RecyclerView comments = screen.findViewById(R.id.recycler_view);
        idleUntil(() -> comments.getAdapter().getItemCount() == 1);
        EditText box = screen.findViewById(R.id.commentEditText);
        box.setText("Supplier confirmed.");
        screen.findViewById(R.id.submitCommentLayout).performClick();
        idleUntil(() -> comments.getAdapter().getItemCount() == 2);
        // The new comment's position is not assumed, so it is found by its text, and the index
        // stays fixed for the later lambdas.
        int mine = text(row(comments, 0), R.id.noteComment).equals("Supplier confirmed.") ? 0 : 1;
        row(comments, mine).findViewById(R.id.editDeleteMenu).performClick();
        choose("Edit comment");
        box.setText("Supplier confirmed for 9am.");
        screen.findViewById(R.id.submitCommentLayout).performClick();
        // Editing replaces the comment in place rather than adding a row.
        idleUntil(() -> text(row(comments, mine), R.id.noteComment).equals("Supplier confirmed for 9am."));
        row(comments, mine).findViewById(R.id.editDeleteMenu).performClick();
        choose("Delete");
        confirm();
        idleUntil(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("Thanks, noted.", text(row(comments, 0), R.id.noteComment));
        screen.findViewById(R.id.backButtonLayout).performClick();
        // Back finishes the screen with a result, which lets the feed refresh the comment count.
        returnResult(started, screen);
        assertEquals("Comments (1)", text(row(notes, 1), R.id.commentLinkText));
    }

    @Test
    public void deletingANoteRemovesIt() {
        RecyclerView notes = openJournal();
        AddJNoteActivity screen = startNote("Maintenance");
        ((EditText) screen.findViewById(R.id.noteDetail)).setText("Hood filters cleaned.");
        post(screen, notes);
        // The note just posted is row 0; its delete goes through a popup menu and then a
        // confirmation dialog.
        row(notes, 0).findViewById(R.id.deleteNote).performClick();
        choose("Delete");
        confirm();
        // The feed is back to the two notes from setup, newest first.
        idleUntil(() -> notes.getAdapter().getItemCount() == 2);
        assertEquals("Walk-in freezer door seal replaced.", text(row(notes, 0), R.id.noteDetail));
    }
}
