/*
 * Declares the Retrofit calls for corrective actions, help-desk tickets, notes, assignees, closing
 * and sharing. Each method returns a Call that the caller executes or enqueues. Methods with a
 * fixed path resolve it against the Retrofit base URL, while @Url methods take the address from
 * the caller. Endpoints whose reply the code does not model return a raw ResponseBody.
 */
package com.britebex.book.v2.ca.api_interfaces;

import com.britebex.book.v2.ca.ca_option_menu.models.request.AddCommentRequest;
import com.britebex.book.v2.ca.ca_option_menu.models.request.CloseCARequest;
import com.britebex.book.v2.ca.ca_option_menu.models.request.ShareCARequest;
import com.britebex.book.v2.ca.ca_option_menu.models.response.QuestionDetailResponse;
import com.britebex.book.v2.ca.details.models.responses.CaActivityTabResponse;
import com.britebex.book.v2.ca.details.models.responses.TicketDetailsResponse;
import com.britebex.book.v2.ca.models.request.AddNoteRequest;
import com.britebex.book.v2.ca.models.request.CaListRequest;
import com.britebex.book.v2.ca.models.request.FlagCaRequest;
import com.britebex.book.v2.ca.models.response.CaListResponse;
import com.britebex.book.v2.ca.models.response.EmployeeList;
import com.britebex.book.v2.ca.raise_ticket.models.request.RaiseTicketInfoResponse;
import com.britebex.book.v2.ca.raise_ticket.models.request.RaiseTicketRequest;
import com.britebex.book.v2.ca.raise_ticket.models.responce.Category;
import com.britebex.book.v2.ca.raise_ticket.models.responce.PriorityResponse;
import com.britebex.book.v2.ca.raise_ticket.models.responce.SubCategory;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CaListApiInterface {

    @GET
    Call<TicketDetailsResponse> getTicketDetails(@Url String url);

    /**
     * Retrofit leaves out a query parameter whose value is null, so either filter can be skipped
     * by passing null.
     */
    @GET
    Call<CaActivityTabResponse[]> getTicketActivities(@Url String url, @Query("empId") String empId, @Query("notetypeId") String activityType);

    @GET
    Call<QuestionDetailResponse> getQuestionDetails(@Url String url);

    /**
     * The path value is sent as given, so it may hold several segments, such as "api/inbox/plans".
     */
    @POST("{url}")
    Call<CaListResponse> getCaList(@Body CaListRequest caListRequest, @Path(value = "url", encoded = true) String url);

    /**
     * Each map entry becomes a query parameter; Retrofit rejects a map holding a null key or
     * value.
     */
    @GET
    Call<CaListResponse> getCaOpenCloseList(@Url String url, @QueryMap Map<String, String> options);

    /**
     * Returns the raw body rather than a parsed model; the caller decides whether to read it.
     */
    @POST
    Call<ResponseBody> flag(@Url String url, @Body FlagCaRequest flagCaRequest);

    @POST("api/desk/raiseTicket")
    Call<ResponseBody> raiseTicket(@Body RaiseTicketRequest raiseTicketRequest);

    @GET("api/desk/priorities")
    Call<List<PriorityResponse>> getPriorities();

    /**
     * Passing null for showInactive omits that parameter, while locationId is a primitive and is
     * always sent.
     */
    @GET("api/desk/category")
    Call<List<Category>> getCategories(@Query("locationId") int locationId, @Query("showInactive") Boolean showInactive);

    @GET("api/desk/subcategory")
    Call<List<SubCategory>> getSubCategories(@Query("categoryId") int categoryId, @Query("showInactive") Boolean showInactive);

    @GET("api/book/ca/raiseTicketInfo")
    Call<RaiseTicketInfoResponse> getRaiseTicketInfo(@Query("bookTaskDetailId") int bookTaskDetailId);

    /**
     * Overloads share one endpoint and differ only in the body type; the header marks the body as
     * UTF-8 JSON.
     */
    @POST("api/note")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ResponseBody> addNotes(@Body AddNoteRequest addNoteRequest);

    @POST("api/note")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ResponseBody> addNotes(@Body AddCommentRequest addCommentRequest);

    @GET("api/employee/employeeList")
    Call<EmployeeList> getNewAssigneeEmpList(@QueryMap Map<String, String> queryMap);

    /**
     * The map is sent as the request body through the Retrofit converter, not as query parameters.
     */
    @POST("api/book/ca/assign")
    Call<ResponseBody> assignCA(@Body Map<String, String> map);

    /**
     * showProfilePic is a primitive boolean, so it is always included in the query.
     */
    @GET("api/inbox/planInfo")
    Call<CaListResponse.CorrectiveAction> getCaObject(@Query("planId") String planId, @Query("empId") String empId, @Query("showProfilePic") boolean showProfilePic);

    @POST("api/book/closeplan")
    Call<ResponseBody> closeCa(@Body CloseCARequest closeCARequest);

    @POST("api/book/ca/sendonmail")
    Call<ResponseBody> shareCA(@Body ShareCARequest shareCARequest);
}
