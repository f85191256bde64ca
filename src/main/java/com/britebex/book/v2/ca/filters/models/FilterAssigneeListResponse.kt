/*
 * One page of assignees plus whether further pages remain.
 */
package com.britebex.book.v2.ca.filters.models

class FilterAssigneeListResponse {
    var employees: List<Assignee>? = null
        private set
    var hasMore: Boolean = false
}
