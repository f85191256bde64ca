/*
 * Exposes the ticket and corrective-action endpoints as asynchronous Retrofit calls. Every method
 * follows the same path: it gets the Retrofit instance for ApiType.OTHER from the inherited
 * mRetrofitManager, builds a CaListApiInterface from it, and creates the call. It then enqueues
 * that call with a callback made from the caller's listener, and returns it. Results reach the
 * caller only through that listener. The returned Call has already been enqueued, so it is useful
 * for cancelling; Retrofit rejects a second enqueue or execute on it.
 */
package com.britebex.book.v2.ca.details.repositories;

import com.britebex.app.login.network_layer.network.ApiType;
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager;
import com.britebex.book.constant.Constant;
import com.britebex.book.managers.BookAppManager;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.signoff.repository.ApiRepository;
import com.britebex.book.v2.ca.api_interfaces.CaListApiInterface;
import com.britebex.book.v2.ca.ca_option_menu.models.request.CloseCARequest;
import com.britebex.book.v2.ca.ca_option_menu.models.response.QuestionDetailResponse;
import com.britebex.book.v2.ca.details.models.responses.CaActivityTabResponse;
import com.britebex.book.v2.ca.details.models.responses.TicketDetailsResponse;
import com.britebex.book.v2.ca.raise_ticket.models.request.RaiseTicketInfoResponse;
import com.britebex.book.v2.ca.raise_ticket.models.request.RaiseTicketRequest;
import com.britebex.book.v2.ca.raise_ticket.models.responce.Category;
import com.britebex.book.v2.ca.raise_ticket.models.responce.PriorityResponse;
import com.britebex.book.v2.ca.raise_ticket.models.responce.SubCategory;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CaDetailsApiRepository extends ApiRepository {

    /**
     * The ticket id is substituted into the Constant.API_GET_TICKET_DETAILS template with
     * String.format. The interface method then receives a ready-made path string rather than a
     * separate path parameter.
     */
    public Call<TicketDetailsResponse> getTicketDetails(String ticketId, RetrofitNetworkManager.ResponseListener responseListener) {

        Call<TicketDetailsResponse> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER)
                .create(CaListApiInterface.class).
                getTicketDetails(String.format(Constant.API_GET_TICKET_DETAILS, ticketId));
        // enqueue returns at once. The response or failure is delivered later through the callback
        // that mRetrofitManager wraps around responseListener.
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }
    /**
     * Builds its path the same way as getTicketDetails, but from the question id and the
     * question-details template.
     */
    public Call<QuestionDetailResponse> getQuestionDetails(String questionId, RetrofitNetworkManager.ResponseListener responseListener) {

        Call<QuestionDetailResponse> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER)
                .create(CaListApiInterface.class).
                getQuestionDetails(String.format(Constant.API_GET_QUESTION_DETAILS, questionId));
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }
    /**
     * The request object is sent as given. The reply is kept as a raw ResponseBody, so the
     * listener has to read or parse it itself.
     */
    public Call<ResponseBody> getCloseCa(CloseCARequest closeCARequest, RetrofitNetworkManager.ResponseListener responseListener) {

        Call<ResponseBody> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER)
                .create(CaListApiInterface.class).
                closeCa(closeCARequest);
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }


    /**
     * Besides the ticket path, this call passes two more values. The first is the signed-in
     * employee id, read from a fresh AppAccessUserPreference built on the application instance and
     * turned into a string. The second is the literal "7".
     */
    public Call<CaActivityTabResponse[]> getCaActivities(String CaId,RetrofitNetworkManager.ResponseListener responseListener) {

        Call<CaActivityTabResponse[]> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER)
                .create(CaListApiInterface.class).
                getTicketActivities(String.format(Constant.API_TICKET_ACTIVITIES ,CaId), String.valueOf(new AppAccessUserPreference(BookAppManager.Companion.getAppInstance()).getEmpId()),"7" );
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }
    /**
     * Sends the category id together with a fixed false flag. The same flag is also passed by
     * getCategory.
     */
    public Call<List<SubCategory>> getSubCategories(Integer categoryId,RetrofitNetworkManager.ResponseListener responseListener) {

        Call<List<SubCategory>> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER)
                .create(CaListApiInterface.class).
                getSubCategories(categoryId,false);
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }
    public Call<List<Category>> getCategory(Integer locationId,RetrofitNetworkManager.ResponseListener responseListener) {

        Call<List<Category>> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER)
                .create(CaListApiInterface.class).
                getCategories(locationId,false);
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }
    /**
     * The asset id is passed straight through to the interface method.
     */
    public Call<RaiseTicketInfoResponse> getRaiseTicketInfo(Integer assetID,RetrofitNetworkManager.ResponseListener responseListener) {

        Call<RaiseTicketInfoResponse> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER)
                .create(CaListApiInterface.class).
                getRaiseTicketInfo(assetID);
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }
    /**
     * Needs no input; only the listener is supplied.
     */
    public Call<List<PriorityResponse>> getPriorities(RetrofitNetworkManager.ResponseListener responseListener) {

        Call<List<PriorityResponse>> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER)
                .create(CaListApiInterface.class).
                getPriorities();
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }
    /**
     * Sends the caller's RaiseTicketRequest as built. The raw response body goes back through the
     * listener unparsed.
     */
    public Call<ResponseBody> raiseTicket(RaiseTicketRequest raiseTicketRequest, RetrofitNetworkManager.ResponseListener responseListener) {

        Call<ResponseBody> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER)
                .create(CaListApiInterface.class).
                raiseTicket(raiseTicketRequest);
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }

}
