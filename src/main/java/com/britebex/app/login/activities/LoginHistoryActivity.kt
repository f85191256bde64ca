/*
 * Shows the saved sign-in credentials as a list and lets the user pick one to sign in with, delete
 * one, or open a blank sign-in screen. onCreate builds the binding and LoginHistoryViewModel
 * first, then wires the header clicks, loads the list, and subscribes to the view model's
 * selection and deletion events. loginHistory reads the credentials through getCredentials and
 * toggles the empty-state and list visibility fields that the layout binds to. Deleting a
 * credential calls the content resolver on twenty provider URIs in turn and then reloads the list.
 */
package com.britebex.app.login.activities

import android.content.ContentUris
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.britebex.app.login.R
import com.britebex.app.login.content_providers.CredentialsContractList
import com.britebex.app.login.databinding.ActivityLoginHistoryBinding
import com.britebex.app.login.models.AppConfig
import com.britebex.app.login.models.CredentialData
import com.britebex.app.login.viewmodels.LoginHistoryViewModel
import java.io.Serializable

class LoginHistoryActivity : LoginBaseActivity() {

    /**
     * Both lateinit fields are assigned only in initViews, so reading them before that runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mActivityLoginHistoryBinding: ActivityLoginHistoryBinding
    private lateinit var mLoginHistoryViewModel: LoginHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: initViews assigns both lateinit fields that every later call reads,
        // and it creates the binding before loginHistory sets the fields bound to it.
        initViews()
        setViewsListener()
        loginHistory()
        setupListItemClick()
    }

    /**
     * Used to initial the views
     */
    private fun initViews() {
        // ViewModelProvider scopes the view model to this activity and keeps it across
        // configuration changes, yet init is still called on every onCreate.
        mLoginHistoryViewModel = ViewModelProvider(this).get(LoginHistoryViewModel::class.java)
        mLoginHistoryViewModel.init()
        // DataBindingUtil.setContentView inflates the layout and returns its binding, and the
        // lifecycleOwner lets LiveData used in the layout update the views.
        mActivityLoginHistoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_history)
        mActivityLoginHistoryBinding.lifecycleOwner = this
        mActivityLoginHistoryBinding.loginHistoryViewModel = mLoginHistoryViewModel
        mActivityLoginHistoryBinding.layHeader.loginData = AppConfig.getInstance()

        mActivityLoginHistoryBinding.layHeader.tvHeaderTitle.text = resources.getString(R.string.txt_login_as)
        mActivityLoginHistoryBinding.layHeader.tvOther.visibility = View.VISIBLE

        // A true value reloads the list and false is ignored. Because onRefresh is nullable, when
        // it is null no observer is registered and the list is reloaded only here at start and
        // after deletions.
        mLoginHistoryViewModel.onRefresh?.observe(this, Observer {
            if (it) {
                loginHistory()
            }
        })

        // The RecyclerView shows the view model's adapter, so the rows change only through
        // setCredentialList, not through this activity.
        mActivityLoginHistoryBinding.rvRoutes.setHasFixedSize(true)
        mActivityLoginHistoryBinding.rvRoutes.layoutManager = LinearLayoutManager(this)
        mActivityLoginHistoryBinding.rvRoutes.adapter = mLoginHistoryViewModel.adapter
    }

    /**
     * Used to set on click listeners on the views
     */
    private fun setViewsListener() {
        mActivityLoginHistoryBinding.layHeader.ivBack.setOnClickListener {
            finish()
        }
        // Opens SignInActivity with no credential extra and leaves this screen open, so pressing
        // back returns here.
        mActivityLoginHistoryBinding.layHeader.tvOther.setOnClickListener {
            startActivity(Intent(this, SignInActivity::class.java))
        }
    }

    /**
     * Used to set the values in the views
     */
    private fun loginHistory() {
        // refreshing wraps the read so that an indicator bound to it is cleared once the list has
        // been reloaded.
        mLoginHistoryViewModel.refreshing?.set(true)
        val credentials = getCredentials()
        // For an empty result the RecyclerView is hidden and setCredentialList is not called, so
        // the adapter keeps its previous rows. For example, after the last credential is deleted
        // the old row stays in the adapter but is not shown.
        if (credentials.isEmpty()) {
            mLoginHistoryViewModel.noHistoryFound?.set(View.VISIBLE)
            mLoginHistoryViewModel.showLoginHistoryRv?.set(View.GONE)

        } else {
            mLoginHistoryViewModel.noHistoryFound?.set(View.GONE)
            mLoginHistoryViewModel.showLoginHistoryRv?.set(View.VISIBLE)
            mLoginHistoryViewModel.setCredentialList(credentials)
        }
        mLoginHistoryViewModel.refreshing?.set(false)
    }

    /***
     * Used to handle the list item clicks
     *
     */
    private fun setupListItemClick() {
        // Null selections are ignored. A selected CredentialData is passed to SignInActivity as a
        // Serializable extra keyed by the class's canonical name, and this activity finishes so
        // that back skips the history screen.
        mLoginHistoryViewModel.selected?.observe(this, Observer {
            if (it != null) {
                val intent = Intent(this, SignInActivity::class.java)
                intent.putExtra(CredentialData::class.java.canonicalName, it as Serializable)
                startActivity(intent)
                finish()
            }
        })

        // The delete runs only when the credential has a userId. loginHistory runs on every
        // emission, including null ones, so the list is read again either way.
        mLoginHistoryViewModel.deleteCredential?.observe(this, Observer {
            if (it != null) {
                val userId = it.userId
                if (userId != null) {
                    deleteCredential(userId, it.accessId!!)
                }
            }
            loginHistory()
        })
    }

    /**
     * Every URI receives the same delete call, with userId as the selection string and the pair
     * userId and accessId as the selection arguments. Each call has its own try block, so a
     * failure on one URI is logged and the remaining URIs are still processed. Nothing is returned
     * or shown to the user.
     */
    private fun deleteCredential(userId: String, accessId: String) {
        val data = arrayOf(userId, accessId)
        try {
            // ContentUris.withAppendedId adds "/0" as the final path segment of the base URI, and
            // the same pattern is repeated for the base URIs numbered up to twenty below.
            val uri = ContentUris.withAppendedId(CredentialsContractList.CONTENT_URI_PATH_P1, 0)
            contentResolver.delete(uri, userId, data)
        } catch (ex: Exception) {
            // Appending an empty string to the message means an exception with a null message is
            // logged as the text "null" and does not cause a failure.
            Log.e(TAG, ex.message + "")
        }
        try {
            val uri = ContentUris.withAppendedId(CredentialsContractList.CONTENT_URI_PATH_P2, 0)
            contentResolver.delete(uri, userId, data)
        } catch (ex: Exception) {
            Log.e(TAG, ex.message + "")
        }
        try {
            val uri = ContentUris.withAppendedId(CredentialsContractList.CONTENT_URI_PATH_P3, 0)
            contentResolver.delete(uri, userId, data)
        } catch (ex: Exception) {
            Log.e(TAG, ex.message + "")
        }
        try {
            val uri = ContentUris.withAppendedId(CredentialsContractList.CONTENT_URI_PATH_P4, 0)
            contentResolver.delete(uri, userId, data)
        } catch (ex: Exception) {
            Log.e(TAG, ex.message + "")
        }
        try {
            val uri = ContentUris.withAppendedId(CredentialsContractList.CONTENT_URI_PATH_P5, 0)
            contentResolver.delete(uri, userId, data)
        } catch (ex: Exception) {
            Log.e(TAG, ex.message + "")
        }
        try {
            val uri = ContentUris.withAppendedId(CredentialsContractList.CONTENT_URI_PATH_P6, 0)
            contentResolver.delete(uri, userId, data)
        } catch (ex: Exception) {
            Log.e(TAG, ex.message + "")
        }
        try {
            val uri = ContentUris.withAppendedId(CredentialsContractList.CONTENT_URI_PATH_P7, 0)
            contentResolver.delete(uri, userId, data)
        } catch (ex: Exception) {
            Log.e(TAG, ex.message + "")
        }
        try {
            val uri = ContentUris.withAppendedId(CredentialsContractList.CONTENT_URI_PATH_P8, 0)
            contentResolver.delete(uri, userId, data)
        } catch (ex: Exception) {
            Log.e(TAG, ex.message + "")
        }
        try {
            val uri = ContentUris.withAppendedId(CredentialsContractList.CONTENT_URI_PATH_P9, 0)
            contentResolver.delete(uri, userId, data)
        } catch (ex: Exception) {
            Log.e(TAG, ex.message + "")
        }
        try {
            val uri = ContentUris.withAppendedId(CredentialsContractList.CONTENT_URI_PATH_P10, 0)
            contentResolver.delete(uri, userId, data)
        } catch (ex: Exception) {
            Log.e(TAG, ex.message + "")
        }
        try {
            val uri = ContentUris.withAppendedId(CredentialsContractList.CONTENT_URI_PATH_P11, 0)
            contentResolver.delete(uri, userId, data)
        } catch (ex: Exception) {
            Log.e(TAG, ex.message + "")
        }
        try {
            val uri = ContentUris.withAppendedId(CredentialsContractList.CONTENT_URI_PATH_P12, 0)
            contentResolver.delete(uri, userId, data)
        } catch (ex: Exception) {
            Log.e(TAG, ex.message + "")
        }
        try {
            val uri = ContentUris.withAppendedId(CredentialsContractList.CONTENT_URI_PATH_P13, 0)
            contentResolver.delete(uri, userId, data)
        } catch (ex: Exception) {
            Log.e(TAG, ex.message + "")
        }
        try {
            val uri = ContentUris.withAppendedId(CredentialsContractList.CONTENT_URI_PATH_P14, 0)
            contentResolver.delete(uri, userId, data)
        } catch (ex: Exception) {
            Log.e(TAG, ex.message + "")
        }
        try {
            val uri = ContentUris.withAppendedId(CredentialsContractList.CONTENT_URI_PATH_P15, 0)
            contentResolver.delete(uri, userId, data)
        } catch (ex: Exception) {
            Log.e(TAG, ex.message + "")
        }
        try {
            val uri = ContentUris.withAppendedId(CredentialsContractList.CONTENT_URI_PATH_P16, 0)
            contentResolver.delete(uri, userId, data)
        } catch (ex: Exception) {
            Log.e(TAG, ex.message + "")
        }
        try {
            val uri = ContentUris.withAppendedId(CredentialsContractList.CONTENT_URI_PATH_P17, 0)
            contentResolver.delete(uri, userId, data)
        } catch (ex: Exception) {
            Log.e(TAG, ex.message + "")
        }
        try {
            val uri = ContentUris.withAppendedId(CredentialsContractList.CONTENT_URI_PATH_P18, 0)
            contentResolver.delete(uri, userId, data)
        } catch (ex: Exception) {
            Log.e(TAG, ex.message + "")
        }
        try {
            val uri = ContentUris.withAppendedId(CredentialsContractList.CONTENT_URI_PATH_P19, 0)
            contentResolver.delete(uri, userId, data)
        } catch (ex: Exception) {
            Log.e(TAG, ex.message + "")
        }
        try {
            val uri = ContentUris.withAppendedId(CredentialsContractList.CONTENT_URI_PATH_P20, 0)
            contentResolver.delete(uri, userId, data)
        } catch (ex: Exception) {
            Log.e(TAG, ex.message + "")
        }
    }

    /**
     * TAG is the log tag passed to Log.e for every delete failure in deleteCredential.
     */
    companion object {
        /**
         * Used to declare the TAG
         */
        private const val TAG = "LoginHistoryActivity"

        // Debugging log messages.
        @Suppress("unused")
        private val LOG_TAG: String = LoginHistoryActivity::class.java.canonicalName!!
    }

}
