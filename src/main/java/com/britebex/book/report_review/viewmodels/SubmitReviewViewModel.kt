/*
 * Uploads a list of media attachments through ApiRepository and publishes the attachments the
 * server returns on uploadedMedia. Observers receive the array when the response listener fires.
 */
package com.britebex.book.report_review.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager
import com.britebex.book.signoff.repository.ApiRepository
import com.britebex.book.v2.media_attachment.MediaAttachment
import java.util.ArrayList

class SubmitReviewViewModel : ViewModel() {

    var uploadedMedia: MutableLiveData<Array<MediaAttachment>> = MutableLiveData()

    fun uploadMedia(mediaAttachments: ArrayList<MediaAttachment>) {
        ApiRepository().uploadMedia(mediaAttachments, object : RetrofitNetworkManager.ResponseListener {
            override fun onResponse(apiResponse: ApiResponse?) {
                val uploadedResponse = apiResponse?.body as Array<MediaAttachment>
                // postValue may be called from any thread, so it does not matter which thread the
                // response listener runs on.
                uploadedMedia.postValue(uploadedResponse)
            }
        })
    }
}
