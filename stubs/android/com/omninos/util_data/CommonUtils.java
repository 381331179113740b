// Stand-in for the com.omninos.util_data helper library (not published anywhere): the network check,
// the waiting dialog around a request, and the request bodies of text and of a file upload.
package com.omninos.util_data;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class CommonUtils {

    private static ProgressDialog progressDialog;

    private CommonUtils() {
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Shows a waiting dialog that cannot be dismissed by the user; one at a time. */
    public static void showProgress(Activity activity) {
        dismissProgress();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void dismissProgress() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (IllegalArgumentException | IllegalStateException windowAlreadyGone) {
                // The activity that showed it has gone, and its window with it.
            }
            progressDialog = null;
        }
    }

    /** The text as a plain-text request body. */
    public static RequestBody getRequestBodyText(String text) {
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    /** The file at path as the multipart part named key, typed after the file's name. */
    public static MultipartBody.Part getImgdData(String path, String key) {
        File file = new File(path);
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file);
        return MultipartBody.Part.createFormData(key, file.getName(), body);
    }
}
