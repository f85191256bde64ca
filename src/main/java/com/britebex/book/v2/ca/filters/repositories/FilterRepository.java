/*
 * Sends the two filter-data requests asynchronously. Each method builds the API from the Retrofit
 * instance for ApiType.OTHER and creates the call. It enqueues the call with a callback wrapped
 * around the given listener and returns the call, which is already enqueued. Results arrive only
 * through the listener, never through the return value.
 */
package com.britebex.book.v2.ca.filters.repositories;

import android.util.Log;

import com.britebex.app.login.network_layer.network.ApiType;
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager;
import com.britebex.book.network.RetrofitManager;
import com.britebex.book.v2.ca.filters.interfaces.FilterApiInterface;
import com.britebex.book.v2.ca.filters.models.FilterAssigneeListResponse;
import com.britebex.book.v2.ca.filters.models.Location;
import com.britebex.book.v2.ca.filters.models.request.FilterEmployeeListRequest;
import com.britebex.book.v2.ca.repository.CaListApiRepository;

import java.util.List;

import retrofit2.Call;

public class FilterRepository
{
    /**
     * One manager is created per repository and reused by both requests.
     */
    public RetrofitManager mRetrofitManager;

    public FilterRepository()
    {
        mRetrofitManager = new RetrofitManager();
    }

	public Call<List<Location>> getLocation(String empId, RetrofitNetworkManager.ResponseListener listener)
	{
		// The raw Call type lets the typed service result be assigned without generics, and the
		// return statement then converts it unchecked.
		Call call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(FilterApiInterface.class).getLocation(empId);
		call.enqueue(mRetrofitManager.getCallBack(listener));
		return call;
	}

    public Call<FilterAssigneeListResponse> getEmployee(String searchString, String pageNo, RetrofitNetworkManager.ResponseListener listener)
    {
        // FilterEmployeeListRequest turns the search text and page number into the query map. Each
        // entry is sent as a query parameter.
        Call call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(FilterApiInterface.class).getEmployee(
                new FilterEmployeeListRequest().getAssigneeEmpListRequest(searchString, pageNo));
        // Builds the request before it is enqueued and logs its full URL, query included, under
        // the CaListApiRepository class name.
        Log.d(CaListApiRepository.class.getCanonicalName(),call.request().url().toString());
        call.enqueue(mRetrofitManager.getCallBack(listener));
        return call;
    }
}
