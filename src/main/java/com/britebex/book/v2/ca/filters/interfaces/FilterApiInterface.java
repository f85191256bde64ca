/*
 * Retrofit endpoints for filter data: the locations and regions for one employee id, and an
 * employee list whose query parameters are supplied as a map.
 */
package com.britebex.book.v2.ca.filters.interfaces;

import com.britebex.book.v2.ca.filters.models.FilterAssigneeListResponse;
import com.britebex.book.v2.ca.filters.models.Location;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface FilterApiInterface
{

	@GET("api/employee/locationsAndRegions")
	Call<List<Location>> getLocation(@Query("empId") String empId);


	/**
	 * Each map entry becomes one query parameter on the request URL.
	 */
	@GET("api/employee/employeeList")
	Call<FilterAssigneeListResponse> getEmployee(@QueryMap Map<String, String> map);

}
