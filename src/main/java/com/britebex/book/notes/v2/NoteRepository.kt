/*
 * Starts note network requests through the Retrofit manager inherited from ApiRepository. Each
 * method gets the ApiType.OTHER Retrofit instance, builds the NoteApiInterface call, enqueues it
 * with a callback that wraps the given listener and returns the Call so the caller can cancel it.
 * Results reach the listener asynchronously, and a null return means setup threw an exception.
 */
package com.britebex.book.notes.v2

import com.britebex.app.login.network_layer.network.ApiType
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager
import com.britebex.book.notes.model.MstJEmployee
import com.britebex.book.signoff.repository.ApiRepository
import retrofit2.Call
import retrofit2.Callback

class NoteRepository : ApiRepository() {

    fun getNoteFilterList(
        url: String?,
        responseListener: RetrofitNetworkManager.ResponseListener
    ): Call<List<MstJEmployee>>?{
        // Any exception during setup is caught and shows up only as a null return, including the
        // NullPointerException from retrofit!! when no instance exists.
        return try {
            val retrofit = mRetrofitManager.getRetrofitInstance(ApiType.OTHER)
            val call = retrofit!!.create(NoteApiInterface::class.java)
                .getNoteFilterList(url)
            call.enqueue(mRetrofitManager.getCallBack(responseListener) as Callback<List<MstJEmployee>>)
            call
        } catch (ex: Exception) {
            null
        }
    }

    fun getDeleteNote(
        url: String?,
        responseListener: RetrofitNetworkManager.ResponseListener
    ): Call<String>?{
        return try {
            val retrofit = mRetrofitManager.getRetrofitInstance(ApiType.OTHER)
            val call = retrofit!!.create(NoteApiInterface::class.java)
                .deleteNote(url)
            call.enqueue(mRetrofitManager.getCallBack(responseListener) as Callback<String>)
            call
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * request can be any object that the converter of the Retrofit instance can turn into the POST
     * body, for example an AddNoteRequest.
     */
    fun addNoteAndComment(
        url: String?,
        request: Any,
        responseListener: RetrofitNetworkManager.ResponseListener
    ): Call<String>?{
        return try {
            val retrofit = mRetrofitManager.getRetrofitInstance(ApiType.OTHER)
            val call = retrofit!!.create(NoteApiInterface::class.java)
                .addNoteAndComment(url, request)
            call.enqueue(mRetrofitManager.getCallBack(responseListener) as Callback<String>)
            call
        } catch (ex: Exception) {
            null
        }
    }

    fun getJNoteAndDetail(
        url: String?,
        data: Map<String?, String?>?,
        responseListener: RetrofitNetworkManager.ResponseListener
    ): Call<String>?{
        return try {
            val retrofit = mRetrofitManager.getRetrofitInstance(ApiType.OTHER)
            // The entries of data are sent as query parameters on url.
            val call = retrofit!!.create(NoteApiInterface::class.java).getJNotesAndDetail(url, data)
            call.enqueue(mRetrofitManager.getCallBack(responseListener) as Callback<String>)
            call
        } catch (ex: Exception) {
            null
        }
    }
}
