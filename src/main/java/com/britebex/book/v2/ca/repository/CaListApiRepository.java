/*
 * Each method gets the Retrofit instance for ApiType.OTHER from the inherited mRetrofitManager,
 * creates CaListApiInterface, and builds one call. It enqueues that call with the manager's
 * callback wrapping the given listener and returns the call, which the caller can cancel.
 * Enqueueing is asynchronous, so the listener runs later; because the returned call is already
 * executed, a second execute or enqueue on it throws. Most methods log the request URL at debug
 * level first, but the note, comment and share methods do not. Methods that need the current
 * employee read it from AppAccessUserPreference on every call.
 */
package com.britebex.book.v2.ca.repository;

import android.util.Log;

import com.britebex.app.login.network_layer.network.ApiType;
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager;
import com.britebex.book.managers.BookAppManager;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.signoff.repository.ApiRepository;
import com.britebex.book.v2.ca.api_interfaces.CaListApiInterface;
import com.britebex.book.v2.ca.ca_option_menu.models.request.AddCommentRequest;
import com.britebex.book.v2.ca.ca_option_menu.models.request.ShareCARequest;
import com.britebex.book.v2.ca.models.request.AddNoteRequest;
import com.britebex.book.v2.ca.models.request.AssigneeEmpList;
import com.britebex.book.v2.ca.models.request.CaListRequest;
import com.britebex.book.v2.ca.models.request.CaOpenCloseListRequest;
import com.britebex.book.v2.ca.models.request.FlagCaRequest;
import com.britebex.book.v2.ca.models.response.CaListResponse;
import com.britebex.book.v2.ca.models.response.EmployeeList;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CaListApiRepository extends ApiRepository {
	/**
	 * The request object and a caller-chosen url both go to the interface method, so the endpoint
	 * is decided by the caller, not fixed here.
	 */
	public Call<CaListResponse> getCaList(CaListRequest caRequest, String url, RetrofitNetworkManager.ResponseListener responseListener) {
		Call<CaListResponse> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).
				create(CaListApiInterface.class).
				getCaList(caRequest, url);
		Log.d(CaListApiRepository.class.getCanonicalName(), call.request().url().toString());
		call.enqueue(mRetrofitManager.getCallBack(responseListener));
		return call;
	}


	/**
	 * Unlike getCaList, this flattens the request with getMapRequest before sending, so only the
	 * entries in that map reach the interface.
	 */
	public Call<CaListResponse> getCaOpenCloseList(CaOpenCloseListRequest caRequest, String url, RetrofitNetworkManager.ResponseListener responseListener) {
		Call<CaListResponse> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).
				create(CaListApiInterface.class).
				getCaOpenCloseList(url, caRequest.getMapRequest());
		Log.d(CaListApiRepository.class.getCanonicalName(), call.request().url().toString());
		call.enqueue(mRetrofitManager.getCallBack(responseListener));
		return call;
	}


	/**
	 * The employee id is read from preferences on each call and turned into a string, and true is
	 * always passed as the third argument.
	 */
	public Call<CaListResponse.CorrectiveAction> getCaObject(String taskId, RetrofitNetworkManager.ResponseListener responseListener) {
		Call<CaListResponse.CorrectiveAction> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).
				create(CaListApiInterface.class).
				getCaObject(taskId, String.valueOf(new AppAccessUserPreference(BookAppManager.Companion.getAppInstance()).getEmpId()), true);
		Log.d(CaListApiRepository.class.getCanonicalName(), call.request().url().toString());
		call.enqueue(mRetrofitManager.getCallBack(responseListener));
		return call;
	}

	public Call<ResponseBody> flag(String url, FlagCaRequest flagCaRequest, RetrofitNetworkManager.ResponseListener responseListener) {
		Call<ResponseBody> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).
				create(CaListApiInterface.class).
				flag(url, flagCaRequest);
		Log.d(CaListApiRepository.class.getCanonicalName(), call.request().url().toString());
		call.enqueue(mRetrofitManager.getCallBack(responseListener));
		return call;
	}


	/**
	 * The two addComment overloads differ only in request type; both go to addNotes.
	 */
	public Call<ResponseBody> addComment(AddCommentRequest addCommentRequest, RetrofitNetworkManager.ResponseListener responseListener) {
		Call<ResponseBody> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).
				create(CaListApiInterface.class).
				addNotes(addCommentRequest);
		call.enqueue(mRetrofitManager.getCallBack(responseListener));
		return call;
	}

	public Call<ResponseBody> addComment(AddNoteRequest addCommentRequest, RetrofitNetworkManager.ResponseListener responseListener) {
		Call<ResponseBody> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).
				create(CaListApiInterface.class).
				addNotes(addCommentRequest);
		call.enqueue(mRetrofitManager.getCallBack(responseListener));
		return call;
	}

	public Call<ResponseBody> shareCA(ShareCARequest shareTaskRequest, RetrofitNetworkManager.ResponseListener responseListener) {
		Call<ResponseBody> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).
				create(CaListApiInterface.class).
				shareCA(shareTaskRequest);
		call.enqueue(mRetrofitManager.getCallBack(responseListener));
		return call;
	}

	/**
	 * AssigneeEmpList builds the request from locationId, so this method only wraps it in a call.
	 */
	public Call<EmployeeList> getNewAssigneeEmpList(String locationId, RetrofitNetworkManager.ResponseListener responseListener) {

		Call<EmployeeList> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).
				create(CaListApiInterface.class).getNewAssigneeEmpList(new AssigneeEmpList().getAssigneeEmpListRequest(locationId));
		Log.d(CaListApiRepository.class.getCanonicalName(), call.request().url().toString());
		call.enqueue(mRetrofitManager.getCallBack(responseListener));
		return call;
	}

	/**
	 * The request is a string map. For example, caId 7, newEmpId 12 and a stored employee id 3
	 * give planId=7, newEmpId=12 and empId=3.
	 */
	public Call<ResponseBody> assignCA(String newEmpId, String caId, RetrofitNetworkManager.ResponseListener responseListener) {
		CaListApiInterface clai = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).
				create(CaListApiInterface.class);
		Map<String, String> mapData = new HashMap<>();
		mapData.put("planId", caId);
		mapData.put("newEmpId", newEmpId);
		mapData.put("empId", String.valueOf(new AppAccessUserPreference(BookAppManager.Companion.getAppInstance()).getEmpId()));
		Call<ResponseBody> call = clai.assignCA(mapData);
		Log.d(CaListApiRepository.class.getCanonicalName(), call.request().url().toString());
		call.enqueue(mRetrofitManager.getCallBack(responseListener));
		return call;
	}
}
