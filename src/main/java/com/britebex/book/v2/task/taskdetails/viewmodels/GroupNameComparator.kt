/*
 * Orders groups alphabetically by name, for sorting collections of Group.
 */
package com.britebex.book.v2.task.taskdetails.viewmodels

import com.britebex.book.v2.task.taskdetails.models.Group

import java.util.Comparator

import kotlin.comparisons.compareValues

class GroupNameComparator : Comparator<Group> {
    override fun compare(o1: Group, o2: Group): Int {
        // compareValues ranks a null name before any non-null name.
        return compareValues(o1.name, o2.name)
    }
}
