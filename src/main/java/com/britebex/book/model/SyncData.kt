package com.britebex.book.model

import java.io.Serializable

/**
 * One row of a sync answer: the table it belongs to, the action ("Insert", "Update" or "Delete")
 * and its values as text in col1..col30, in the order that table's entity reads them.
 */
class SyncData : Serializable {
    var tableName: String? = null
    var action: String? = null
    var col1: String? = null
    var col2: String? = null
    var col3: String? = null
    var col4: String? = null
    var col5: String? = null
    var col6: String? = null
    var col7: String? = null
    var col8: String? = null
    var col9: String? = null
    var col10: String? = null
    var col11: String? = null
    var col12: String? = null
    var col13: String? = null
    var col14: String? = null
    var col15: String? = null
    var col16: String? = null
    var col17: String? = null
    var col18: String? = null
    var col19: String? = null
    var col20: String? = null
    var col21: String? = null
    var col22: String? = null
    var col23: String? = null
    var col24: String? = null
    var col25: String? = null
    var col26: String? = null
    var col27: String? = null
    var col28: String? = null
    var col29: String? = null
    var col30: String? = null
}
