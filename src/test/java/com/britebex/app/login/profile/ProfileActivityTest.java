/*
 * Drives the profile screen against the backend server. It shows the synced employee, saves an
 * edited e-mail that a later sync reads back, refuses an e-mail without an at sign, and uploads a
 * photo from the camera or the gallery. Setup signs in and runs the master-data sync, which fills
 * the employee table that openProfile reads to build the screen's extra. The photo tests read the
 * uploaded address from ProfileViewModel and count an upload as done once that address points
 * under the server's files/ path.
 */
package com.britebex.app.login.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.britebex.app.login.R;
import com.britebex.app.login.profile.models.EmpProfileParam;
import com.britebex.app.login.profile.viewmodels.ProfileViewModel;
import com.britebex.book.AppTestSupport;
import com.britebex.book.activities.MainActivity;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.v2.db.BookTaskDBManager;
import com.britebex.book.v2.db.entities.MstEmployeeEntity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubs.server.BackendStandIn;

/** My profile: name, title, e-mail and photo shown; e-mail edited; photo taken with the camera or picked from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    private BackendStandIn server;
    private Application app;

    @Before
    public void signInAndSync() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
        AppTestSupport.signIn("dana.reyes", "Harbor#11", "7777");
        AppTestSupport.syncMasterData();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopServer(server);
    }

    /** Opens the profile with the extra that the drawer header builds from the synced employee. */
    private ProfileActivity openProfile() {
        AppAccessUserPreference user = new AppAccessUserPreference(app);
        // Looks up the employee by the signed-in id as a string, so it needs the sync in setup to
        // have stored that row.
        MstEmployeeEntity employee = BookTaskDBManager.getInstance(app).getMstEmployeeDao().getEmployee(String.valueOf(user.getEmpId()));
        EmpProfileParam param = new EmpProfileParam();
        param.setName(employee.getFullName());
        param.setTitle(employee.getTitle());
        param.setEmpEmail(employee.getEmailId());
        param.setImgUrl(user.getEmpImgUrl());
        param.setId(String.valueOf(user.getEmpId()));
        Intent intent = new Intent(app, ProfileActivity.class).putExtra(ProfileActivity.EXTRA_EMA_DETAILS, param);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        // The condition is already true, so this only drains the main looper once, which runs the
        // work posted while the screen was set up.
        AppTestSupport.idleUntil(() -> true);
        return profile;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps the e-mail row, types into the edit field, then taps save; the outcome arrives later,
     * so callers idle or wait afterwards.
     */
    private static void saveEmail(ProfileActivity profile, String email) {
        profile.findViewById(R.id.llEmail).performClick();
        ((EditText) profile.findViewById(R.id.etEmail)).setText(email);
        profile.findViewById(R.id.tvSave).performClick();
    }

    @Test
    public void showsTheEmployeeAndSavesANewEmail() {
        ProfileActivity profile = openProfile();
        assertEquals("Dana Reyes", text(profile, R.id.tvName));
        assertEquals("General Manager", text(profile, R.id.tvTitle));
        assertEquals("dana.reyes@harborfoods.example", text(profile, R.id.tvEmail));

        saveEmail(profile, "dana@harborfoods.example");
        AppTestSupport.idleUntil(() -> text(profile, R.id.tvEmail).equals("dana@harborfoods.example"));
        // A second sync pulls the saved e-mail from the server into the local table, so the check
        // below reads what the server stored rather than what the screen shows; employee "11" has
        // to be the signed-in employee's id.
        AppTestSupport.syncMasterData();
        assertEquals("dana@harborfoods.example", BookTaskDBManager.getInstance(app).getMstEmployeeDao().getEmployee("11").getEmailId());
    }

    @Test
    public void invalidEmailIsRefused() {
        ProfileActivity profile = openProfile();
        // The address has no at sign; after one idle, the error sits on the TextInputLayout and
        // the shown e-mail keeps its synced value.
        saveEmail(profile, "dana.harborfoods.example");
        AppTestSupport.idleUntil(() -> true);
        assertEquals(profile.getString(R.string.err_invalid_email_id), ((TextInputLayout) profile.findViewById(R.id.til_email)).getError().toString());
        assertEquals("dana.reyes@harborfoods.example", text(profile, R.id.tvEmail));
    }

    @Test
    public void photoFromTheCameraIsUploadedAndReadBack() throws Exception {
        // With the permission granted up front, the photo tap starts the capture intent, and
        // getNextStartedActivityForResult returns that intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ProfileActivity profile = openProfile();
        profile.findViewById(R.id.lay_profile_img).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera saves the photo where the app's file provider maps the output address
        File photo = new File(app.getExternalFilesDir(null), output.getPath().replaceFirst("^/external_files/", ""));
        try (OutputStream out = new FileOutputStream(photo)) {
            // Writes a 64 by 64 JPEG at quality 90 into the file where the camera app would leave
            // its photo.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result is RESULT_OK with no data, so the photo can only be read from the output
        // address that the screen put in the capture intent.
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ProfileViewModel model = new ViewModelProvider(profile).get(ProfileViewModel.class);
        String files = server.baseUrl() + "files/";
        // String.valueOf turns a null address into the text "null", so the wait keeps polling
        // until the upload sets the address, instead of throwing.
        AppTestSupport.idleUntil(() -> String.valueOf(model.getEmpImgUrl().getValue()).startsWith(files));

        // A newly opened profile has to load the same address, which shows the upload was stored
        // and not only held by the first view model.
        ProfileViewModel reopened = new ViewModelProvider(openProfile()).get(ProfileViewModel.class);
        AppTestSupport.idleUntil(() -> String.valueOf(reopened.getEmpImgUrl().getValue()).startsWith(files));
        assertTrue(reopened.getEmpImgUrl().getValue().equals(model.getEmpImgUrl().getValue()));
    }

    @Test
    public void photoFromTheGalleryOfTheDrawersProfileIsUploaded() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.britebex.book.R.id.lay_menu_profile).performClick();
        // Builds the profile from the intent that the drawer started, so its extra is the one the
        // drawer header built rather than openProfile's.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        profile.findViewById(R.id.lay_profile_img).performClick();
        // From the drawer, the image tap shows a choice dialog whose first item is Gallery;
        // clicking position 0 with no view picks that item.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Gallery", choices.getAdapter().getItem(0));
        choices.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult gallery = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // Registers the JPEG bytes for the picked content address, so the app gets a real image
        // when it reads that address through the content resolver.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ProfileViewModel model = new ViewModelProvider(profile).get(ProfileViewModel.class);
        AppTestSupport.idleUntil(() -> String.valueOf(model.getEmpImgUrl().getValue()).startsWith(server.baseUrl() + "files/"));
    }
}
