/*
 * Selects from a question list the questions whose start and end times both exactly match a given
 * time slot, and returns them in their original order.
 */
package com.britebex.book.v2.task.taskdetails.util

import com.britebex.book.v2.task.taskdetails.models.Question
import java.util.Date

object QuestionDetailHelper {

    fun getScheduleQuestions(questionStartDateTime: Date?, questionEndDateTime: Date?, questionList: List<Question?>?): ArrayList<Question>{
        val scheduledQuestionsList = ArrayList<Question>()

        // If any argument is null, the method returns an empty list rather than null, so callers
        // can iterate over the result without a null check.
        if (questionStartDateTime == null || questionEndDateTime == null || questionList == null) return scheduledQuestionsList

        for (question : Question? in questionList) {
            val questionStartDate : Date? = question?.startDateTime
            val questionEndDate : Date? = question?.endDateTime
            // compareTo == 0 requires equality to the millisecond. A question starting at
            // 09:00:00.000 matches that slot, but one starting at 09:00:00.001 does not. Null
            // questions and null dates fail this test, so question!! below cannot throw.
            if(questionStartDate != null && questionEndDate != null && questionStartDateTime.compareTo(questionStartDate) == 0 && questionEndDateTime.compareTo(questionEndDate) == 0) {
                scheduledQuestionsList.add(question!!)
            }
        }
        return scheduledQuestionsList
    }

}
