/*
 * Sends a share request through CaListApiRepository inside viewModelScope and exposes the reply on
 * shareCAResponse.
 */
package com.britebex.book.v2.ca.ca_option_menu.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager
import com.britebex.book.v2.ca.ca_option_menu.models.request.ShareCARequest
import com.britebex.book.v2.ca.repository.CaListApiRepository
import kotlinx.coroutines.launch

class ShareCAViewModel : ViewModel() {

    var shareCAResponse= MutableLiveData<ApiResponse>()

    fun shareCA(shareCARequest: ShareCARequest?){
        viewModelScope.launch {
            var repository = CaListApiRepository()
            // setValue must run on the main thread, so this listener has to be invoked there; a
            // null response throws at the !!.
            repository.shareCA(shareCARequest,
                    RetrofitNetworkManager.ResponseListener { response ->
                        shareCAResponse.setValue(response!!)
            })

        }
    }


}
