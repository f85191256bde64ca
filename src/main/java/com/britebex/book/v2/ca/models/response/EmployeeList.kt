/*
 * A page of employees mapped with Gson annotations. Its fields are read-only outside the class.
 */
package com.britebex.book.v2.ca.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EmployeeList {

    @SerializedName("employees")
    @Expose
    var employees: List<Employee>? = null
        private set

    /**
     * The more-pages marker is held as text, not a boolean.
     */
    var hasMore: String? = null
        private set

}
