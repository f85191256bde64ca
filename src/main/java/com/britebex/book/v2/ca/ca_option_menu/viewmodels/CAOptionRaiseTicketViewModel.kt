/*
 * Sends a raise-ticket request through CaDetailsApiRepository inside viewModelScope and publishes
 * the repository's reply on raiseTicketResponse for observers.
 */
package com.britebex.book.v2.ca.ca_option_menu.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager
import com.britebex.book.v2.ca.details.repositories.CaDetailsApiRepository
import com.britebex.book.v2.ca.raise_ticket.models.request.RaiseTicketRequest
import kotlinx.coroutines.launch

class CAOptionRaiseTicketViewModel : ViewModel() {

    val raiseTicketResponse= MutableLiveData<ApiResponse>()

    fun raiseTicket(raiseTicketRequest: RaiseTicketRequest){
        viewModelScope.launch {
            var repository = CaDetailsApiRepository()
            // The callback uses postValue, so it may run off the main thread; the !! makes a null
            // response throw instead of being posted.
            repository.raiseTicket(raiseTicketRequest,
                    RetrofitNetworkManager.ResponseListener { response ->
                        raiseTicketResponse.postValue(response!!)
                    })

        }
    }


}
