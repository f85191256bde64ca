/*
 * Plan states with codes 1 and 3. Compare and store the value field, not ordinal, since ordinal is
 * 0 and 1.
 */
package com.britebex.book.v2.task.constant

enum class PlanStatus(val value: Int) {
    OPEN(1),
    CLOSE(3),
}
