/*
 * Wraps the answer DAO of the singleton task database manager so callers can find answers awaiting
 * submission, read them for one task or in bulk, load task images, store edited answers and delete
 * a task's answers. Each method is one synchronous DAO call, and the manager reference is the only
 * state kept.
 */
package com.britebex.book.pending_submission

import android.app.Application

import com.britebex.book.v2.db.BookTaskDBManager
import com.britebex.book.v2.task.db.entity.status.TrnAnswerDetail
import com.britebex.book.v2.task.taskdetails.tuples.TaskImages

internal class PendingTaskDbRepository(app:Application) {


    private val mBookTaskDBManager: BookTaskDBManager = BookTaskDBManager.getInstance(app)

    fun checkPendingTaskToBeSubmitted():Boolean{

      return  mBookTaskDBManager.trnAnswerDao.checkPendingTaskToBeSubmitted()
    }

    fun getTrnUpdatedAnswers(trnTaskId:String):List<TrnAnswerDetail>{
        return mBookTaskDBManager.trnAnswerDao.getTaskUpdatedAnswerList(trnTaskId)
    }
    fun getTaskIdPendingSubmission():List<String>{
        return mBookTaskDBManager.trnAnswerDao.getTaskIdPendingSubmission()
    }

    fun getAllTaskPendingSubmission():List<TrnAnswerDetail>{
        return mBookTaskDBManager.trnAnswerDao.getAllTaskPendingSubmission()
    }

    fun getAllTaskImages():List<TaskImages>{
        return mBookTaskDBManager.trnAnswerDao.getAllTaskImages()
    }

    fun updateAnswer(answerDetail: TrnAnswerDetail){
        // Edited answers are saved through the DAO's insert call, as there is no separate update
        // call here.
        mBookTaskDBManager.trnAnswerDao.insert(answerDetail)
    }
//deletions
    fun deleteSubmittedAnswers(trnTaskId: String){
        mBookTaskDBManager.trnAnswerDao.deleteAnswers(trnTaskId)

    }
}
