/*
 * Starts file-related network calls: downloading a task's PDF, fetching its PDF info and uploading
 * media attachments. Each method takes a Retrofit instance for its API type from the shared
 * RetrofitManager and creates the FileApiInterface. It then enqueues the call asynchronously with
 * a callback that forwards to the given listener, and returns the Call, which is already enqueued.
 */
package com.britebex.book.signoff.repository;

import com.britebex.app.login.network_layer.network.ApiType;
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager;
import com.britebex.book.network.RetrofitManager;
import com.britebex.book.report_review.media.MediaAttachmentUtil;
import com.britebex.book.signoff.api_interfaces.FileApiInterface;
import com.britebex.book.signoff.model.response.PdfInfo;
import com.britebex.book.v2.media_attachment.MediaAttachment;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ApiRepository {

    private static final String LOG_TAG = ApiRepository.class.getName();

    public RetrofitManager mRetrofitManager = new RetrofitManager();

    public Call<ResponseBody> getPdfToDownload(String taskId, RetrofitNetworkManager.ResponseListener responseListener) {
        // The download uses the DOWNLOAD_FILE API type while the other two calls use OTHER, so
        // RetrofitManager may configure them differently.
        Retrofit retrofit = mRetrofitManager.getRetrofitInstance(ApiType.DOWNLOAD_FILE);
        FileApiInterface apiInterface = retrofit.create(FileApiInterface.class);
        Call<ResponseBody> serviceCall = apiInterface.getPdfToDownload(taskId);
        serviceCall.enqueue(mRetrofitManager.getCallBack(responseListener));

        return serviceCall;
    }

    public Call<PdfInfo> getPdfUrl(String taskId, RetrofitNetworkManager.ResponseListener responseListener) {
        Retrofit retrofit = mRetrofitManager.getRetrofitInstance(ApiType.OTHER);
        FileApiInterface apiInterface = retrofit.create(FileApiInterface.class);
        Call<PdfInfo> serviceCall = apiInterface.getPdfUrl(taskId);
        serviceCall.enqueue(mRetrofitManager.getCallBack(responseListener));

        return serviceCall;
    }

    public Call<MediaAttachment[]> uploadMedia(List<MediaAttachment> mediaAttachments, RetrofitNetworkManager.ResponseListener responseListener) {
        Retrofit retrofit = mRetrofitManager.getRetrofitInstance(ApiType.OTHER);
        FileApiInterface apiInterface = retrofit.create(FileApiInterface.class);
        // Only attachments without an upload id become parts. Once the response arrives,
        // MediaAttachmentUtil.setUploadedData can copy the returned ids back onto this same list.
        Call<MediaAttachment[]>  serviceCall = apiInterface.uploadMedia(MediaAttachmentUtil.convertToMultiBodyPart(mediaAttachments));
        serviceCall.enqueue(mRetrofitManager.getCallBack(responseListener));

        return serviceCall;
    }


}
