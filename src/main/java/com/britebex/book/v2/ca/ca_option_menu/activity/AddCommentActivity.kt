/*
 * Hosts AddCommentFragment in a screen whose header button submits a comment. onCreate builds the
 * binding, disables the submit button, attaches the fragment with a listener and then observes the
 * view model. A header tap stops playback and, when online, asks the fragment to check its input.
 * The fragment then calls submitComment, which shows a loader and sends the comment with the
 * user's employee id. The response observer closes the loader and either finishes with RESULT_OK
 * on status 200 or shows an error dialog. Permission and activity results are passed on to the
 * fragment.
 */
package com.britebex.book.v2.ca.ca_option_menu.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.britebex.app.login.network_layer.network.ConnectivityManager
import com.britebex.book.R
import com.britebex.book.databinding.ActivityAddCommentBinding
import com.britebex.book.managers.AppPermissionManager
import com.britebex.book.preference.AppAccessUserPreference
import com.britebex.book.util.DialogService
import com.britebex.book.util.ScreenSizeRatioUtil
import com.britebex.book.util.ToastUtil
import com.britebex.book.v2.ca.ca_option_menu.fragments.AddCommentFragment
import com.britebex.book.v2.ca.ca_option_menu.models.AddCommentDto
import com.britebex.book.v2.ca.ca_option_menu.viewmodels.SubmitCommentViewModel
import com.britebex.book.v2.interfaces.HeaderActionListener
import com.britebex.book.v2.media_attachment.manager.MediaPlayerManager
import com.britebex.book.v2.media_attachment.manager.MediaRecorderManager
import com.britebex.book.util.KeyboardUtil

class AddCommentActivity : AppPermissionManager(), HeaderActionListener {
    private lateinit var activityAddCommentBinding: ActivityAddCommentBinding
    private lateinit var addCommentFragment: AddCommentFragment
    private lateinit var submitCommentViewModel: SubmitCommentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        // Runs after initBinding because the binding is lateinit; an empty comment leaves the
        // button disabled and dimmed.
        setSubmitBtnStatus("")
        openAddCommentFragment()
        setObservers()
    }

    /**
     * Initialize the layout binding, header and view model .
     */
    private fun initBinding() {
        activityAddCommentBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_add_comment)
        activityAddCommentBinding.header.tvTitle.text = getString(R.string.label_add_comment)
        activityAddCommentBinding.header.setViewListener(this@AddCommentActivity)
        submitCommentViewModel = ViewModelProvider(this)[SubmitCommentViewModel::class.java]
        // The view model takes its data from the launching intent, and the fragment gets the same
        // extras below.
        submitCommentViewModel.setIntentData(intent)
    }

    /**
     * Open add comment fragment .
     */
    private fun openAddCommentFragment() {
        addCommentFragment = AddCommentFragment()
        addCommentFragment.arguments = intent.extras
        addCommentFragment.addCommentListener = object : AddCommentFragment.AddCommentListener {
            override fun submitComment(addCommentDto: AddCommentDto) {
                showLoader(this@AddCommentActivity,
                    resources.getString(R.string.label_submission))
                submitCommentViewModel.addComment(AppAccessUserPreference(this@AddCommentActivity).empId.toString(),
                    addCommentDto)
            }

            override fun commentWatcher(comment: String?) {
                // Called on each comment change, so the button follows the current text.
                setSubmitBtnStatus(comment)
            }
        }
        supportFragmentManager.beginTransaction()
            .replace(activityAddCommentBinding.layContainer.id,
                addCommentFragment,
                AddCommentFragment::class.java.canonicalName)
            .commitAllowingStateLoss()
    }

    private fun setObservers() {
        submitCommentViewModel.addCommentResponse.observe(this) {
            dismissLoader(this)
            // A null response or any status other than 200 goes to the error dialog, which
            // receives the response as it is, null included.
            if (it != null && it.statusCode == 200) {
                Toast.makeText(this,
                    getString(R.string.label_comment_successfully),
                    Toast.LENGTH_SHORT).show()
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                DialogService.showError(this, it)
            }
        }
    }

    /**
     * Enables the submit btn based on the comment status .
     */
    private fun setSubmitBtnStatus(comment: String?) {
        // Whitespace-only text such as "  " counts as empty, so the button stays disabled.
        activityAddCommentBinding.header.tvAdd.isEnabled =
            comment != null && !comment.trim().isBlank()
        activityAddCommentBinding.header.tvAdd.alpha =
            if (comment != null && !comment.trim().isBlank()) 1f else 0.3f
    }

    override fun onResume() {
        super.onResume()
        ScreenSizeRatioUtil.setActivityUI(this)
    }

    /**
     * Activity Header Interface implementation
     */
    override fun onApplyClick(v: View) {
        // Submitting is refused while recording, so an unfinished recording is never sent.
        if (MediaRecorderManager.isRecording()) {
            ToastUtil.showCenterToast(this, getString(R.string.err_recording_on))
            return
        }
        MediaPlayerManager.stopMediaPlayer()
        callSubmit()
    }

    private fun callSubmit() {
        // When offline, nothing is done and no message is shown from here.
        if (ConnectivityManager.isConnectedToInternet()) addCommentFragment.checkSubmission()
    }

    override fun onClose(v: View) {
        KeyboardUtil.hideKeyboard(this)
        finish()
    }

    /**
     * Relies on the fragment already existing, which onCreate ensures.
     */
    override fun multiPermissionGranted(requestCode: Int) {
        addCommentFragment.multiPermissionGranted(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment gets every result, whatever the request code.
        addCommentFragment.onActivityResult(requestCode, resultCode, data)
    }
}
