/*
 * Holds one question's recorded answer for submission. It carries the task, group and detail ids,
 * the employee id, the NA flag, the task and item values, a comment, a record time, three
 * readings, the ids of images to attach and delete, an optional Image and an optional RaiseTicket.
 * Every field is private and reached only through explicit getters and setters, in the style of a
 * Java bean. The class does no validation, and its setters may be called in any order.
 * TaskSubmissionRequest sends a list of these objects together.
 */
package com.britebex.book.v2.task.taskdetails.models.request

import com.britebex.book.v2.task.db.entity.status.RaiseTicket

class QuestionSubmissionRequest() {

    private var trnBookTaskId: String? = null
    private var trnBookTaskGroupId: String? = null
    private var trnBookTaskDetailId: String? = null
    private var empId: String? = null
    /**
     * A non-null Boolean that defaults to false. It is read through isNA() and set through
     * setNA(), not through get and set names.
     */
    private var isNA: Boolean = false
    private var taskValue: String? = null
    private var itemValue: String? = null
    /**
     * Defaults to false, and no setter here changes it implicitly.
     */
    private var recordedByDevice: Boolean = false
    /**
     * Starts as an empty list with zero initial capacity. The setter accepts only a non-null
     * ArrayList, so this field is never null. The getter returns this same instance, so a caller
     * who adds to it changes this request.
     */
    private var attachedImageIds: ArrayList<Int> = ArrayList(0)
    private var deletedImageIds: ArrayList<Int> = ArrayList(0)
    /**
     * Kept as a raw String; this class neither parses nor checks its format.
     */
    private var recordDateTime: String? = null
    private var comment: String? = null
    /**
     * The three readings are independent nullable strings. Nothing requires them to be filled in
     * order, so a second reading can exist without a first.
     */
    private var firstReading: String? = null
    private var secondReading: String? = null
    private var thirdReading: String? = null
    private var image: Image? = null
    private var ticket: RaiseTicket? = null


    fun getTrnBookTaskId() = trnBookTaskId

    fun setTrnBookTaskId(trnBookTaskId: String?) {
        this.trnBookTaskId = trnBookTaskId
    }

    fun getTrnBookTaskGroupId() = trnBookTaskGroupId

    fun setTrnBookTaskGroupId(trnBookTaskGroupId: String?) {
        this.trnBookTaskGroupId = trnBookTaskGroupId
    }

    fun getTrnBookTaskDetailId() = trnBookTaskDetailId

    fun setTrnBookTaskDetailId(trnBookTaskDetailId: String?) {
        this.trnBookTaskDetailId = trnBookTaskDetailId
    }

    fun isNA() = isNA

    fun setNA(NA: Boolean) {
        isNA = NA
    }

    fun getTaskValue() = taskValue

    fun setTaskValue(taskValue: String?) {
        this.taskValue = taskValue
    }

    fun getItemValue() = itemValue

    fun setItemValue(itemValue: String?) {
        this.itemValue = itemValue
    }

    fun getComment() = comment

    fun setComment(comment: String?) {
        this.comment = comment
    }

    fun getRecordDateTime() = recordDateTime

    fun setRecordDateTime(recordDateTime: String?) {
        this.recordDateTime = recordDateTime
    }

    fun getRecordedByDevice() = recordedByDevice

    fun setRecordedByDevice(recordedByDevice: Boolean) {
        this.recordedByDevice = recordedByDevice
    }

    fun getEmpId() = empId

    fun setEmpId(empId: String?) {
        this.empId = empId
    }

    fun getFirstReading() = firstReading

    fun setFirstReading(firstReading: String?) {
        this.firstReading = firstReading
    }

    fun getSecondReading() = secondReading

    fun setSecondReading(secondReading: String?) {
        this.secondReading = secondReading
    }

    fun getThirdReading() = thirdReading

    fun setThirdReading(thirdReading: String?) {
        this.thirdReading = thirdReading
    }

    fun getImage() = image

    fun setImage(image: Image?) {
        this.image = image
    }

    fun getAttachedImageIds() = attachedImageIds

    /**
     * Stores the caller's list reference, not a copy, so later changes the caller makes to that
     * list appear in this request.
     */
    fun setAttachedImageIds(attachedImageIds: ArrayList<Int>) {
        this.attachedImageIds = attachedImageIds
    }

    fun getDeletedImageIds() = deletedImageIds

    fun setDeletedImageIds(deletedImageIds: ArrayList<Int>) {
        this.deletedImageIds = deletedImageIds
    }

    fun getTicket() = ticket

    fun setTicket(ticket: RaiseTicket?) {
        this.ticket = ticket
    }

    /**
     * Prints every field. The image field prints with Image's default Object toString because
     * Image does not override it. The ticket field prints whatever RaiseTicket.toString returns.
     */
    override fun toString(): String {
        return "QuestionSubmissionRequest(" +
                "trnBookTaskId=$trnBookTaskId, " +
                "trnBookTaskGroupId=$trnBookTaskGroupId, " +
                "trnBookTaskDetailId=$trnBookTaskDetailId, " +
                "isNA=$isNA, " +
                "taskValue=$taskValue, " +
                "itemValue=$itemValue, " +
                "comment=$comment, " +
                "recordDateTime=$recordDateTime, " +
                "recordedByDevice=$recordedByDevice, " +
                "empId=$empId, " +
                "firstReading=$firstReading, " +
                "secondReading=$secondReading, " +
                "thirdReading=$thirdReading, " +
                "image=$image, " +
                "attachedImageIds=$attachedImageIds, " +
                "deletedImageIds=$deletedImageIds, " +
                "ticket=$ticket" +
                ")"
    }

    /**
     * Declared inner, so it can only be created through an existing request as outer.Image(), and
     * it keeps a reference to that request. Its imageId is a String, unlike the Int ids in the
     * attached and deleted lists.
     */
    inner class Image() {
        private var imageId: String? = null

        fun getImageId() = imageId

        fun setImageId(imageId: String?) {
            this.imageId = imageId
        }
    }
}
