package com.britebex.book.v2.ca;

import static com.britebex.book.AppTestSupport.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.AppTestSupport;
import com.britebex.book.R;
import com.britebex.book.pdfViewer.PdfViewActivity;
import com.britebex.book.v2.ca.ca_option_menu.activity.AddCommentActivity;
import com.britebex.book.v2.ca.ca_option_menu.activity.CARaiseTicketActivity;
import com.britebex.book.v2.ca.ca_option_menu.activity.ShareCAActivity;
import com.britebex.book.v2.ca.details.activities.CaDetailsActivity;
import com.britebex.book.v2.ca.details.fragments.CaActivityTabFragment;
import com.britebex.book.v2.ca.details.models.responses.CaActivityTabResponse;
import com.britebex.book.v2.ca.details.viewmodel.CaActivityTabViewModel;
import com.britebex.book.v2.ca.details.viewmodel.CaDetailsCommonViewModel;
import com.britebex.book.v2.ca.fragments.ActionDialogFragment;
import com.britebex.book.managers.AppPermissionManager;
import com.britebex.book.v2.media_attachment.PlayAudioDialogFragment;
import com.britebex.book.v2.media_attachment.RecorderDialogFragment;
import com.britebex.book.v2.media_attachment.manager.MediaPlayerManager;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import stubs.server.BackendStandIn;

/**
 * One corrective action's screen and the actions started from it, signed in as
 * dana.reyes against the stand-in: its details and activity, a comment with a photo, assigning, and
 * raising a help-desk ticket.
 */
@RunWith(RobolectricTestRunner.class)
public class CaDetailsTest {
    /**
     * Kept from setUp so that tearDown stops the same server instance.
     */
    private BackendStandIn server;
    /**
     * Set by open; every helper and test reads the screen through this field, so open must run
     * first.
     */
    private CaDetailsActivity details;

    /**
     * A minimal PDF made of a catalog, a pages tree with one page and a trailer. It is written
     * byte for byte to a file, so the viewer's local copy can be compared with the source exactly.
     */
    private static final String ONE_PAGE_PDF = "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
            + "2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n"
            + "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 200 100] >> endobj\n"
            + "trailer << /Root 1 0 R >>\n%%EOF\n";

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

    /** Opens the plan as a notification does, with its id only, and waits for its details and activity. */
    private void open(String caId) {
        // setup() drives the activity through create, start, resume and visible before the poll
        // begins.
        details = Robolectric.buildActivity(CaDetailsActivity.class, new Intent().putExtra("extra_ca_id", caId)).setup().get();
        // The checks run in order and stop early, so the tab fragment is confirmed to be attached
        // before its view model is asked for, and the list is confirmed non-null before isEmpty is
        // called.
        idleUntil(() -> plan().getCaDetail() != null && activityTab() != null && activities() != null && !activities().isEmpty());
    }

    private CaActivityTabFragment activityTab() {
        // Returns null until the details screen has added the tab under its canonical-name tag,
        // which is why every poll checks it for null first.
        return (CaActivityTabFragment) details.getSupportFragmentManager().findFragmentByTag(CaActivityTabFragment.class.getCanonicalName());
    }

    private List<CaActivityTabResponse> activities() {
        // A provider scoped to the tab fragment returns the view model instance that the fragment
        // already uses, so this reads the fragment's own loaded activities and does not create
        // fresh ones.
        return new ViewModelProvider(activityTab()).get(CaActivityTabViewModel.class).getCaActivityModel().getCaActivities();
    }

    private CaDetailsCommonViewModel plan() {
        // Scoped to the activity, so it yields the view model that the details screen shares with
        // its tabs.
        return new ViewModelProvider(details).get(CaDetailsCommonViewModel.class);
    }

    private static boolean hasText(View view, String text) {
        // Walks the view tree depth first and returns on the first TextView whose text equals the
        // given string exactly. contentEquals compares characters, so spans in the displayed text
        // do not matter.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        // The loop recurses into every child of a group. An empty group, or any view that is
        // neither a TextView nor a group, ends as false.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** Taps the action button, then the named action in the sheet; gives the screen it starts. */
    private Intent act(String action) {
        details.findViewById(R.id.fab_add).performClick();
        // Idling lets the sheet's fragment transaction run, so the fragment can be found in the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
        ActionDialogFragment sheet = null;
        // The loop keeps the last ActionDialogFragment it meets rather than stopping at the first
        // one.
        for (Fragment f : details.getSupportFragmentManager().getFragments()) if (f instanceof ActionDialogFragment) sheet = (ActionDialogFragment) f;
        RecyclerView rows = sheet.requireView().findViewById(R.id.rvTaskList);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // RecyclerView only binds the rows near its viewport. Scrolling to each position and
            // idling makes findViewHolderForAdapterPosition return a holder instead of null.
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (hasText(row, action)) {
                // The click goes to the row's action_container rather than the row view itself,
                // and the loop stops at the first row whose text matches.
                row.findViewById(R.id.action_container).performClick();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // peek leaves the started intent in place, so null can be returned for actions that start
        // no screen, such as Assign, which opens a dialog. Otherwise get removes the intent and
        // hands it back.
        return shadowOf(details).peekNextStartedActivityForResult() == null ? null : shadowOf(details).getNextStartedActivityForResult().intent;
    }

    @Test
    public void detailsShowThePlanAndItsActivity() {
        open("9001");
        assertEquals("Walk-in cooler read 45 °F: move stock, call service", plan().getCaDetail().getPlan().getActionItem());
        assertTrue(hasText(activityTab().requireView(), "Walk-in cooler read 45 °F: move stock, call service"));
        assertEquals("Service called, technician due at 10:00", activities().get(0).getNotes());
        assertTrue(hasText(activityTab().requireView(), "Service called, technician due at 10:00"));
        // The tab title shows the count of loaded activities, here one entry.
        assertEquals("Activity (1)", ((TabLayout) details.findViewById(R.id.tab_layout)).getTabAt(0).getText().toString());
    }

    @Test
    public void commentWithAPhotoAppearsInTheActivityTab() throws IOException {
        open("9001");
        // The returned intent is the request that the details screen made; the same instance is
        // later passed to receiveResult so the result reaches the matching request.
        Intent request = act("Add comment");
        AddCommentActivity comment = Robolectric.buildActivity(AddCommentActivity.class, request).setup().get();
        ((EditText) comment.findViewById(R.id.edt_comment)).setText("New gasket fitted");
        // The camera grant is set before the tap, so the source chooser dialog can appear without
        // a permission prompt. Its first item is expected to lead to a gallery pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((View) comment.findViewById(R.id.iv_add_image).getParent()).performClick();
        // the photo picked from the gallery
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gasket.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 64 by 48 JPEG is written before the picker result is delivered, so the file
            // behind the returned URI can be read.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        AlertDialog from = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(from).clickOnItem(0);
        Intent gallery = shadowOf(comment).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The result arrives as if the gallery returned the file's URI. The request intent is used
        // so it matches the pending request.
        shadowOf(comment).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        comment.findViewById(R.id.tv_add).performClick();
        idleUntil(comment::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(comment).getResultCode());
        // Handing RESULT_OK back to the details screen is what should make it reload; the poll
        // then waits for the new entry.
        shadowOf(details).receiveResult(request, Activity.RESULT_OK, null);
        idleUntil(() -> activityTab() != null && activities() != null && activities().size() == 2);
        // The comment just added is expected to be second, after the one existing activity.
        CaActivityTabResponse added = activities().get(1);
        assertEquals("New gasket fitted", added.getNotes());
        assertEquals("image/jpeg", added.getAttachments()[0].getContentType());
    }

    @Test
    public void attachedPdfOpensFromItsLocalFile() throws IOException {
        // the organisation's PDF size limit comes with the sync
        AppTestSupport.syncMasterData();
        // The id is opened only after the sync, so the comment screen sees the synced limit.
        open("9001");
        Intent request = act("Add comment");
        AddCommentActivity comment = Robolectric.buildActivity(AddCommentActivity.class, request).setup().get();
        ((View) comment.findViewById(R.id.iv_add_pdf).getParent()).performClick();
        Intent picker = shadowOf(comment).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // a document that cannot be read is refused, and nothing is attached
        File unreadable = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scan.pdf");
        // mkdirs creates a directory under the PDF's name, so the URI points at something that
        // cannot be read as a file.
        assertTrue(unreadable.mkdirs());
        shadowOf(comment).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(unreadable)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(comment.getString(R.string.err_media_attachment), ShadowToast.getTextOfLatestToast());
        RecyclerView none = comment.findViewById(R.id.layout_pdf_attachment).findViewById(R.id.rv_attachment);
        // The attachment list may have no adapter yet or an empty one, and either counts as
        // nothing attached.
        assertTrue(none.getAdapter() == null || none.getAdapter().getItemCount() == 0);
        ((View) comment.findViewById(R.id.iv_add_pdf).getParent()).performClick();
        picker = shadowOf(comment).getNextStartedActivityForResult().intent;
        // the document picked: a one-page PDF
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "invoice.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write(ONE_PAGE_PDF.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        }
        shadowOf(comment).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        RecyclerView attached = comment.findViewById(R.id.layout_pdf_attachment).findViewById(R.id.rv_attachment);
        // The attachment row is bound only after the picked file has been handled, so the poll
        // waits for its holder before tapping it.
        idleUntil(() -> attached.findViewHolderForAdapterPosition(0) != null);
        attached.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_pdf).performClick();
        Intent view = shadowOf(comment).getNextStartedActivity();
        assertEquals(PdfViewActivity.class.getName(), view.getComponent().getClassName());

        // The viewer gets a file path under pdf_url rather than the picked URI. Comparing bytes
        // shows it is a complete copy of the picked file.
        File copy = new File(view.getStringExtra("pdf_url"));
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(copy.toPath()));

        // PdfRenderer has no native part under Robolectric, so no page is drawn: the viewer's log
        // names the file that it handed to the renderer, the picked PDF's local copy.
        Robolectric.buildActivity(PdfViewActivity.class, view).setup();
        // The log line must name exactly that copy's path, which ties the file the viewer opened
        // to the attachment that was tapped.
        assertTrue(ShadowLog.getLogsForTag(PdfViewActivity.class.getName()).stream().anyMatch(log -> log.msg.equals("Cannot show " + copy.getPath())));
    }

    @Test
    public void assigningChangesTheAssignee() {
        open("9001");
        assertEquals("Sam Ortiz", plan().getCaDetail().getPlan().getResEmp().getName());
        // Assign opens a dialog instead of a screen, so act's return value is not used here.
        act("Assign");
        // The poll waits until the people picker's view exists and its list has laid out exactly
        // two rows, so both holders can be fetched below.
        idleUntil(() -> details.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.britebex.book.v2.dialogfragments.EmployeeDialogFragment && f.getView() != null
                && ((RecyclerView) f.requireView().findViewById(R.id.rvTaskList)).getChildCount() == 2));
        Fragment picker = details.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.britebex.book.v2.dialogfragments.EmployeeDialogFragment).findFirst().get();
        RecyclerView people = picker.requireView().findViewById(R.id.rvTaskList);
        // the responsible person is not offered again: Dana Reyes and Lee Chen
        for (int i = 0; i < 2; i++) {
            View row = people.findViewHolderForAdapterPosition(i).itemView;
            // Only the row whose text matches the new assignee is tapped, through the parent of
            // its name view.
            if (hasText(row, "Lee Chen")) ((View) row.findViewById(R.id.tv_user_name).getParent()).performClick();
        }
        // The assignee is read back from the shared view model, so the poll ends only once the
        // change has been reloaded into it.
        idleUntil(() -> "Lee Chen".equals(plan().getCaDetail().getPlan().getResEmp().getName()));
    }

    @Test
    public void ticketNeedsATitleThenIsRaisedAndShownInTheDetailsTab() {
        open("9001");
        Intent request = act("Raise ticket");
        CARaiseTicketActivity ticket = Robolectric.buildActivity(CARaiseTicketActivity.class, request).setup().get();
        // The ticket form fills its category asynchronously, so the title and button checks wait
        // until it is shown.
        idleUntil(() -> hasText(ticket.findViewById(R.id.tv_category), "Refrigeration"));
        // the question comes as the title, which the user may change but not leave empty
        EditText title = ticket.findViewById(R.id.edt_title);
        TextView submit = ticket.findViewById(R.id.tv_add);
        assertEquals("Walk-in cooler temperature", title.getText().toString());
        title.setText("");
        // The submit button's enabled state tracks the title text: it is off when the text is
        // empty and back on as soon as any text is typed.
        assertFalse(submit.isEnabled());
        title.setText("Cooler gasket");
        assertTrue(submit.isEnabled());
        submit.performClick();
        idleUntil(ticket::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ticket).getResultCode());
        shadowOf(details).receiveResult(request, Activity.RESULT_OK, null);
        // A ticket id on the reloaded detail marks the ticket as raised, and the tab layout is
        // checked as visible only after that.
        idleUntil(() -> plan().getCaDetail().getTrnTaskId() != null);
        assertEquals(View.VISIBLE, details.findViewById(R.id.tab_layout).getVisibility());
        // the details tab shows the ticket
        TabLayout tabs = details.findViewById(R.id.tab_layout);
        tabs.selectTab(tabs.getTabAt(1));
        // Tab 1 is the details tab. The poll waits for its container to be inflated and to show
        // both the category and the ticket status.
        idleUntil(() -> details.findViewById(R.id.lay_ca_details_tab_container) != null && hasText(details.findViewById(R.id.lay_ca_details_tab_container), "Refrigeration")
                && hasText(details.findViewById(R.id.lay_ca_details_tab_container), "Open"));
    }

    @Test
    public void voiceNoteIsRecordedAndPlayedInTheActivityTab() throws IOException {
        // Tapping the parent of the add-audio icon should start a microphone permission request.
        open("9001");
        ((View) activityTab().requireView().findViewById(R.id.iv_add_audio).getParent()).performClick();
        // the user allows the microphone
        details.onRequestPermissionsResult(AppPermissionManager.RC_MULTI_PERMISSION, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // The idle above lets the recorder dialog attach, and then it is found among the
        // activity's fragments.
        RecorderDialogFragment recorder = (RecorderDialogFragment) details.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RecorderDialogFragment).findFirst().get();
        // the microphone's part: the recording lands in the file the recorder was given
        try (FileOutputStream out = new FileOutputStream(recorder.requireArguments().getString(RecorderDialogFragment.KEY_URL))) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0x02, 0x1F, (byte) 0xFC});
        }
        recorder.requireView().findViewById(R.id.tv_done).performClick();
        // Upload success is seen as a second activity appearing in the tab's view model.
        idleUntil(() -> activities() != null && activities().size() == 2);
        CaActivityTabResponse.Attachments audio = activities().get(1).getAttachments()[0];
        assertTrue(audio.getContentType().startsWith("audio/"));
        // the player's part: the stand-in's file is a three-second clip
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getUrl()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        RecyclerView rows = activityTab().requireView().findViewById(R.id.rv_activity);
        // The row for the new activity must be bound before its audio area can be tapped.
        idleUntil(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lay_audio).performClick();
        idleUntil(MediaPlayerManager::isPrepared);
        // The player dialog is looked for in the tab fragment's child fragment manager, not in the
        // activity's.
        assertTrue(activityTab().getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PlayAudioDialogFragment));
    }

    @Test
    public void sharingNeedsValidAddressesThenSends() {
        open("9001");
        Intent request = act("Share");
        ShareCAActivity share = Robolectric.buildActivity(ShareCAActivity.class, request).setup().get();
        EditText emails = share.findViewById(R.id.et_emails);
        // The field takes a comma-separated list. One bad entry is enough to block sending, and
        // the toast names that entry.
        emails.setText("pat@harborfoods.example,pat.harbor");
        share.findViewById(R.id.tv_add).performClick();
        assertEquals("Invalid e-mail: pat.harbor", ShadowToast.getTextOfLatestToast());
        // After a refused send the screen stays open, so the text can be corrected and sent again.
        assertFalse(share.isFinishing());
        emails.setText("pat@harborfoods.example,lee@harborfoods.example");
        share.findViewById(R.id.tv_add).performClick();
        // With every address valid, the screen finishes with RESULT_OK and reports success in a
        // toast.
        idleUntil(share::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());
        assertEquals("Corrective action shared.", ShadowToast.getTextOfLatestToast());
    }
}
