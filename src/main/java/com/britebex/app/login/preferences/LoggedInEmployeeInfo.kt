/*
 * Keeps the logged-in employee's identity and device details in app-private SharedPreferences.
 * Each property reads from or writes to storage on every access and never caches in fields. The
 * Context is taken once in init from LoginAppManager.instance. All fields except empId share the
 * "LOGGED_IN_EMPLOYEE" file. empId sits in its own file, so clear() empties every other field but
 * leaves empId untouched. Writes use apply(), which updates the in-memory copy at once and saves
 * to disk in the background, so a read right after a set already sees the new value.
 */
package com.britebex.app.login.preferences

import android.content.Context
import com.britebex.app.login.LoginAppManager

class LoggedInEmployeeInfo {
    private val mAppContext: Context
    /**
     * Name of the preference file that holds every field except empId; clear() empties this file
     * only.
     */
    private val PREFERENCE_LOGGED_IN_EMPLOYEE = "LOGGED_IN_EMPLOYEE"
    /**
     * Separate file holding only empId, so an employee id survives clear().
     */
    private val PREFERENCE_LOGGED_IN_EMPLOYEE_ID = "PREFERENCE_LOGGED_IN_EMPLOYEE_ID"
    private val KEY_EMP_ID = "key_emp_id"

    private val KEY_ACCESS_ID = "key_access_id"
    private val KEY_USER_NAME = "key_user_name"
    private val KEY_FIRST_NAME = "key_first_name"
    private val KEY_LAST_NAME = "key_last_name"
    private val KEY_DEVICE_NAME = "key_device_name"
    private val KEY_DEVICE_TOKEN = "key_device_token"
    private val KEY_DEVICE_ID = "key_device_id"
    private val KEY_HOME_LOCATION_ID = "key_home_location_id"

    init {
        mAppContext = LoginAppManager.instance
    }

    /**
     * Reads "0" rather than null when nothing is stored. Setting null removes the key (putString
     * with null acts as remove), so the next read gives "0" again.
     */
    var empId: String?
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_LOGGED_IN_EMPLOYEE_ID,
            Context.MODE_PRIVATE
        ).getString(KEY_EMP_ID, "0")
        set(empId) {
            mAppContext.getSharedPreferences(
                PREFERENCE_LOGGED_IN_EMPLOYEE_ID,
                Context.MODE_PRIVATE
            ).edit().putString(KEY_EMP_ID, empId).apply()
        }

    var accessId: String?
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_LOGGED_IN_EMPLOYEE,
            Context.MODE_PRIVATE
        ).getString(KEY_ACCESS_ID, null)
        set(accessId) {
            // The value is trimmed before storing, so " A1 " is saved and read back as "A1". A
            // null skips the trim and removes the key.
            mAppContext.getSharedPreferences(
                PREFERENCE_LOGGED_IN_EMPLOYEE,
                Context.MODE_PRIVATE
            ).edit().putString(KEY_ACCESS_ID, accessId?.trim()).apply()
        }

    var userName: String?
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_LOGGED_IN_EMPLOYEE,
            Context.MODE_PRIVATE
        ).getString(KEY_USER_NAME, null)
        set(userName) {
            mAppContext.getSharedPreferences(
                PREFERENCE_LOGGED_IN_EMPLOYEE,
                Context.MODE_PRIVATE
            ).edit().putString(KEY_USER_NAME, userName).apply()
        }

    /**
     * The default here is "" while lastName defaults to null. fullName hides that difference
     * through orEmpty().
     */
    var firstName: String?
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_LOGGED_IN_EMPLOYEE,
            Context.MODE_PRIVATE
        ).getString(KEY_FIRST_NAME, "")
        set(firstName) {
            mAppContext.getSharedPreferences(
                PREFERENCE_LOGGED_IN_EMPLOYEE,
                Context.MODE_PRIVATE
            ).edit().putString(KEY_FIRST_NAME, firstName).apply()
        }

    var lastName: String?
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_LOGGED_IN_EMPLOYEE,
            Context.MODE_PRIVATE
        ).getString(KEY_LAST_NAME, null)
        set(lastName) {
            mAppContext.getSharedPreferences(
                PREFERENCE_LOGGED_IN_EMPLOYEE,
                Context.MODE_PRIVATE
            ).edit().putString(KEY_LAST_NAME, lastName).apply()
        }

    /**
     * Always joins both parts with one space, even when one is missing: firstName "Sam" with no
     * last name gives "Sam ", and a cleared store gives " ".
     */
    val fullName: String
        get() = "${firstName.orEmpty()} ${lastName.orEmpty()}"


    var deviceName: String?
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_LOGGED_IN_EMPLOYEE,
            Context.MODE_PRIVATE
        ).getString(KEY_DEVICE_NAME, null)
        set(deviceName) {
            mAppContext.getSharedPreferences(
                PREFERENCE_LOGGED_IN_EMPLOYEE,
                Context.MODE_PRIVATE
            ).edit().putString(KEY_DEVICE_NAME, deviceName).apply()
        }


    var deviceToken: String?
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_LOGGED_IN_EMPLOYEE,
            Context.MODE_PRIVATE
        ).getString(KEY_DEVICE_TOKEN, null)
        set(deviceToken) {
            mAppContext.getSharedPreferences(
                PREFERENCE_LOGGED_IN_EMPLOYEE,
                Context.MODE_PRIVATE
            ).edit().putString(KEY_DEVICE_TOKEN, deviceToken).apply()
        }


    var deviceId: String?
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_LOGGED_IN_EMPLOYEE,
            Context.MODE_PRIVATE
        ).getString(KEY_DEVICE_ID, null)
        set(deviceId) {
            mAppContext.getSharedPreferences(
                PREFERENCE_LOGGED_IN_EMPLOYEE,
                Context.MODE_PRIVATE
            ).edit().putString(KEY_DEVICE_ID, deviceId).apply()
        }

    fun clear() {
        // After this every getter in this file except empId returns its default: firstName gives
        // "", and the others give null.
        mAppContext.getSharedPreferences(
            PREFERENCE_LOGGED_IN_EMPLOYEE,
            Context.MODE_PRIVATE
        ).edit().clear().apply()
    }

    var homeLocationId: String?
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_LOGGED_IN_EMPLOYEE,
            Context.MODE_PRIVATE
        ).getString(
            KEY_HOME_LOCATION_ID, null
        )
        set(homeLocationId) {
            // Stored in the same cleared file, so it reads null after clear().
            mAppContext.getSharedPreferences(
                PREFERENCE_LOGGED_IN_EMPLOYEE,
                Context.MODE_PRIVATE
            ).edit().putString(KEY_HOME_LOCATION_ID, homeLocationId).apply()
        }

    companion object {
        val LOG_TAG = LoggedInEmployeeInfo::class.java.canonicalName
    }
}
