/*
 * Loads the details of one ticket. init stores the id, creates the LiveData and starts the loader
 * at false. getTicketDetails shows the loader and requests the ticket through
 * CaDetailsApiRepository. On the response it hides the loader, caches the body as a
 * TicketDetailsResponse and publishes the whole ApiResponse.
 */
package com.britebex.book.v2.ca.details.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.book.v2.ca.details.models.responses.TicketDetailsResponse;
import com.britebex.book.v2.ca.details.repositories.CaDetailsApiRepository;
import com.britebex.book.v2.ca.models.response.CaListResponse;

import java.util.List;

public class TicketDetailsViewModel extends ViewModel {

    private String mTicketId;

    private MutableLiveData<ApiResponse> ticketDetailsResponseMutableLiveData;
    private TicketDetailsResponse mTicketDetailsResponse;
    private MutableLiveData<Boolean> showLoader;
    private MutableLiveData<List<CaListResponse.Permission>> ticketDetailsActionsMutableLiveData;

    public void init(String ticketId) {

        ticketDetailsResponseMutableLiveData = new MutableLiveData<>();
        ticketDetailsActionsMutableLiveData = new MutableLiveData<>();
        showLoader = new MutableLiveData<>(false);

        mTicketId = ticketId;
    }

    public MutableLiveData<Boolean> showLoader() {
        return showLoader;
    }


    public LiveData<ApiResponse> getTicketDetailsObserver() {
        return ticketDetailsResponseMutableLiveData;
    }


    public LiveData<List<CaListResponse.Permission>> getTicketActionObserver() {
        return ticketDetailsActionsMutableLiveData;
    }


    public TicketDetailsResponse getTicketDetailsResponse() {
        return mTicketDetailsResponse;
    }

    /**
     * Lets a screen supply the details directly, without fetching them.
     */
    public void setTicketDetailsResponse(TicketDetailsResponse ticketDetailsResponse) {
        mTicketDetailsResponse = ticketDetailsResponse;
    }

    /**
     * Requires init, because showLoader and the id are set there.
     */
    public void getTicketDetails() {
        showLoader.setValue(true);
        CaDetailsApiRepository caDetailsApiRepository = new CaDetailsApiRepository();
        caDetailsApiRepository.getTicketDetails(mTicketId,
                response ->
                {
                    showLoader.setValue(false);
                    // The body is cached without checking the status code. Observers should
                    // therefore check the published ApiResponse before trusting
                    // getTicketDetailsResponse.
                    mTicketDetailsResponse = (TicketDetailsResponse) response.getBody();
                    ticketDetailsResponseMutableLiveData.setValue(response);
                }

        );
    }
}
