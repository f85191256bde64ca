/*
 * Uploads a task's attachment images through a new TaskApiRepo. On success with a body, it posts
 * the returned media attachments to mediaUploaded.
 */
package com.britebex.book.v2.task.taskdetails.viewmodels

import android.util.Log

import com.britebex.book.v2.media_attachment.MediaAttachment
import com.britebex.book.v2.task.db.entity.status.AttachmentImage
import com.britebex.book.v2.task.repo.TaskApiRepo
import com.britebex.book.v2.task.taskdetails.TaskDetailHandler

internal suspend fun TaskDetailViewModel.uploadMedia(mediaRequests: ArrayList<AttachmentImage>) {
    try {
        val response = TaskApiRepo().uploadMedia(
            mediaAttachments = TaskDetailHandler().prepareMediaInstance(mediaRequests)
        )
        // A failed response, a missing body or a thrown exception is only logged under the view
        // model's tag, and mediaUploaded is left unchanged.
        if (response.isSuccessful && response.body != null) {
            mediaUploaded.postValue(response.body as Array<MediaAttachment>)
        } else {
            Log.i(TaskDetailViewModel.TAG, "Question image upload fail ... ")
        }
    } catch (e: Exception) {
        Log.i(TaskDetailViewModel.TAG, "Exception -> ${e.message}")
    }
}
