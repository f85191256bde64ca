/*
 * Asks the user whether to submit pending task updates before moving on, using
 * BookAppManager.taskUpdatesAvailable as the shared flag. checkUnSubmitted stores the caller's
 * listener, then either shows a non-cancelable submit/cancel dialog or reports at once that
 * nothing needs saving.
 */
package com.britebex.book.activities.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.britebex.book.R
import com.britebex.book.managers.BookAppManager
import com.britebex.book.util.DialogService
import com.britebex.book.v2.flows.TaskFlowManager
import kotlinx.coroutines.launch

object TaskNavManager {
    private val TAG = TaskNavManager::class.java.simpleName
    var onSubmitListener: OnSubmitListener? = null

    interface OnSubmitListener {
        fun onSubmit(submit: Boolean, cancel: Boolean, noUpdatesFound:Boolean)
    }

    fun unRegisterListener(){
    }
    fun checkUnSubmitted(activity: AppCompatActivity, onSubmitListener: OnSubmitListener){
        this.onSubmitListener = onSubmitListener
        if(BookAppManager.taskUpdatesAvailable){
            //Show submit warning

            val confirmDialog = DialogService.showError(activity,activity.getString(R.string.save_and_submit),String.format(activity.getString(R.string.unsubmit_msg),BookAppManager.taskTitleName),activity.getString(R.string.btn_label_submit), {
                activity.lifecycleScope.launch {
                    // launch returns immediately, so the flag below is cleared before
                    // navSubmitTask finishes, and this submit path does not call the listener.
                    TaskFlowManager.navSubmitTask()
                }
                BookAppManager.taskUpdatesAvailable = false
            }, activity.getString(R.string.btn_cancel), {
                BookAppManager.taskUpdatesAvailable = false
                this.onSubmitListener?.onSubmit(false,true, false)

            })
            // With cancelling turned off, the user must choose submit or cancel to close the
            // dialog.
            confirmDialog?.isCancelable = false
        } else{
            this.onSubmitListener?.onSubmit(false,false,true)
        }

    }
}
