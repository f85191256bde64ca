/*
 * A content provider that gives access to the employee credentials table held by DatabaseManager.
 * A shared UriMatcher sorts each URI into the list path "credentials" or the by-id path
 * "credentials/#" under any of twenty authorities, and anything else throws
 * IllegalArgumentException. query returns a DAO cursor, insert builds an entity from
 * ContentValues, delete passes two selection arguments to the DAO, and update changes nothing. The
 * database is fetched with DatabaseManager.getInstance(context) on each call rather than held in a
 * field.
 */
package com.britebex.app.login.content_providers

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import android.util.Log

import com.britebex.app.login.database.DatabaseManager
import com.britebex.app.login.database.entities.EmployeeCredentialsEntity

class CredentialContentProvider : ContentProvider() {
    private val LOG_TAG = CredentialContentProvider::class.java.canonicalName
    /**
     * Returns true without opening anything; the database is reached on each request instead.
     */
    override fun onCreate(): Boolean {
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        var cursor: Cursor? = null
        when (URI_MATCHER.match(uri)) {
            // The list query passes on only sortOrder; projection, selection and selectionArgs are
            // ignored.
            CREDENTIALS_LIST -> cursor =
                DatabaseManager.getInstance(context)?.employeeCredentialDao?.selectAll( sortOrder)
            // The user id comes from the selection string, not from the numeric segment of the
            // URI, which only has to be digits to match; for example ".../credentials/42" with
            // selection "u100" looks up "u100".
            CREDENTIAL_BY_ID -> cursor =
                DatabaseManager.getInstance(context)?.employeeCredentialDao?.getEmployeeByUserId(selection)
            else -> throw IllegalArgumentException("Unsupported URI: $uri")
        }
        // This is null when the manager or its DAO is null.
        return cursor
    }

    override fun getType(uri: Uri): String? {
        return when (URI_MATCHER.match(uri)) {
            CREDENTIALS_LIST -> "vnd.android.cursor.item/vnd.com.britebex.app.login.credentials_items"
            CREDENTIAL_BY_ID -> "vnd.android.cursor.item/*/vnd.com.britebex.app.login.credentials_items"
            else -> throw IllegalArgumentException("Unsupported URI: $uri")
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        when (URI_MATCHER.match(uri)) {
            CREDENTIALS_LIST -> {
                val userCredential = EmployeeCredentialsEntity()
                // userId is required: a null values or a missing "userId" key throws
                // NullPointerException here. Past this line values is known to be non-null, so the
                // remaining fields are read without ?. and may be null.
                userCredential.userId = values?.getAsString("userId")!!
                userCredential.password = values.getAsString("password")
                userCredential.accessId = values.getAsString("accessId")
                userCredential.firstName = values.getAsString("firstName")
                userCredential.lastName = values.getAsString("lastName")
                val insert =
                    DatabaseManager.getInstance(context)?.employeeCredentialDao?.insert(userCredential)
                // The insert result is only logged; the method returns null whatever happens, so
                // callers get no URI for the new row.
                Log.d(LOG_TAG, "insert: $insert")
            }
            // Inserts are only accepted on the list path.
            CREDENTIAL_BY_ID -> throw IllegalArgumentException("Invalid URI: $uri")
            else -> throw IllegalArgumentException("Unsupported URI: $uri")
        }
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        // The result of the match inside also is dropped; the second match picks the branch.
        return when (URI_MATCHER.also { it.match(uri) }.match(uri)) {
            CREDENTIALS_LIST -> throw IllegalArgumentException("Invalid URI, cannot delete credential without userId $uri")
            // selectionArgs must hold at least two entries, passed in order to deleteUser, while
            // the selection string and the URI id are ignored. A null array, manager or DAO throws
            // NullPointerException; otherwise the Int from deleteUser is returned.
            CREDENTIAL_BY_ID -> DatabaseManager.getInstance(context)?.employeeCredentialDao?.deleteUser(
                selectionArgs!![0], selectionArgs[1]
            )!!
            else -> throw IllegalArgumentException("Unsupported URI: $uri")
        }
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        // Always reports 0 rows and stores nothing.
        return 0
    }

    companion object {
        /**
         * NO_MATCH makes any URI that is not registered return -1, which lands in the else
         * branches above.
         */
        private val URI_MATCHER = UriMatcher(
            UriMatcher.NO_MATCH
        )
        private const val CREDENTIALS_LIST = 1
        private const val CREDENTIAL_BY_ID = 2

        // Every provider authority variant serves the same list and by-id paths
        init {
            // Authorities _p1 to _p20 all map the path "credentials" to code 1, so a request
            // behaves the same whichever of them it names.
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p1", "credentials", CREDENTIALS_LIST)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p2", "credentials", CREDENTIALS_LIST)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p3", "credentials", CREDENTIALS_LIST)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p4", "credentials", CREDENTIALS_LIST)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p5", "credentials", CREDENTIALS_LIST)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p6", "credentials", CREDENTIALS_LIST)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p7", "credentials", CREDENTIALS_LIST)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p8", "credentials", CREDENTIALS_LIST)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p9", "credentials", CREDENTIALS_LIST)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p10", "credentials", CREDENTIALS_LIST)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p11", "credentials", CREDENTIALS_LIST)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p12", "credentials", CREDENTIALS_LIST)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p13", "credentials", CREDENTIALS_LIST)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p14", "credentials", CREDENTIALS_LIST)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p15", "credentials", CREDENTIALS_LIST)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p16", "credentials", CREDENTIALS_LIST)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p17", "credentials", CREDENTIALS_LIST)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p18", "credentials", CREDENTIALS_LIST)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p19", "credentials", CREDENTIALS_LIST)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p20", "credentials", CREDENTIALS_LIST)

            // "#" matches a single numeric segment, so "credentials/42" maps to code 2, while
            // "credentials/abc" or a deeper path matches nothing and is rejected.
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p1", "credentials/#", CREDENTIAL_BY_ID)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p2", "credentials/#", CREDENTIAL_BY_ID)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p3", "credentials/#", CREDENTIAL_BY_ID)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p4", "credentials/#", CREDENTIAL_BY_ID)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p5", "credentials/#", CREDENTIAL_BY_ID)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p6", "credentials/#", CREDENTIAL_BY_ID)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p7", "credentials/#", CREDENTIAL_BY_ID)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p8", "credentials/#", CREDENTIAL_BY_ID)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p9", "credentials/#", CREDENTIAL_BY_ID)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p10", "credentials/#", CREDENTIAL_BY_ID)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p11", "credentials/#", CREDENTIAL_BY_ID)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p12", "credentials/#", CREDENTIAL_BY_ID)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p13", "credentials/#", CREDENTIAL_BY_ID)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p14", "credentials/#", CREDENTIAL_BY_ID)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p15", "credentials/#", CREDENTIAL_BY_ID)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p16", "credentials/#", CREDENTIAL_BY_ID)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p17", "credentials/#", CREDENTIAL_BY_ID)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p18", "credentials/#", CREDENTIAL_BY_ID)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p19", "credentials/#", CREDENTIAL_BY_ID)
            URI_MATCHER.addURI("com.britebex.app.login.credentials_provider_p20", "credentials/#", CREDENTIAL_BY_ID)

        }
    }
}
