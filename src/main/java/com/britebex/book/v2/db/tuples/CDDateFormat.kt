package com.britebex.book.v2.db.tuples

import com.britebex.book.util.DateService

class CDDateFormat {
    // Falls back to the default format when none has been set
    var format: String? = null
        get() = field ?: DateService.DEFAULT_DATE_FORMAT

    /**
     * Nullable even though it starts at 0, so readers must handle both null and 0.
     */
    var twelveHoursFormat: Int? = 0
}
