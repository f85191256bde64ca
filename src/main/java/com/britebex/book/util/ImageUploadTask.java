package com.britebex.book.util;

import android.os.AsyncTask;
import android.util.Log;

import com.britebex.app.login.network_layer.network.ApiType;
import com.britebex.book.model.ImageInfo;
import com.britebex.book.network.RetroManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Uploads the pictures and videos of a list that have no upload id yet ("0") in one multipart POST
 * to api/images, one part per file named by its image id, and copies the ids the server gives back
 * onto them. The listener hears of it on the main thread: with the task id when one was given,
 * else with isNeedToUploadData and the category.
 */
public class ImageUploadTask extends AsyncTask<String, Void, ArrayList<ImageInfo>> {
    private static final String TAG = "ImageUploadTask";
    private final ImageUploadInterface listener;
    private final String trnBookTaskId;
    private final ArrayList<ImageInfo> images;
    private final boolean isNeedToUploadData;
    private final int imageCategory;

    public ImageUploadTask(ImageUploadInterface listener, String trnBookTaskId, ArrayList<ImageInfo> images,
                           boolean isNeedToUploadData, int imageCategory) {
        this.listener = listener;
        this.trnBookTaskId = trnBookTaskId;
        this.images = images;
        this.isNeedToUploadData = isNeedToUploadData;
        this.imageCategory = imageCategory;
    }

    @Override
    protected ArrayList<ImageInfo> doInBackground(String... strings) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (ImageInfo image : images) {
            if (!"0".equals(image.getImageUploadId())) continue;
            File file = new File(image.getImageUrl());
            parts.add(MultipartBody.Part.createFormData(image.getImageId(), file.getName(),
                    RequestBody.create(file, MediaType.parse(image.getImageType()))));
        }
        if (parts.isEmpty()) return images;
        try {
            Response<ResponseBody> response = new RetroManager().getRetrofitInstance(ApiType.OTHER)
                    .create(RetrofitInterface.class).uploadMultipleFilesDynamic(parts).execute();
            if (response.isSuccessful() && response.body() != null) {
                JSONArray uploaded = new JSONArray(response.body().string());
                for (int i = 0; i < uploaded.length(); i++) {
                    JSONObject o = uploaded.getJSONObject(i);
                    for (ImageInfo image : images) {
                        if (image.getImageId().equals(o.optString("name"))) image.setImageUploadId(o.optString("imageId"));
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "upload failed: " + e);
        }
        return images;
    }

    @Override
    protected void onPostExecute(ArrayList<ImageInfo> result) {
        if (trnBookTaskId != null) {
            listener.imageUploadTaskCompleted(result, trnBookTaskId);
        } else {
            listener.imageUploadTaskCompleted(result, isNeedToUploadData, imageCategory);
        }
    }
}
