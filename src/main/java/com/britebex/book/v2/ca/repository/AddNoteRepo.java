/*
 * Sends a note or uploads media attachments after a connectivity check, and reports progress and
 * outcome through LiveData fields that callers observe via the getters. Each call sets showLoader
 * to true before the request and false when the callback runs. With no connection,
 * internetAvailability becomes false and no request is made. Each call builds a new
 * CaListApiRepository, so calls share no request state.
 */
package com.britebex.book.v2.ca.repository;

import androidx.lifecycle.MutableLiveData;

import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager;
import com.britebex.book.v2.ca.models.request.AddNoteRequest;
import com.britebex.book.v2.media_attachment.MediaAttachment;
import com.britebex.book.v2.media_attachment.MediaAttachmentUtil;

import java.util.List;

public class AddNoteRepo {
    MutableLiveData<ApiResponse> addNoteResponse = new MutableLiveData<>();
    private final MutableLiveData<Boolean> internetAvailability = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLoader = new MutableLiveData<>();
    private final MutableLiveData<Boolean> apiError = new MutableLiveData<>();
    private final MutableLiveData<String> mediaUploadedId = new MutableLiveData<>();

    public void addNote(AddNoteRequest addNoteRequest) {

        if (ConnectivityManager.INSTANCE.isConnectedToInternet()) {
            // LiveData.setValue must run on the main thread, so these methods and their callbacks
            // have to be invoked there.
            showLoader.setValue(true);

            // The response is published as it arrives and no error flag is set here, so observers
            // of addNoteResponse must inspect the ApiResponse themselves.
            new CaListApiRepository().addComment(addNoteRequest, new RetrofitNetworkManager.ResponseListener() {
                @Override
                public void onResponse(ApiResponse apiResponse) {
                    showLoader.setValue(false);
                    addNoteResponse.setValue(apiResponse);
                }
            });
        } else {
            internetAvailability.setValue(false);
        }

    }

    public void uploadMedia(List<MediaAttachment> mediaAttachments) {
        if (!ConnectivityManager.INSTANCE.isConnectedToInternet()) {
            internetAvailability.setValue(false);
            return;
        }

        showLoader.setValue(true);
        CaListApiRepository caListApiRepository = new CaListApiRepository();

        // Only a non-empty result updates the attachments and mediaUploadedId; an empty array just
        // hides the loader.
        caListApiRepository.uploadMedia(mediaAttachments, response -> {
            showLoader.setValue(false);
            if (response != null) {
                MediaAttachment[] data = (MediaAttachment[]) response.getBody();
                if (data != null && data.length > 0) {
                    // Set uploaded id/data to attachments
                    MediaAttachmentUtil.setUploadedData(data, mediaAttachments);
                    // Only the first uploaded item's id is published, even when several
                    // attachments were sent.
                    if (data != null && data.length > 0)
                        mediaUploadedId.setValue(data[0].getMediaUploadId());
                }
            } else {
                // A null response counts as failure, so apiError becomes true.
                showLoader.setValue(false);
                apiError.setValue(true);
            }

        });

    }

    public MutableLiveData<ApiResponse> getAddNoteResponse() {
        return addNoteResponse;
    }

    public MutableLiveData<Boolean> getInternetAvailability() {
        return internetAvailability;
    }

    public MutableLiveData<Boolean> getShowLoader() {
        return showLoader;
    }

    public MutableLiveData<Boolean> getApiError() {
        return apiError;
    }

    public MutableLiveData<String> getMediaUploadId() {
        return mediaUploadedId;
    }
}
