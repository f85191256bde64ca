/*
 * Organization settings; the size limits and expireSoonMinutes are nullable, showTaskRange
 * defaults to true, and twelveHoursFormat is a Boolean, unlike CDDateFormat's Int.
 */
package com.britebex.book.v2.db.tuples

class OrganizationItem {

     var id: String? = null

     var maxPdfSize: Long? = null

     var maxVideoSize: Long? = null

     var dateFormat: String? = null

     var twelveHoursFormat: Boolean = false

     var expireSoonMinutes: Int? = 0

     var showTaskRange: Boolean = true
}
