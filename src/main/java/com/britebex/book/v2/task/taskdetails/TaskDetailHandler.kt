/*
 * Converts locally stored answers into a submission request and picks out images that still need
 * uploading. prepareSubmitRequest maps each TrnAnswerDetail to a QuestionSubmissionRequest, using
 * prepareAttachmentSubmissionList to split attachment images into kept server ids and deleted ids.
 * Separately, prepareImageListTobeSubmitted collects images lacking an uploadId, and
 * prepareMediaInstance turns such a list into MediaAttachment objects. The class holds no state,
 * so its methods can be called in any order.
 */
package com.britebex.book.v2.task.taskdetails

import android.util.Log

import com.britebex.book.util.DateService
import com.britebex.book.v2.media_attachment.MediaAttachment
import com.britebex.book.v2.task.db.entity.status.AttachmentImage
import com.britebex.book.v2.task.db.entity.status.TrnAnswerDetail
import com.britebex.book.v2.task.taskdetails.constant.ImageSourceType
import com.britebex.book.v2.task.taskdetails.models.request.QuestionSubmissionRequest
import com.britebex.book.v2.task.taskdetails.models.request.TaskSubmissionRequest
import com.britebex.book.v2.task.taskdetails.tuples.TaskImages

class TaskDetailHandler {
    fun prepareSubmitRequest(mAnswersList: List<TrnAnswerDetail>?): TaskSubmissionRequest? {
        // A null or empty list yields null rather than a request with no questions.
        if (mAnswersList.isNullOrEmpty()) return null
        val questionSubmissionRequestList: MutableList<QuestionSubmissionRequest> = mutableListOf()
        // Recording start/end times end up as those of the last answer
        var recordingStartDate: String? = null
        var recordingEndDate: String? = null
        mAnswersList.forEach { trnAnswerDetail ->
            val questionSubmissionRequest = QuestionSubmissionRequest().apply {
                setTrnBookTaskId(trnAnswerDetail.trnBookTaskId)
                setTrnBookTaskGroupId(trnAnswerDetail.trnBookTaskGroupId)
                setTrnBookTaskDetailId(trnAnswerDetail.trnBookTaskDetailId)
                setNA(trnAnswerDetail.isNA)
                setTaskValue(trnAnswerDetail.taskValue)
                setItemValue(trnAnswerDetail.itemValue)
                setComment(trnAnswerDetail.comment)
                setFirstReading(trnAnswerDetail.firstReading)
                setSecondReading(trnAnswerDetail.secondReading)
                setThirdReading(trnAnswerDetail.thirdReading)
                setRecordedByDevice(trnAnswerDetail.recordByDevice)
                setRecordDateTime(DateService.getCurrentDateTimeInUTC(trnAnswerDetail.recordDateTime))
                setEmpId(trnAnswerDetail.empId)
            }

            // Attachment id lists are set on the request only when the answer has attachment
            // images.
            if (!trnAnswerDetail.attachmentImages.isNullOrEmpty()) {
                val imageList = trnAnswerDetail.attachmentImages
                val attachImagesPair: Pair<ArrayList<Int?>, ArrayList<Int?>> =
                    prepareAttachmentSubmissionList(imageList as MutableList<AttachmentImage>)
                questionSubmissionRequest.setAttachedImageIds(attachImagesPair.first as ArrayList<Int>)
                questionSubmissionRequest.setDeletedImageIds(attachImagesPair.second as ArrayList<Int>)
            }
            // When the answer carries an uploaded image, the image id becomes the answer and the
            // task value copied above is overwritten with an empty string.
            if (trnAnswerDetail.answerImage?.uploadId != null) {
                questionSubmissionRequest.setImage(questionSubmissionRequest.Image().apply {
                    setImageId(trnAnswerDetail.answerImage?.uploadId)
                })
                questionSubmissionRequest.setTaskValue("")
            }
            // A ticket is attached only if category, description and priority are all non-empty; a
            // partly filled ticket is dropped silently.
            if (trnAnswerDetail.ticket != null &&
                !trnAnswerDetail.ticket?.categoryId.isNullOrEmpty() &&
                !trnAnswerDetail.ticket?.description.isNullOrEmpty() &&
                !trnAnswerDetail.ticket?.priorityId.isNullOrEmpty()
            ) {
                questionSubmissionRequest.setTicket(trnAnswerDetail.ticket)
            }
            recordingStartDate = trnAnswerDetail.recordingStartDateTime
            recordingEndDate = trnAnswerDetail.recordingEndDateTime

            questionSubmissionRequestList.add(questionSubmissionRequest)

        }

        // Because each iteration overwrites the dates, a null recording start or end on the last
        // answer throws here even if earlier answers had values.
        return TaskSubmissionRequest(
            questionSubmissionRequestList,
            recordingStartDate
                ?: throw UninitializedPropertyAccessException("lateinit property recordingStartDate has not been initialized"),
            recordingEndDate
                ?: throw UninitializedPropertyAccessException("lateinit property recordingEndDate has not been initialized")
        ).also {
            Log.d("Task Submission Request", "Task Submission Request -> $it")
        }
    }

    /**
     * Splits attachments into ids to keep and ids to delete; every image needs a non-null delete
     * flag or the !! throws, and a null uploadId is added as null. Example: server image 5 not
     * deleted, local image 7 deleted, local image 9 not deleted gives ([5], [7]), with 9 left out.
     */
    private fun prepareAttachmentSubmissionList(images: List<AttachmentImage>): Pair<ArrayList<Int?>, ArrayList<Int?>> {
        val selectedImageIds: ArrayList<Int?> = ArrayList() //Selected images
        val deletedImageIds: ArrayList<Int?> = ArrayList() //Removed images
        val imagesIdListPair = Pair(selectedImageIds, deletedImageIds)
        if (images.isNotEmpty()) {
            images.forEach { image ->
                if ((image.sourceType == ImageSourceType.SERVER.sourceType) && !image.delete!!) {
                    selectedImageIds.add(image.uploadId?.toInt())
                } else {
                    if (image.delete!!) {
                        deletedImageIds.add(image.uploadId?.toInt())
                    }
                }
            }
        }

        return imagesIdListPair

    }

    /**
     * Returns images still to be uploaded, recognised by a null uploadId: for each TaskImages its
     * answer image comes first, then its attachments, in list order. Null input gives null; an
     * empty list gives an empty list.
     */
    fun prepareImageListTobeSubmitted(
        images: List<TaskImages>?
    ): ArrayList<AttachmentImage>? {

        if (images == null) {
            return null
        }

        val imageUploadList: ArrayList<AttachmentImage> = arrayListOf()
        images.forEach { taskImages ->
            if (taskImages.getAnswerImage() != null && taskImages.getAnswerImage()?.uploadId == null) {
                imageUploadList.add(taskImages.getAnswerImage()!!)
            }
            taskImages.getAttachmentImages().forEach { image ->
                if (image.uploadId == null) {
                    imageUploadList.add(image)
                }
            }
        }

        return imageUploadList
    }

    /**
     * Each image's id serves as both mediaId and fileName; null entries are skipped, so the result
     * can be shorter than the input.
     */
    fun prepareMediaInstance(imagesTobeUploaded: ArrayList<AttachmentImage>): ArrayList<MediaAttachment> {
        val attachments = mutableListOf<MediaAttachment>()
        imagesTobeUploaded.forEach { image ->
            image?.let {
                MediaAttachment().apply {
                    this.mediaUrl = image.imageUrl
                    this.mediaId = image.id
                    this.fileName = image.id
                    this.contentType = image.contentType
                }.also {
                    attachments.add(it)
                }
            }
        }
        return attachments as ArrayList<MediaAttachment>
    }
}
