/*
 * Maps answer responses into local answer entities and reads task, group, equipment, question,
 * answer, organization and location data from the shared BookTaskDBManager instance. Incoming
 * answers follow one path: parseAnswers converts each response, with its main image and attached
 * images, into a TrnAnswerDetail, and saveAnswer then inserts the list through the answer DAO.
 * Most other methods hand their arguments straight to one DAO query and return its result. The two
 * organization settings are narrowed here: a flag counts only when it equals 1, and a day limit
 * only when it is positive.
 */
package com.britebex.book.v2.task.db.repository

import android.app.Application
import android.util.Log

import com.britebex.book.model.MstLocation
import com.britebex.book.util.DateService
import com.britebex.book.v2.db.BookTaskDBManager
import com.britebex.book.v2.db.entities.MstTaskEntity
import com.britebex.book.v2.task.db.entity.status.AttachmentImage
import com.britebex.book.v2.task.db.entity.status.TrnAnswerDetail
import com.britebex.book.v2.task.db.tuples.EquipmentItem
import com.britebex.book.v2.task.db.tuples.GroupItem
import com.britebex.book.v2.task.db.tuples.MstTaskDetail
import com.britebex.book.v2.task.db.tuples.TrnTaskItem
import com.britebex.book.v2.task.taskdetails.constant.AttachmentType
import com.britebex.book.v2.task.taskdetails.constant.ImageSourceType
import com.britebex.book.v2.task.taskdetails.models.AnswerDetailsResponse
import com.britebex.book.v2.task.taskdetails.models.ImageResponse
import com.britebex.book.v2.task.taskdetails.tuples.TaskImages

class TaskDetailsDbRepository(private val app: Application) {
    /**
     * Fetched once at construction; every method except getTaskHelpString reaches its DAOs through
     * this field.
     */
    private val mBookTaskDBManager: BookTaskDBManager = BookTaskDBManager.getInstance(app)

    fun saveAnswer(answerDetail: List<TrnAnswerDetail>?) {
        // A null or empty list skips the insert call entirely.
        if (!answerDetail.isNullOrEmpty())
            mBookTaskDBManager.trnAnswerDao.insert(answerDetail)
    }

    /**
     * Produces one entity per response, in input order, so the result always has as many items as
     * the input. If any assignment throws, the error is logged and the entity is still added,
     * keeping only the fields set before the failure.
     */
    fun parseAnswers(answerDetailList: List<AnswerDetailsResponse>) : List<TrnAnswerDetail> {
        val answerList = ArrayList<TrnAnswerDetail>()
        answerDetailList.forEach {
            val mAns = TrnAnswerDetail()
            try {
                mAns.bookTaskGroupId = it.bookTaskGroupId
                mAns.comment = it.comment
                mAns.correctivePlanId = it.correctivePlanId
                mAns.empId = it.empId
                mAns.recordedBy = it.recordedBy
                mAns.trnBookTaskGroupId = it.trnBookTaskGroupId
                // The string template stores the id in its text form.
                mAns.trnBookTaskId = "${it.trnBookTaskId}"
                mAns.firstReading = it.firstReading
                mAns.secondReading = it.secondReading
                mAns.thirdReading = it.thirdReading
                mAns.correctivePlanStatus = it.correctivePlanStatus
                mAns.isNA = it.na
                mAns.taskValue = it.taskValue
                mAns.itemValue = it.itemValue
                mAns.recordByDevice = it.recordedByDevice
                // A missing date stays null; a present one is converted by DateService.
                mAns.recordDateTime = it.recordDateTime?.let {date ->  DateService.getDateInCurrentTimeZone(date) }
                // A missing detail id is stored as an empty string.
                mAns.trnBookTaskDetailId = it.trnBookTaskDetailId ?: ""

                /* main answer image */
                it.image?.let { responseItem -> mAns.answerImage = prepareAnswerImage(responseItem) }

                /* list of attached images */
                mAns.attachmentImages = prepareAttachedImage(it.attachedImages!!)
            } catch (ex: Exception) {
                Log.e("TAG", ex.message.toString())
            }
            answerList.add(mAns)
        }
        return answerList
    }

    /**
     * Returns null for null input; otherwise both id and uploadId take the server id's text, and
     * the image is tagged as a server-sourced answer image.
     */
    private fun prepareAnswerImage(item: ImageResponse?): AttachmentImage? {
        item?: return null
        val image = AttachmentImage()
        image.id =  item.id.toString()
        image.imageUrl = item.url
        image.uploadId =  item.id.toString()
        image.sourceType =  ImageSourceType.SERVER.sourceType
        image.attachmentType =  AttachmentType.ANSWER.utilType
        return image
    }

    /**
     * Builds the same mapping as prepareAnswerImage for each item, but tags each result as an
     * attachment; output order matches input order.
     */
    private fun prepareAttachedImage(imagesList: List<ImageResponse>): List<AttachmentImage> {
        val attachedImageList = ArrayList<AttachmentImage>()
        imagesList.forEach {
            val img = AttachmentImage()
            img.id =  it.id.toString()
            img.imageUrl = it.url
            img.uploadId =  it.id.toString()
            img.sourceType =  ImageSourceType.SERVER.sourceType
            img.attachmentType =  AttachmentType.ATTACHMENT.utilType
            attachedImageList.add(img)
        }
        return attachedImageList
    }

    /**
     * Reads through a fresh getInstance call; the safe call returns null when the DAO finds no
     * row.
     */
    fun getTaskHelpString(taskId: String): String? = BookTaskDBManager.getInstance(app)
        .taskDao.getTaskHelpString(taskId)?.helpString

    fun getTaskGroup(trnTaskId: String): List<GroupItem> {
        return mBookTaskDBManager.trnBookTaskGroupDao.getTaskGroupList(trnTaskId)
    }

    /**
     * currentDate is passed unchanged to the DAO, which decides what counts as open.
     */
    fun getOpenTaskGroup(trnTaskId: String, currentDate: String): List<GroupItem> {
        return mBookTaskDBManager.trnBookTaskGroupDao.getOpenGroupList(trnTaskId, currentDate)
    }

    /**
     * currentDate is passed unchanged to the DAO, which decides what counts as overdue.
     */
    fun getOverdueTaskGroup(trnTaskId: String, currentDate: String): List<GroupItem> {
        return mBookTaskDBManager.trnBookTaskGroupDao.getOverdueGroupList(trnTaskId, currentDate)
    }

    fun getTaskEquipment(trnTaskId: String, grpId: String, locationId: String): List<EquipmentItem> {
        return mBookTaskDBManager.trnBookTaskEquipmentDao.getTaskEquipmentList(trnTaskId, grpId, locationId)
    }

    fun getTrnTaskQuestions(taskTypeId: Int, trnTaskId: String): List<TrnTaskItem> {
        return mBookTaskDBManager.taskQueryDao.getTaskTrnQuestionList(taskTypeId, trnTaskId)
    }

    fun getOpenTrnTaskQuestions(taskTypeId: Int, trnTaskId: String, currentDate: String): List<TrnTaskItem> {
        return mBookTaskDBManager.taskQueryDao.getOpenTaskTrnQuestionList(taskTypeId, trnTaskId, currentDate)
    }

    fun getOverdueTrnTaskQuestions(taskTypeId: Int, trnTaskId: String, currentDate: String): List<TrnTaskItem> {
        return mBookTaskDBManager.taskQueryDao.getOverdueTaskTrnQuestionList(taskTypeId, trnTaskId, currentDate)
    }

    fun getTaskImages(trnTaskId: String): List<TaskImages> {
        return mBookTaskDBManager.trnAnswerDao.getTaskImages(trnTaskId)
    }

    fun getTrnAnswers(trnTaskId: String): List<TrnAnswerDetail> {
        return mBookTaskDBManager.trnAnswerDao.getTaskAnswerList(trnTaskId)
    }

    fun getTrnUpdatedAnswers(trnTaskId: String): List<TrnAnswerDetail> {
        return mBookTaskDBManager.trnAnswerDao.getTaskUpdatedAnswerList(trnTaskId)
    }

    fun getTaskQuestionDetails(taskId: String): List<MstTaskDetail> {
        return mBookTaskDBManager.trnBookTaskDetailDao.getTaskQuestionDetails(taskId)
    }

    fun updateAnswer(answerDetail: TrnAnswerDetail) {
        // Stores a single answer through the same DAO insert that saveAnswer uses for lists.
        mBookTaskDBManager.trnAnswerDao.insert(answerDetail)
    }

    fun getEditOverdueTaskSetting(locationId: String): Boolean {
        val enable = mBookTaskDBManager.mstOrganizationDao.getEditOverdueTaskSetting(locationId)
        // Only a stored value of exactly 1 enables editing; null, 0 or 2 all give false.
        return enable != null && enable == 1
    }

    /**
     * return max edit task limit if the organization specifies a positive one
     * otherwise return null
     */
    fun editOverdueTaskLimitInDays(): Long? {
        val value =  mBookTaskDBManager.mstOrganizationDao.editOverdueTaskLimitInDays()
        // For example, 7 returns 7, while 0 or -3 return null.
        return if (value!= null && value > 0) value else null
    }

    fun canEditTask(trnTaskId: String, currentDate: String): Int {
        // Returns the DAO's Int unchanged; its meaning comes from the query.
        return mBookTaskDBManager.trnBookTaskDao.canEditTask(trnTaskId, currentDate)
    }

    /**
     * return object of @MstLocation
     * return null if object not found in local database
     */
    fun getLocation(locationId: String) :MstLocation? {
        return mBookTaskDBManager.mstLocationDao.getLocation(locationId)
    }

    fun deleteSubmittedAnswers(trnTaskId: String) {
        // Removes the stored answers of one task through the answer DAO.
        mBookTaskDBManager.trnAnswerDao.deleteAnswers(trnTaskId)
    }
}
