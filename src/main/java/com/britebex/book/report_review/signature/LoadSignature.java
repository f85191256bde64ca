/*
 * Loads a signature image off the main thread and sets it as a view's background. The constructor
 * decides whether the path is local. onPreExecute shows the progress bar only for remote loads.
 * doInBackground decodes either the file itself or a copy downloaded by Glide, and onPostExecute
 * hides the progress bar and shows the view.
 */
package com.britebex.book.report_review.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.britebex.book.constant.Constant;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class LoadSignature extends AsyncTask<String,Void,Bitmap> {

    String signatureUrl;
    View view;
    ProgressBar pb;
    Context context;
    public static  final int SIGNATURE_WH = 400;
    public static final int IMAGE_WH = 1024;
    boolean localUrl = false;

    public LoadSignature( Context context, String signatureUrl, View view,ProgressBar pb) {
        this.signatureUrl = signatureUrl;
        this.view =view;
        this.pb = pb;
        this.context = context;

        // A path containing the app folder name or the package name is decoded directly from disk,
        // with no progress indicator. Any other path is fetched through Glide.
        if(signatureUrl.contains(Constant.APP_FOLDER_NAME) ||  signatureUrl.contains("com.britebex.book")) {
            localUrl = true;
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(!localUrl) {
            pb.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        }
    }

    @Override
    protected Bitmap doInBackground(String... strings) {
        if(localUrl){
            return  BitmapFactory.decodeFile(signatureUrl);
        }else {
            Bitmap downloadedBitmap = null;
            try {

                // get() blocks this background thread until the download finishes, and the
                // decodeFile below reads the whole downloaded file without sampling.
                File file = Glide.with(context)
                        .downloadOnly()
                        .load(signatureUrl)
                        .submit(SIGNATURE_WH, SIGNATURE_WH)
                        .get();
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                downloadedBitmap = bitmap;
            } catch (InterruptedException e) {
                e.printStackTrace();
                return null;
            } catch (ExecutionException e) {
                e.printStackTrace();
                return null;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return downloadedBitmap;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // This also runs after a failure. A null bitmap gives an empty BitmapDrawable, so the view
        // becomes visible with no image.
        pb.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        view.setBackground(new BitmapDrawable(context.getResources(),bitmap));
    }
}
