/*
 * Retrofit service that fetches a list of employees from a URL given for each call.
 */
package com.britebex.book.notes.v2.employee_list

import com.britebex.book.notes.model.MstJEmployee
import java.util.ArrayList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface EmployeeApiInterface {
    @GET
    fun getEmployeeList(@Url url: String?): Call<ArrayList<MstJEmployee>>
}
