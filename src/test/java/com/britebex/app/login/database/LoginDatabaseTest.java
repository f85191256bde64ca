/*
 * Checks saved sign-ins without a server. The first test fills the login preferences, inserts
 * through LoginDbRepository twice, expects a single row for that user carrying the preference
 * values, and deletes it. The second test inserts, queries and deletes a row through the
 * credentials content provider's URI, the way another app of the suite would reach it.
 */
package com.britebex.app.login.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;

import com.britebex.app.login.LoginAppManager;
import com.britebex.app.login.content_providers.CredentialContentProvider;
import com.britebex.app.login.content_providers.CredentialsContractList;
import com.britebex.app.login.content_providers.CredentialsContractUtil;
import com.britebex.app.login.database.entities.EmployeeCredentialsEntity;
import com.britebex.app.login.database.repositories.LoginDbRepository;
import com.britebex.app.login.preferences.LoggedInEmployeeInfo;
import com.britebex.app.login.preferences.UserLoginPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Saved sign-ins in the login database: stored after a sign-in, listed and removed, both through
 * LoginDbRepository and through the credentials content provider of another app of the suite.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginDatabaseTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The test application is handed to LoginAppManager before any repository or preference
        // below is created.
        LoginAppManager.INSTANCE.setInstance(app);
    }

    /**
     * Counts the rows with the given user id, so the tests can detect duplicate or leftover
     * entries.
     */
    private static int countUser(Iterable<EmployeeCredentialsEntity> rows, String userId) {
        int n = 0;
        for (EmployeeCredentialsEntity row : rows) if (row.userId.equals(userId)) n++;
        return n;
    }

    @Test
    public void signedInUserIsSavedListedAndRemoved() {
        UserLoginPreference login = new UserLoginPreference();
        login.setUserId("jdoe");
        login.setPassword("secret");
        login.setAccessId("acme");
        new LoggedInEmployeeInfo().setFirstName("Jane");

        LoginDbRepository repository = new LoginDbRepository();
        // insertCredentials takes no arguments; the saved row carries the password and first name
        // set in the preferences above, as the assertions below show.
        assertNotNull(repository.insertCredentials());
        // Inserting the same sign-in a second time must still leave one row for the user.
        assertNotNull(repository.insertCredentials());
        EmployeeCredentialsEntity saved = null;
        for (EmployeeCredentialsEntity row : repository.getCredentials()) if (row.userId.equals("jdoe")) saved = row;
        assertEquals(1, countUser(repository.getCredentials(), "jdoe"));
        assertEquals("secret", saved.getPassword());
        assertEquals("Jane", saved.getFirstName());

        // The delete matches on user id and access id and returns the number of rows removed, here
        // 1.
        assertEquals(1, repository.deleteCredential("jdoe", "acme"));
        assertEquals(0, countUser(repository.getCredentials(), "jdoe"));
    }

    @Test
    public void credentialTravelsThroughTheContentUri() {
        // Registers the provider under its authority so the resolver routes the content URI to it.
        Robolectric.setupContentProvider(CredentialContentProvider.class, CredentialsContractList.AUTHORITYP1);
        ContentResolver resolver = app.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("userId", "msmith");
        values.put("password", "pw");
        values.put("accessId", "acme");
        values.put("firstName", "Mary");
        values.put("lastName", "Smith");
        // The value keys are the column names that the cursor reads back below.
        resolver.insert(CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P1(), values);

        try (Cursor cursor = resolver.query(CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P1(),
                CredentialsContractUtil.Credential.INSTANCE.getPROJECTION_ALL(), null, null,
                CredentialsContractUtil.Credential.SORT_ORDER_DEFAULT)) {
            boolean found = false;
            while (cursor.moveToNext()) {
                if ("msmith".equals(cursor.getString(cursor.getColumnIndexOrThrow("userId")))) {
                    found = true;
                    assertEquals("Smith", cursor.getString(cursor.getColumnIndexOrThrow("lastName")));
                }
            }
            assertTrue(found);
        }

        // The URI carries an appended id of 0, and the selection arguments give the user id and
        // then the access id. Exactly one row must be removed.
        int deleted = resolver.delete(ContentUris.withAppendedId(CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P1(), 0),
                "msmith", new String[]{"msmith", "acme"});
        assertEquals(1, deleted);
    }
}
