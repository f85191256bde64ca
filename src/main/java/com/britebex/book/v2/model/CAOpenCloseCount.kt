/*
 * Immutable pair of open and closed counts; each is zero when not given.
 */
package com.britebex.book.v2.model

data class CAOpenCloseCount(
    val openCACount: Int = 0,
    val closeCACount: Int = 0

)
