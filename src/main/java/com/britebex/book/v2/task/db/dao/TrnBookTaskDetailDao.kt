/*
 * Room access to question details for each task. saveSyncData serializes a sync record with Gson
 * and rewrites the JSON so arrays held as quoted strings become real arrays. It then parses the
 * result into the entity and upserts it for Insert or Update actions. Failures are logged, never
 * thrown.
 */
package com.britebex.book.v2.task.db.dao

import android.util.Log
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.britebex.book.model.SyncData
import com.britebex.book.v2.task.db.entity.TrnBookTaskDetail
import com.britebex.book.v2.task.db.tuples.MstTaskDetail

@Dao
interface TrnBookTaskDetailDao {
    /**
     * The getter yields the interface's canonical name, which saveSyncData uses as its Log tag.
     */
    var LOG_TAG: String
        get() = TrnBookTaskDetailDao::class.java.canonicalName
        set(value) {
            TODO()
        }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(trnBookTaskDetail: TrnBookTaskDetail): Long

    @Query("DELETE FROM trnBookTaskDetail")
    fun deleteAll(): Int

    @Query("SELECT * FROM trnBookTaskDetail WHERE trnBookTaskId = :taskId")
    fun getTaskQuestionDetails(taskId: String): List<MstTaskDetail>

    /**
     * When several questions match, Room returns the value from the first row.
     */
    @Query("SELECT trnBookTaskId FROM trnBookTaskDetail WHERE questionId = :questionId")
    fun getTaskId(questionId: String): String


    fun saveSyncData(syncData: SyncData) {
        try {

            //Create instance of GSON
            val gsonBuilder = GsonBuilder()
                .disableHtmlEscaping()
                .create()
            //Convert the object in Json
            val json = gsonBuilder.toJson(syncData)
            // Unquote embedded JSON arrays and strip escape backslashes
            var updatedJson = json.replace("\"[", "[")
            updatedJson = updatedJson.replace("]\"", "]")
            // Removes every backslash anywhere in the JSON, not only inside arrays. Example:
            // "opts":"[\"a\"]" becomes "opts":[\"a\"] after the two replaces, then "opts":["a"]
            // here.
            updatedJson = "\\\\".toRegex().replace(updatedJson, "")
            val trnBookTaskDetailsObj: TrnBookTaskDetail =
                Gson().fromJson<TrnBookTaskDetail>(updatedJson, TrnBookTaskDetail::class.java)

            // Insert failures are logged here with a different message from parse failures in the
            // outer catch. Neither is rethrown, so a bad record is simply skipped.
            when (syncData.action) {
                "Insert", "Update" -> {
                    try {
                        insert(trnBookTaskDetailsObj)
                    } catch (e: Exception) {
                        Log.d(LOG_TAG, "Converter exception : ${e.localizedMessage}")
                    }
                }
            }


        } catch (e: Exception) {
            Log.d(LOG_TAG, "Parsing exception : ${e.message}")
        }
    }
}
