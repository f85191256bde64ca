/*
 * Holds the chosen filter values as nullable arrays that start empty. It derives a comma-joined id
 * string, the assignee category ids, and a count of active filter groups, where each non-empty
 * group counts once.
 */
package com.britebex.book.v2.ca.filters.models

class CAFilterModel {
    var locationIds: Array<String>? = arrayOf()
    var resAssigneeIds: Array<Assignee>? = arrayOf()
    var statusIds: Array<String>? = arrayOf()
    var flagIds: Array<String>? = arrayOf()
    fun getCommaSeparatedString(array: Array<String>?): String {
        return if (array.isNullOrEmpty()) "" else with(StringBuilder()) {
            for (l in array) append("$l,")
            // Drops the trailing comma, so ["a","b"] gives "a,b".
            deleteCharAt(length - 1)
        }.toString()
    }

    fun getAssigneeId(): ArrayList<String> {
        return ArrayList<String>().apply {
            if (!resAssigneeIds.isNullOrEmpty()) for (l in resAssigneeIds!!) add(l.categoryId)
        }
    }

    fun getFilterCount(): Int {
        var count = 0
        if(!locationIds.isNullOrEmpty()) count +=1
        if(!resAssigneeIds.isNullOrEmpty()) count +=1
        if(!statusIds.isNullOrEmpty()) count +=1
        if(!flagIds.isNullOrEmpty()) count +=1
        return count
    }
}
