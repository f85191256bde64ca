/*
 * Gson model of one saved answer. Each exposed field is filled from the JSON key named in its
 * SerializedName, and keys absent from the JSON keep the defaults of 0, false or null.
 */
package com.britebex.book.v2.task.taskdetails.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AnswerDetailsResponse {
    @SerializedName("bookTaskDetailId")
    @Expose
    var bookTaskDetailId = 0
    @SerializedName("bookTaskGroupId")
    @Expose
    var bookTaskGroupId: String? = null
    @SerializedName("trnBookTaskId")
    @Expose
    var trnBookTaskId = 0
    /**
     * trnBookTaskDetailId is a String, while bookTaskDetailId and trnBookTaskId are Ints.
     */
    @SerializedName("trnBookTaskDetailId")
    @Expose
    var trnBookTaskDetailId: String? = null
    @SerializedName("trnBookTaskGroupId")
    @Expose
    var trnBookTaskGroupId: String? = null
    @SerializedName("instructionMediaId")
    @Expose
    var instructionMediaId = 0
    @SerializedName("taskValue")
    @Expose
    var taskValue: String? = null
    @SerializedName("itemValue")
    @Expose
    var itemValue: String? = null
    @SerializedName("comment")
    @Expose
    var comment: String? = null
    /**
     * The JSON key isNA fills the property na.
     */
    @SerializedName("isNA")
    @Expose
    var na = false
    @SerializedName("raisedTicket")
    @Expose
    var raisedTicket = false
    @SerializedName("firstReading")
    @Expose
    var firstReading: String? = null
    @SerializedName("secondReading")
    @Expose
    var secondReading: String? = null
    /**
     * The JSON key multipleReading fills readingTypeId, an Int, so Gson needs a numeric value
     * under that key.
     */
    @SerializedName("multipleReading")
    @Expose
    var readingTypeId = 0
    @SerializedName("thirdReading")
    @Expose
    var thirdReading: String? = null
    @SerializedName("recordedByDevice")
    @Expose
    var recordedByDevice = false
    @SerializedName("correctivePlanId")
    @Expose
    var correctivePlanId: String? = null
    @SerializedName("correctivePlanStatus")
    @Expose
    var correctivePlanStatus = 0
    @SerializedName("empId")
    @Expose
    var empId: String? = null
    @SerializedName("recordedBy")
    @Expose
    var recordedBy: String? = null

    @SerializedName("recordDateTime")
    @Expose
    var recordDateTime: String? = null
    /**
     * One ImageResponse goes in image and a list goes in attachedImages; either stays null when
     * its key is absent.
     */
    @SerializedName("image")
    @Expose
    var image: ImageResponse? = null
    @SerializedName("attachedImages")
    @Expose
    var attachedImages: List<ImageResponse>? = null

}
