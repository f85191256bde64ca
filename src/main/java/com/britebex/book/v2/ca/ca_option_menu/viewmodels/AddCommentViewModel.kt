/*
 * Gathers comment text and attachment lists for a CA comment screen, packs them into an
 * AddCommentDto, and uploads media through CaListApiRepository, posting each reply to LiveData
 * observers.
 */
package com.britebex.book.v2.ca.ca_option_menu.viewmodels

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager
import com.britebex.book.v2.ca.ca_option_menu.models.AddCommentDto
import com.britebex.book.v2.ca.repository.CaListApiRepository
import com.britebex.book.v2.media_attachment.MediaAttachment
import kotlinx.coroutines.launch

class AddCommentViewModel : ViewModel() {

    private var mCAId: String? = null
    var comment = ObservableField<String>()
    val attachments:ArrayList<MediaAttachment> = ArrayList()
    val pdfAttachments:ArrayList<MediaAttachment> = ArrayList()
    var audioAttachments:ArrayList<MediaAttachment> = ArrayList()

    var uploadedMediaResponce: MutableLiveData<ApiResponse> = MutableLiveData()

    fun setArguments(intentData: Bundle?) {
        // A null Bundle or a missing key leaves mCAId null.
        mCAId = intentData?.getString("extra_ca_id")

    }

    fun getCommentDto(): AddCommentDto {
        val dto = AddCommentDto()
        // If the field was never set, get() returns null and toString() yields the text "null",
        // not an empty string.
        dto.comment = comment.get().toString()
        // The dto shares these list instances, so later changes to the view model's lists also
        // appear in the dto.
        dto.attachments = attachments
        dto.audioAttachments = audioAttachments
        dto.pdfAttachments = pdfAttachments
        return dto
    }

    fun uploadMedia(mediaAttachments: ArrayList<MediaAttachment>){
        viewModelScope.launch {
            var repository = CaListApiRepository()
            // postValue can be called from any thread, and a null response becomes an empty
            // ApiResponse, so observers always receive a value.
            repository.uploadMedia(mediaAttachments, RetrofitNetworkManager.ResponseListener { response ->
                uploadedMediaResponce.postValue(response?: ApiResponse())
            })

        }
    }




}
