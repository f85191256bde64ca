/*
 * Room access to locally stored answers. Answers are upserted with REPLACE and read per task. Rows
 * with isTaskUpdate = 1 are answers still waiting to be submitted, and the pending queries find
 * them across all tasks. The image queries test the four colImage columns against the literal
 * markers 'Local', 'Server', '' and 'NA'.
 */
package com.britebex.book.v2.task.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.britebex.book.v2.task.db.entity.status.TrnAnswerDetail
import com.britebex.book.v2.task.taskdetails.tuples.TaskImages

@Dao
interface TrnAnswerDao {
    var LOG_TAG: String
        get() = TrnAnswerDao::class.java.canonicalName
        set(value) {
            TODO()
        }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(trnAnswerDetails: List<TrnAnswerDetail>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(trnAnswerDetails: TrnAnswerDetail): Long

    @Query("DELETE FROM TrnAnswerDetail")
    fun deleteAll(): Int

    @Query("SELECT * FROM trnanswerdetail WHERE trnBookTaskId = :trnBookTaskId AND trnBookTaskDetailId = :trnBookTaskDetailId")
    fun getTaskAnswer(trnBookTaskDetailId: String, trnBookTaskId: String): TrnAnswerDetail?

    @Query("SELECT * FROM trnanswerdetail WHERE trnBookTaskId = :trnBookTaskId")
    fun getTaskAnswerList(trnBookTaskId: String): List<TrnAnswerDetail>

    /**
     * A row qualifies if isTaskUpdate = 1, if any image column holds text other than 'Local',
     * 'Server' or '', or if any column equals 'NA'. A NULL column never satisfies NOT IN. For
     * example, a row with isTaskUpdate = 0 and every column 'Local' or NULL is not returned.
     */
    @Query("SELECT * FROM trnanswerdetail WHERE trnBookTaskId = :trnBookTaskId and (isTaskUpdate = 1 OR (colImage1 not in ('Local','Server', '') or colImage2 not in ('Local','Server', '') or colImage3 not in ('Local','Server', '') or colImage4 not in ('Local','Server', '') ) OR (colImage1 in ('NA') or colImage2 in ('NA') or colImage3 in ('NA') or colImage4 in ('NA')) )")
    fun getTaskUpdatedAnswerList(trnBookTaskId: String): List<TrnAnswerDetail>

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true.
     */
    @Query("SELECT Exists(SELECT * FROM TrnAnswerDetail WHERE isTaskUpdate = 1)")
    fun checkPendingTaskToBeSubmitted(): Boolean

    @Query("SELECT * FROM TrnAnswerDetail WHERE isTaskUpdate = 1")
    fun getAllTaskPendingSubmission(): MutableList<TrnAnswerDetail>

    @Query("SELECT DISTINCT trnBookTaskId FROM TrnAnswerDetail WHERE isTaskUpdate = 1")
    fun getTaskIdPendingSubmission(): MutableList<String>

    @Query("DELETE FROM TrnAnswerDetail WHERE trnBookTaskId = :trnBookTaskId")
    fun deleteAnswers(trnBookTaskId: String): Int

    /**
     * IS NOT treats NULL as an ordinary value, so NULL IS NOT 'Local' is true. Each of the three
     * tests passes when any single column meets it, and the tests may be met by different columns.
     */
    @Query("SELECT * FROM TrnAnswerDetail WHERE (isTaskUpdate = 0) AND (colImage1 IS NOT 'Local' OR colImage2 IS NOT 'Local' OR colImage3 IS NOT 'Local' OR colImage4 IS NOT 'Local') AND (colImage1 IS NOT null OR colImage2 IS NOT null OR colImage3 IS NOT null OR colImage4 IS NOT null) AND (colImage1 IS NOT '' OR colImage2 IS NOT '' OR colImage3 IS NOT '' OR colImage4 IS NOT '') ")
    fun getAllTaskImages(): MutableList<TaskImages>

    @Query("SELECT trnAnswerDetailId, localImage, imageName FROM TrnAnswerDetail WHERE trnBookTaskId = :trnBookTaskId AND (colImage1 IS NOT 'Local' OR colImage2 IS NOT 'Local' OR colImage3 IS NOT 'Local' OR colImage4 IS NOT 'Local')")
    fun getTaskImages(trnBookTaskId: String): MutableList<TaskImages>
}
