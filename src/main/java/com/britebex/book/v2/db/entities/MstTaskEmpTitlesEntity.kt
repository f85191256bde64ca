/*
 * Links an employee title to a task, with Gson filling id, empTitleId and taskId from the keys
 * col1 to col3.
 */
package com.britebex.book.v2.db.entities

import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

class MstTaskEmpTitlesEntity : Serializable, DBConstants {

    companion object {
        const val COL_ID = "id"
        const val COL_EMP_TITLE_ID = "empTitleId"
        const val COL_TASKID = "taskId"
    }

    @SerializedName("col1")
    lateinit var id: String

    @SerializedName("col2")
    var empTitleId: String? = null

    /**
     * taskId is a String here, while MstTaskDetailEntity stores taskId as an Int.
     */
    @SerializedName("col3")
    var taskId: String? = null

}
