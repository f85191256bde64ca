/*
 * Presents one Question of an Equipment to a data-bound row, deriving visibilities, colors and
 * strings from the answer detail, schedule window and permissions. Schedule values use the
 * questions QuestionDetailHelper picks from equipmentItem's question list for this question's
 * start and end times, so they follow whatever equipmentItem currently holds. Time-based values
 * read the current date on every access, so results can change between bindings.
 */
package com.britebex.book.v2.task.taskdetails

import android.view.View
import android.view.ViewGroup

import com.britebex.book.R
import com.britebex.book.recordtemp.util.RecordingRangeHelper
import com.britebex.book.util.ColorHelper
import com.britebex.book.util.DateService
import com.britebex.book.v2.task.db.entity.status.AttachmentImage
import com.britebex.book.v2.task.taskdetails.constant.QuestionInputType
import com.britebex.book.v2.task.taskdetails.listeners.TasksDisableTypes
import com.britebex.book.v2.task.taskdetails.models.Equipment
import com.britebex.book.v2.task.taskdetails.models.Question
import com.britebex.book.v2.task.taskdetails.util.QuestionDetailHelper
import com.britebex.book.v2.task.taskdetails.util.RecordingHelper
import com.britebex.book.v2.task.util.DateRangeHelper

class QuestionItemViewModel(
    private val questionItem: Question,
    var equipmentItem: Equipment
) {


    /**
     * Chooses the prefix from the N/A flag, then appends the recorder plus the formatted date when
     * a record time exists, or only the recorder otherwise. With neither, the prefix is dropped
     * and the result is empty. For example, an N/A answer recorded by A with no time yields
     * "Marked as not applicable by A".
     */
    private val recordByStr: String
        get() {
            val recordedByPrefix = "Recorded by "
            val notApplicablePrefix = "Marked as not applicable by "
            var recordByText = ""

            if (questionItem.answerDetail.isNA)
                recordByText = notApplicablePrefix
            else recordByText = recordedByPrefix


            if (!questionItem.answerDetail.recordDateTime.isNullOrBlank())
                recordByText += questionItem.answerDetail.recordedBy + DateService.getRecordDateString(
                    questionItem.answerDetail.recordDateTime
                )
            else if (!questionItem.answerDetail.recordedBy.isNullOrBlank())
                recordByText += questionItem.answerDetail.recordedBy
            else recordByText = ""

            return recordByText
        }

    val question: Question
        get() = questionItem

    // True when every schedule question has a value, is marked N/A or has an answer image
    private fun isScheduleQuestionsAttempt(): Boolean {
        // An empty schedule list counts as attempted, since any() is then false.
        return !QuestionDetailHelper.getScheduleQuestions(
            questionItem.startDateTime,
            questionItem.endDateTime, equipmentItem.questionList
        ).any {
            it.answerDetail.taskValue.isNullOrBlank() &&
                    !it.answerDetail.isNA &&
                    it.answerDetail.answerImage == null
        }
    }


    /**
     * One schedule question gives false, and three that all allow N/A give true. With any other
     * count, every question must allow N/A, and an empty list also yields true. Throws if any
     * questionDetail is null.
     */
    private fun isAllowNaSchedule(): Boolean {
        val list = QuestionDetailHelper.getScheduleQuestions(
            questionItem.startDateTime,
            questionItem.endDateTime, equipmentItem.questionList
        )
        return if (list.size == 1) {
            false
        } else !(list.any { !it.questionDetail!!.isAllowNA })
    }

    /**
     * True when every question that allows N/A is already marked N/A. Questions that disallow N/A
     * are ignored, so a group with none allowing N/A yields true.
     */
    fun isNaSchedule(): Boolean {
        return !(QuestionDetailHelper.getScheduleQuestions(
            questionItem.startDateTime,
            questionItem.endDateTime, equipmentItem.questionList
        ).any { it.questionDetail!!.isAllowNA && !it.answerDetail.isNA })
    }


    val equipment: Equipment
        get() = equipmentItem


    /**
     * Throws when questionDetail or its input type is null.
     */
    val inputType: QuestionInputType
        get() = questionItem.questionDetail?.questionInputType!!


    /**
     * Only the first matching reason fires: out of location, then not yet started, then the raw
     * overdue-edit flag being false. If none holds, no callback is made. Needs a non-null
     * startDateTime unless the question is out of location.
     */
    fun getListener(listener: TasksDisableTypes) {
        if (questionItem.isOutOfLocation) {
            listener.outOfLocation()
        } else if (DateService.getCurrentDate().before(questionItem.startDateTime!!)) {
            listener.upComingTask()
        } else if (!questionItem.canEditOverdueTask) {
            listener.overdueTask()
        }
    }


    val scheduleCheckBoxVisibility: Int
        get() {
            // Shown only for a schedule header whose group passes isAllowNaSchedule.
            return if (questionItem.showScheduleHeader && isAllowNaSchedule())
                View.VISIBLE else View.GONE
        }

    val questionTitle: String?
        get() = questionItem.name

    val scheduleTextColor: Int
        get() {
            // Returns 0 without a schedule header. Otherwise it resolves the color chosen from the
            // window, the current date and whether all schedule questions were attempted.
            var h = 0;
            if (questionItem.showScheduleHeader) {
                val color = DateRangeHelper.prepareDateRangeColor(
                    questionItem.startDateTime!!, questionItem.endDateTime!!,
                    DateService.getCurrentDate(), isScheduleQuestionsAttempt()
                )
                h = ColorHelper.getColor(color)
            }
            return h
        }

    val scheduleTitle: String?
        get() {
            var s: String? = null
            if (questionItem.showScheduleHeader)
                // Start and end times must be non-null whenever the header is shown.
                s = DateRangeHelper.prepareDateRangeString(
                    questionItem.startDateTime!!,
                    questionItem.endDateTime!!, DateService.getCurrentDate(), true
                )
            return s
        }

    val naVisible: Int
        get() {
            val hidden = View.GONE
            val visible = View.VISIBLE

            return if (questionItem.answerDetail.isNA) visible else hidden

        }

    val readingTypeVisibility: Int
        get() {

            if (!questionItem.readingType.isMultiReading)
                return View.GONE
            else
                return View.VISIBLE

        }

    val readingTypeText: String
        get() = questionItem.readingType.readingTypeText ?: ""


    /**
     * Missing detail fields fall back to 0 decimals, an empty target and 0.0 bounds before
     * formatting. The unit name passes through even when null.
     */
    private val rangeString: String?
        get() {
            val decimalValue = questionItem.questionDetail?.decimalValue ?: 0
            val target = questionItem.questionDetail?.target ?: ""
            val minRange = questionItem.questionDetail?.minRange ?: 0.0
            val maxRange = questionItem.questionDetail?.maxRange ?: 0.0
            return RecordingRangeHelper().getRangeStr(
                decimalValue,
                target,
                minRange,
                maxRange,
                questionItem.questionDetail?.unitName
            )
        }


    val targetString: String?
        get() = rangeString

    fun targetStringVisibility(): Int {
        return if (targetString.isNullOrBlank()) View.GONE else View.VISIBLE
    }


    val recordByString: String
        get() = recordByStr

    fun recordByStringVisibility(): Int {
        // Recomputes the string, so the row hides exactly when recordByString is empty.
        return if (recordByStr.isNullOrBlank()) View.GONE else View.VISIBLE
    }


    val comment: String?
        get() {
            var e: String? = null
            // Blank comments map to null, so binding sees null instead of whitespace.
            if (questionItem.answerDetail.comment != null && !questionItem.answerDetail.comment.isNullOrBlank())
                e = questionItem.answerDetail.comment
            return e
        }

    val commentVisibility: Int
        get() {
            var visibility = View.GONE
            if (!questionItem.answerDetail.comment.isNullOrEmpty()) {
                visibility = View.VISIBLE
            }
            return visibility
        }


    val secondCellVisibility: Int
        get() {
            var visibility = View.GONE
            if (!questionItem.answerDetail.comment.isNullOrEmpty() || !questionItem.answerDetail.attachmentImages.isNullOrEmpty()) {
                visibility = View.VISIBLE
            }
            return visibility
        }

    val attachedImages:
            ArrayList<AttachmentImage>
        get() {
            // Builds a fresh list of only the entries whose delete flag is false. The cast throws
            // on a null list, and delete!! throws on an unset flag.
            val imageList = questionItem.answerDetail.attachmentImages as MutableList<AttachmentImage>
            val attachmentImages = ArrayList<AttachmentImage>()
            for (image in imageList) {
                if (!image.delete!!) {
                    attachmentImages.add(image)
                }
            }
            return attachmentImages
        }

    fun attachmentAvailable(): Boolean {
        return !questionItem.answerDetail.attachmentImages.isNullOrEmpty()
    }

    val attachmentVisibility: Int
        get() {
            return if ((attachmentAvailable())) View.VISIBLE else View.GONE
        }

    /**
     * Defaults to true. Only when item selection is allowed and sub-items exist does it depend on
     * RecordingHelper judging itemValue valid.
     */
    fun isItemSelected(): Boolean {
        var b = true
        if (questionItem.isAllowItemSelection && isItemListAvailable) b =
            RecordingHelper.isValidValueRecorded(questionItem.answerDetail.itemValue)
        return b
    }

    val cellOverLayVisibility: Int
        get() {
            val hidden = View.GONE
            val visiable = View.VISIBLE
            // The overlay covers the row unless the question is in location and the time window
            // still grants access.
            return if (!questionItem.isOutOfLocation && canEditOverdueTask) hidden else visiable
        }

    val scheduleVisibility: Int get() {return if (questionItem.showScheduleHeader) View.VISIBLE else View.GONE}

    /**
     * Sets enabled on the view and, recursively, on every descendant.
     */
    fun enableDisableView(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                enableDisableView(child, enabled)
            }
        }
    }


    /**
     * Passes the window, the current date and the question's own overdue-edit flag to
     * DateRangeHelper. Start and end times must be non-null.
     */
    private val canEditOverdueTask: Boolean
        get() = DateRangeHelper.prepareQuestionAccess(
            questionItem.startDateTime!!, questionItem.endDateTime!!,
            DateService.getCurrentDate(), questionItem.canEditOverdueTask
        )

    private val isItemListAvailable: Boolean
        get() {
            val ql: ArrayList<String>? = questionItem.queSubItems
            return ql != null && ql.size > 0
        }

    val color: Int
        get() {
            return R.color.task_detail_question_title_text_color
        }

    /**
     * Same condition that isItemSelected uses to decide whether to validate itemValue.
     */
    fun isAllowItemSelection(): Boolean {
        return (questionItem.isAllowItemSelection && !questionItem.queSubItems.isNullOrEmpty())
    }


}
