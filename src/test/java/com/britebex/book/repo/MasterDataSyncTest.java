package com.britebex.book.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.preferences.UserLoginPreference;
import com.britebex.book.AppTestSupport;
import com.britebex.book.util.DateService;
import com.britebex.book.v2.db.BookTaskDBManager;
import com.britebex.book.v2.db.entities.AppPermissionEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendStandIn;

/** Master data and permissions pulled after sign-in into the book database (issue 5). */
@RunWith(RobolectricTestRunner.class)
public class MasterDataSyncTest {
    private BackendStandIn server;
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
        try (Cursor c = db.query("SELECT COUNT(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void firstSyncFillsTheMasterTables() {
        AppTestSupport.syncMasterData();
        assertEquals(4, count("MstEmployee"));
        assertEquals("General Manager", db.getMstEmployeeDao().getEmployee("11").getTitle());
        assertEquals(2, count("MstLocation"));
        assertEquals(3, count("MstBookTask"));
        assertEquals(9, count("MstBookQuestion"));
        AppPermissionEntity permission = db.getAppPermissionDao().getAppPermission("11");
        assertNotNull(permission);
        assertNotNull(db.getSyncLastRowNoDao().getRowNo());
    }

    @Test
    public void secondSyncAppliesOnlyNewerRows() {
        AppTestSupport.syncMasterData();
        // a row removed here is not sent again: the second sync asks only for rows after the last one
        db.getQuestionDao().deleteAll();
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
        login.setSessionTimeOutTime(System.currentTimeMillis() - 1);
        assertTrue(DateService.isAuthTokenExpired());
        SyncDataRepository repository = new SyncDataRepository(db);
        ApiResponse relogin = AppTestSupport.await((scope, c) -> repository.getLoginData(c));
        assertEquals(200, relogin.getStatusCode());
        assertFalse(DateService.isAuthTokenExpired());
        assertNotEquals(before, login.getAccessToken());
        AppTestSupport.syncMasterData();
        assertEquals(4, count("MstEmployee"));
    }
}
