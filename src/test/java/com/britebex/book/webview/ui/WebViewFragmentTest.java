/*
 * Tests the web-hosted screens under Robolectric against a BackendStandIn. setUp signs in, syncs
 * master data, drains the sign-in's started activities and builds a plain FragmentActivity. show
 * hosts WebViewFragment in that activity with a URL built the way the screens build it, and the
 * tests check the last loaded URL and headers through the WebView shadow. The page's JavaScript
 * interface registered as "ok" is called by reflection with the same method name and arguments a
 * page would use. Other tests drive WebViewActivity, PdfViewActivity, SignOffActivity's file
 * chooser and BaseActivity's drawer entries.
 */
package com.britebex.book.webview.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.britebex.app.login.preferences.LoggedInEmployeeInfo;
import com.britebex.app.login.preferences.UserLoginPreference;
import com.britebex.book.AppTestSupport;
import com.britebex.book.R;
import com.britebex.book.activities.BaseActivity;
import com.britebex.book.pdfViewer.PdfViewActivity;
import com.britebex.book.signoff.SignOffActivity;
import com.britebex.book.preference.APIPreference;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.util.FolderUtil;
import com.britebex.book.v2.db.BookTaskDBManager;
import com.britebex.book.v2.db.entities.MstAppDynaReportsEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

import stubs.server.BackendStandIn;

/**
 * The web-hosted tabs: each loads the page its code builds from the synced data in WebViewFragment
 * (hosted here in a plain activity, as the main screen hosts it), with the session's headers, and
 * the page's "ok" bridge does its part when called as the page calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {
    /**
     * Started by signIn in setUp; tests build their expected URLs from its baseUrl.
     */
    private BackendStandIn server;
    private Application app;
    /**
     * A bare host; getNextStartedActivity on it shows what the fragment started.
     */
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        server = signIn("dana.reyes", "Harbor#11");
        app = RuntimeEnvironment.getApplication();
        // The host activity is built after sign-in, so it starts with a signed-in session.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Signs in as the app does and syncs the master data (the main screen's first sync). */
    private static BackendStandIn signIn(String userId, String password) throws Exception {
        BackendStandIn server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
        AppTestSupport.signIn(userId, password, "7777");
        AppTestSupport.syncMasterData();
        // The sign-in opened the main screen; what the test opens comes after.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return server;
    }

    @After
    public void stop() throws Exception {
        AppTestSupport.stopServer(server);
    }

    private WebView show(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(WebViewFragment.KEY_URL, url);
        fragment.setArguments(args);
        // commitNow adds the fragment synchronously, so its view and WebView exist as soon as this
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView().findViewById(R.id.webView);
    }

    private static Object bridge(WebView webView, String method, Class<?>[] types, Object... args) throws Exception {
        // The bridge object is looked up under the JavaScript name "ok". Its public method is
        // found by name and parameter types and invoked, the way a page script calls it.
        Object bridge = shadowOf(webView).getJavascriptInterface("ok");
        return bridge.getClass().getMethod(method, types).invoke(bridge, args);
    }

    @Test
    public void dashboardLoadsTheSyncedReportForTheEmployee() {
        int empId = new AppAccessUserPreference(app).getEmpId();
        // The label is read from the inflated dashboard tab layout, so the report lookup uses the
        // text the tab shows.
        TextView compliance = activity.getLayoutInflater().inflate(R.layout.dashboard_tab_layout, null).findViewById(R.id.taskCompliance);
        String url = APIPreference.getWebViewApiUrl() + BookTaskDBManager.getInstance(app).getAppDynaReportsDao()
                .getReportUrl(compliance.getText().toString()) + "?empid=" + empId;

        WebView webView = show(url);

        // The fragment loads the URL unchanged, and sends the stored auth token in the
        // Authorization header.
        assertEquals(server.baseUrl() + "dashboard/task-compliance?empid=" + empId, shadowOf(webView).getLastLoadedUrl());
        assertEquals(new UserLoginPreference().getAuthToken(), shadowOf(webView).getLastAdditionalHttpHeaders().get("Authorization"));
    }

    @Test
    public void reportsTabListsThePhoneReportsAndOpensOneWithTheEmployeeId() {
        // Exactly two report rows match these arguments; the first row's path and name go into the
        // activity's extras.
        List<MstAppDynaReportsEntity> reports = BookTaskDBManager.getInstance(app).getAppDynaReportsDao().getMstAppDynaReports(3, 6);
        assertEquals(2, reports.size());
        Intent intent = new Intent(app, WebViewActivity.class)
                .putExtra("URL", APIPreference.getWebViewApiUrl() + reports.get(0).getReportPath())
                .putExtra("TITLE", reports.get(0).getReportName());

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("Task completion", ((TextView) page.findViewById(R.id.textView)).getText().toString());
        WebView webView = page.findViewById(R.id.webView);
        // WebViewActivity appends "?empId=" and the employee id to the path it is given.
        assertEquals(server.baseUrl() + "reports/task-completion?empId=" + new AppAccessUserPreference(app).getEmpId(),
                shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void formsTabLoadsScreeningAndItsBridgeShowsTheVerificationReport() throws Exception {
        String url = APIPreference.getWebViewApiUrl() + String.format("screening/screeningview?empId=%s&deviceId=%s",
                new AppAccessUserPreference(app).getEmpId(), new LoggedInEmployeeInfo().getDeviceId());
        WebView webView = show(url);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // Gives a six-digit id that changes by day, from 100000 to 199999; for example, epoch day
        // 20000 gives 120000.
        String trnBookTaskId = String.valueOf(100000 + LocalDate.now().toEpochDay() % 100000);
        bridge(webView, "performClick", new Class<?>[]{String.class, String.class}, trnBookTaskId, "ViewReport");
        // The bridge starts the viewer asynchronously, so the test polls until an activity has
        // been started.
        AppTestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewActivity.class.getName(), pdf.getComponent().getClassName());
        String pdfUrl = server.baseUrl() + "files/report-" + trnBookTaskId + ".pdf";
        assertEquals(pdfUrl, pdf.getStringExtra("pdf_url"));

        // The viewer saves the PDF as report.pdf in the app temp folder. Once the file has
        // content, it is compared byte for byte with the same URL fetched directly.
        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, pdf).setup().get();
        assertEquals(app.getString(R.string.title_report), ((TextView) viewer.findViewById(R.id.textView)).getText().toString());
        File saved = new File(FolderUtil.getAppTempFolder(), "report.pdf");
        AppTestSupport.idleUntil(() -> saved.length() > 0);
        byte[] served;
        try (InputStream in = new URL(pdfUrl).openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void formsReportOfAnOccurrenceWithoutOneShowsTheMessage() throws Exception {
        WebView webView = show(APIPreference.getWebViewApiUrl() + "screening/screeningview?empId=" + new AppAccessUserPreference(app).getEmpId());
        // Occurrence 99 has no report. A toast with the no-PDF message appears instead, and no
        // activity is started.
        bridge(webView, "performClick", new Class<?>[]{String.class, String.class}, "99", "ViewReport");
        AppTestSupport.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.err_no_pdf_available), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void formsFileChooserHandsBackThePickedOrTakenPicture() {
        Intent forms = new Intent(app, SignOffActivity.class).putExtra(WebViewFragment.KEY_URL,
                APIPreference.getWebViewApiUrl() + "screening/screeningview?empId=" + new AppAccessUserPreference(app).getEmpId());
        SignOffActivity host = Robolectric.buildActivity(SignOffActivity.class, forms).setup().get();
        WebView webView = host.findViewById(R.id.webView);
        // A one-element array is used because lambdas capture only effectively final locals; the
        // callback stores its URIs in element 0.
        Uri[][] chosen = new Uri[1][];

        // Without the camera permission the first call delivers nothing yet and requests CAMERA.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> chosen[0] = uris, new NoChooserParams());
        assertNull(chosen[0]);
        assertEquals(Manifest.permission.CAMERA, shadowOf(host).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // With the permission granted, a chooser is started for a result. Its main intent is
        // GET_CONTENT, and its first initial intent is the camera, whose EXTRA_OUTPUT is the photo
        // URI.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> chosen[0] = uris, new NoChooserParams());
        ShadowActivity.IntentForResult chooser = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Intent camera = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(Looper.getMainLooper()).idle();
        // A result with no data Intent means the camera path, so the callback receives the photo
        // URI.
        shadowOf(host).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{photo}, chosen[0]);

        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> chosen[0] = uris, new NoChooserParams());
        chooser = shadowOf(host).getNextStartedActivityForResult();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // A result with data means a picked file, so that URI is handed back instead of the
        // camera's.
        shadowOf(host).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, chosen[0]);
    }

    /** The page's file input asks for any file. */
    private static class NoChooserParams extends WebChromeClient.FileChooserParams {
        @Override
        public int getMode() {
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[0];
        }

        @Override
        public boolean isCaptureEnabled() {
            return false;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }

        @Override
        public Intent createIntent() {
            return null;
        }
    }

    @Test
    public void helpAndWhatsNewOpenFromTheDrawer() {
        // BaseActivity is driven directly. Each menu item's started Intent is replayed into a
        // WebViewActivity, whose loaded URL gains the employee id query.
        BaseActivity drawer = Robolectric.buildActivity(BaseActivity.class).setup().get();
        String empId = "?empId=" + new AppAccessUserPreference(app).getEmpId();
        drawer.onNavigationItemSelected(new RoboMenuItem(R.id.menu_help));
        WebViewActivity help = Robolectric.buildActivity(WebViewActivity.class, shadowOf(drawer).getNextStartedActivity()).setup().get();
        assertEquals(server.baseUrl() + "content/html/apps/book/faq.html" + empId,
                shadowOf((WebView) help.findViewById(R.id.webView)).getLastLoadedUrl());

        drawer.onNavigationItemSelected(new RoboMenuItem(R.id.menu_whats_new));
        WebViewActivity news = Robolectric.buildActivity(WebViewActivity.class, shadowOf(drawer).getNextStartedActivity()).setup().get();
        assertEquals(app.getString(R.string.menu_whats_new), ((TextView) news.findViewById(R.id.textView)).getText().toString());
        assertEquals(server.baseUrl() + "content/html/apps/book/android/releases.html" + empId,
                shadowOf((WebView) news.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void linksToTheWebHostStayInsideAndOthersOpenOutside() {
        WebView webView = show(APIPreference.getWebViewApiUrl() + "screening/screeningview?empId=11");

        String inside = server.baseUrl() + "screening/form/3";
        // A link on the server's host is loaded in the same WebView.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, inside);
        assertEquals(inside, shadowOf(webView).getLastLoadedUrl());

        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://maps.example/place");
        // A link on another host starts an ACTION_VIEW Intent for that link. The WebView keeps the
        // last page it loaded inside.
        Intent outside = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://maps.example/place", outside.getDataString());
        assertEquals(inside, shadowOf(webView).getLastLoadedUrl());
    }
}
