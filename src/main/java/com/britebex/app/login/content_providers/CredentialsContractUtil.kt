/*
 * Collects the credential column names, MIME types, full projection and default sort order in one
 * place. Credential picks up the column names, along with BaseColumns' _ID, through CommonColumns.
 */
package com.britebex.app.login.content_providers

import android.content.ContentResolver
import android.provider.BaseColumns

class CredentialsContractUtil {
    /**
     * Common fields for Credentials.
     */
    interface CommonColumns : BaseColumns {

        /**
         * The names are kept in the companion so they read as CommonColumns.USER_ID.
         * PROJECTION_ALL lists all five in this order, which fixes the cursor column indices, but
         * it does not include _ID.
         */
        companion object {
            const val USER_ID: String = "userId"
            const val PASSWORD: String = "password"
            const val ACCESS_ID: String = "accessId"
            const val FIRST_NAME: String = "firstName"
            const val LAST_NAME: String = "lastName"
        }
    }

    /**
     * Credentials table
     */
    object Credential : CredentialsContractUtil.CommonColumns {

        /**
         * Mime types
         */
        const val CONTENT_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.com.britebex.app.login.credentials_items"

        /**
         * Both MIME strings are built on CURSOR_ITEM_BASE_TYPE and are fixed at compile time.
         */
        const val CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/*/vnd.com.britebex.app.login.credentials_items"

        /**
         * Columns
         */
        val PROJECTION_ALL = arrayOf(
            CommonColumns.USER_ID,
            CommonColumns.PASSWORD,
            CommonColumns.ACCESS_ID,
            CommonColumns.FIRST_NAME,
            CommonColumns.LAST_NAME
        )

        /**
         * Sort order
         */
        const val SORT_ORDER_DEFAULT = CommonColumns.USER_ID + " ASC"
    }
}
