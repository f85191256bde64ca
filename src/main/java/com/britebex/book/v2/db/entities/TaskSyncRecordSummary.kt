/*
 * Records the last synced row number per date and location; it has no Gson key mappings, and its
 * column constants use snake_case.
 */
package com.britebex.book.v2.db.entities

class TaskSyncRecordSummary() {

    companion object {
        const val COL_DATE = "date"
        const val COL_TASK_TYPE_ID = "task_type_id"
        const val COL_LOCATION_ID = "location_id"
        const val COL_LAST_SYNC_ROW_NUM = "last_sync_row_num"
    }

    var id: Int = 0

    var date: String? = null

    var locationId: String? = null

    var lastSyncRowNumber: String = "0"
}
