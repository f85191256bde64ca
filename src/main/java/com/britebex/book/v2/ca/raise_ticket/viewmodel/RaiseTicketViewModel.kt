/*
 * Drives the ticket-raising screen: each fetch method launches a coroutine that asks
 * CaDetailsApiRepository for data and posts the answer into its own LiveData for the view to
 * observe. Category, sub-category and info requests read their ids from the shared
 * RaiseTicketDataModel, so the view must fill that model first. A missing connection sets
 * internetAvailability to false, and any other caught exception posts null to apiError.
 */
package com.britebex.book.v2.ca.raise_ticket.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.britebex.app.login.exceptions.NoConnectivityException
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager
import com.britebex.book.v2.ca.details.repositories.CaDetailsApiRepository
import com.britebex.book.v2.ca.raise_ticket.models.RaiseTicketDataModel
import com.britebex.book.v2.ca.raise_ticket.models.request.RaiseTicketRequest
import com.britebex.book.v2.ca.raise_ticket.models.responce.Category
import com.britebex.book.v2.ca.raise_ticket.models.responce.PriorityResponse
import com.britebex.book.v2.ca.raise_ticket.models.responce.SubCategory
import com.britebex.book.v2.task.taskdetails.models.LocalCaDTO
import kotlinx.coroutines.launch

class RaiseTicketViewModel : ViewModel() {

    lateinit var localCaDto: LocalCaDTO

    private val addTicketRepo = CaDetailsApiRepository()

    /**
     * Each of these four LiveData receives the raw response of one fetch method; postValue
     * delivers it to observers on the main thread.
     */
    var categoriesResponce = MutableLiveData<ApiResponse>()

    var subCategoriesResponce = MutableLiveData<ApiResponse>()

    var ticketPrioritiesResponce = MutableLiveData<ApiResponse>()

    var raiseTicketInfoResponse = MutableLiveData<ApiResponse>()

    /**
     * Shared form state: the fetch methods read its ids, and validation and raiseTicket delegate
     * to it.
     */
    private var raiseTicketModel = RaiseTicketDataModel()

    fun getRaiseTicketModel() = raiseTicketModel

    var categories: ArrayList<Category>? = ArrayList<Category>()

    var subCategories: ArrayList<SubCategory>? = ArrayList<SubCategory>()

    var ticketPriorities: ArrayList<PriorityResponse>? = ArrayList<PriorityResponse>()
    val apiError = MutableLiveData<ApiResponse>()
    val internetAvailability = MutableLiveData<Boolean>()

    //Fetch raise ticket info API request
    fun getRaiseTicketInfo() {
        viewModelScope.launch {
            try {
                // Uses mBookTaskDetailId from the shared model, which must be set before this
                // call.
                addTicketRepo!!.getRaiseTicketInfo(raiseTicketModel!!.mBookTaskDetailId,
                    object : RetrofitNetworkManager.ResponseListener {
                        override fun onResponse(apiResponse: ApiResponse?) {
                            // A null response throws here instead of being posted.
                            raiseTicketInfoResponse!!.postValue(apiResponse!!)
                        }
                    }
                )
            } catch (e: NoConnectivityException) {
                // NoConnectivityException is caught first so it does not fall into the generic
                // Exception branch.
                internetAvailability!!.postValue(false)
            } catch (e: Exception) {
                // Posts null, so observers of apiError must handle a null value rather than an
                // error response.
                apiError.postValue(null)
            }
        }
    }


    //Fetch Category API request
    fun fetchCategory() {
        viewModelScope.launch {
            try {
                // Categories are looked up by the location id in the shared model.
                addTicketRepo!!.getCategory(raiseTicketModel!!.mLocationId,
                    object : RetrofitNetworkManager.ResponseListener {
                        override fun onResponse(apiResponse: ApiResponse?) {
                            categoriesResponce!!.postValue(apiResponse!!)
                        }
                    }
                )
            } catch (e: NoConnectivityException) {
                internetAvailability!!.postValue(false)
            } catch (e: Exception) {
                apiError.postValue(null)
            }
        }
    }

    fun fetchSubCategory() {
        viewModelScope.launch {
            try {
                // Uses the model's mCategoryId, so a category must be chosen and stored before
                // sub-categories are fetched.
                addTicketRepo!!.getSubCategories(raiseTicketModel.mCategoryId,
                    object : RetrofitNetworkManager.ResponseListener {
                        override fun onResponse(apiResponse: ApiResponse?) {
                            subCategoriesResponce!!.postValue(apiResponse!!)
                        }
                    }
                )
            } catch (e: NoConnectivityException) {
                internetAvailability!!.postValue(false)
            } catch (e: Exception) {
                apiError.postValue(null)
            }
        }
    }

    //Fetch Priority API request
    fun getPriorities() {
        viewModelScope.launch {
            try {
                // Priorities take no id, so this call does not depend on the shared model.
                addTicketRepo!!.getPriorities(
                    object : RetrofitNetworkManager.ResponseListener {
                        override fun onResponse(apiResponse: ApiResponse?) {
                            ticketPrioritiesResponce!!.postValue(apiResponse!!)
                        }
                    }
                )
            } catch (e: NoConnectivityException) {
                internetAvailability!!.postValue(false)
            } catch (e: Exception) {
                apiError.postValue(null)
            }
        }
    }

    fun validation(): Boolean {
        // Returns whatever the shared model's validation reports.
        return raiseTicketModel.validation()
    }

    fun raiseTicket(raiseTicketRequest: RaiseTicketRequest): RaiseTicketRequest {
        // Builds the request from the shared model's current state via getRaiseTicketRequest.
        return raiseTicketModel.getRaiseTicketRequest()
    }
}
