/*
 * Exercises the master-data sync that follows sign-in. @Before signs in against a local server and
 * keeps the book database; tests run syncMasterData one or more times and inspect the tables
 * through row counts and DAOs. The cases cover a first fill, a second pass that asks only for rows
 * after the stored last row number, renewal of an expired token with the stored credentials, and a
 * failed renewal that sends MainActivity to the login screen. They also cover a stopped server and
 * a 401 after the session was ended at the server.
 */
package com.britebex.book.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.britebex.app.login.activities.LoginActivity;
import com.britebex.app.login.preferences.LoginSessionPreference;
import com.britebex.app.login.preferences.UserLoginPreference;
import com.britebex.app.login.repositories.LoginApiRepo;
import com.britebex.book.AppTestSupport;
import com.britebex.book.activities.MainActivity;
import com.britebex.book.activities.vm.MainActivityViewModel;
import com.britebex.book.util.DateService;
import com.britebex.book.v2.db.BookTaskDBManager;
import com.britebex.book.v2.db.entities.AppPermissionEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.server.BackendStandIn;

/** Master data and permissions pulled after sign-in into the book database. */
@RunWith(RobolectricTestRunner.class)
public class MasterDataSyncTest {
    private BackendStandIn server;
    /**
     * Obtained after sign-in and shared by every check in the test.
     */
    private BookTaskDBManager db;

    @Before
    public void signIn() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
        AppTestSupport.signIn("dana.reyes", "Harbor#11", "7777");
        db = BookTaskDBManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopServer(server);
    }

    private int count(String table) {
        // COUNT(*) returns one row even for an empty table, so moveToFirst always finds a row and
        // an empty table yields 0; try-with-resources closes the cursor.
        try (Cursor c = db.query("SELECT COUNT(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void firstSyncFillsTheMasterTables() {
        AppTestSupport.syncMasterData();
        // Id "11" is the signed-in account's employee id, the same id used for the permission row
        // and for changePassword below.
        assertEquals(4, count("MstEmployee"));
        assertEquals("General Manager", db.getMstEmployeeDao().getEmployee("11").getTitle());
        assertEquals(2, count("MstLocation"));
        assertEquals(3, count("MstBookTask"));
        assertEquals(9, count("MstBookQuestion"));
        AppPermissionEntity permission = db.getAppPermissionDao().getAppPermission("11");
        assertNotNull(permission);
        // The stored last row number is what a later sync sends so that it asks only for newer
        // rows.
        assertNotNull(db.getSyncLastRowNoDao().getRowNo());
    }

    @Test
    public void secondSyncAppliesOnlyNewerRows() {
        AppTestSupport.syncMasterData();
        // a row removed here is not sent again: the second sync asks only for rows after the last one
        db.getQuestionDao().deleteAll();
        // A location removed at the server is removed locally on the second sync, while location
        // 101 is kept.
        server.deleteMasterRecord("locations", "102");
        AppTestSupport.syncMasterData();
        assertEquals(0, count("MstBookQuestion"));
        assertNull(db.getMstLocationDao().getLocation("102"));
        assertNotNull(db.getMstLocationDao().getLocation("101"));
    }

    @Test
    public void expiredTokenSignsInAgainWithTheStoredCredentials() {
        UserLoginPreference login = new UserLoginPreference();
        String before = login.getAccessToken();
        // A timeout 1 ms in the past makes the token count as expired before the sync begins.
        login.setSessionTimeOutTime(System.currentTimeMillis() - 1);
        assertTrue(DateService.isAuthTokenExpired());
        MainActivityViewModel sync = AppTestSupport.syncMasterData();
        // A null logout value means the sync renewed the token without signalling a logout.
        assertNull(sync.getLogOut().getValue());
        assertFalse(DateService.isAuthTokenExpired());
        assertNotEquals(before, login.getAccessToken());
        assertEquals(4, count("MstEmployee"));
    }

    @Test
    public void failedSilentSignInLogsOutFromTheMainScreen() {
        AppTestSupport.syncMasterData();
        // An expired token together with a changed password makes the silent sign-in fail.
        new UserLoginPreference().setSessionTimeOutTime(System.currentTimeMillis() - 1);
        server.changePassword("11", "Harbor#99");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity syncs on its own when created; the test waits until it has started an
        // activity.
        AppTestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK means the login screen replaces the whole back stack.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Lets delayed work finish before the stored session is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(new LoginSessionPreference(RuntimeEnvironment.getApplication()).isLoggedOut());
    }

    @Test
    public void syncWithTheServerDownKeepsTheDataAndReportsNoError() {
        AppTestSupport.syncMasterData();
        String rowNo = db.getSyncLastRowNoDao().getRowNo();
        // With the server stopped, the sync must leave the row number, tables and permission
        // unchanged and report neither an error nor a logout.
        server.stop();
        MainActivityViewModel sync = AppTestSupport.syncMasterData();
        assertNull(sync.getSyncError().getValue());
        assertNull(sync.getLogOut().getValue());
        assertEquals(Boolean.FALSE, sync.getShowLoader().getValue());
        assertEquals(rowNo, db.getSyncLastRowNoDao().getRowNo());
        assertEquals(4, count("MstEmployee"));
        assertEquals(9, count("MstBookQuestion"));
        assertNotNull(db.getAppPermissionDao().getAppPermission("11"));
    }

    @Test
    public void syncRefusedByTheServerReportsItsError() {
        AppTestSupport.syncMasterData();
        // Ends the session at the server, so the next sync is refused with 401 while the local
        // rows stay.
        AppTestSupport.await((scope, c) -> new LoginApiRepo().doLogout(c));
        MainActivityViewModel sync = AppTestSupport.syncMasterData();
        assertEquals(401, sync.getSyncError().getValue().getStatusCode());
        assertEquals(4, count("MstEmployee"));
    }
}
