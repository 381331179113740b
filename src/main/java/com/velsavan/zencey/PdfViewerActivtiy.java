/*
 * Fetches a prescription PDF for a booking from the server and shows it in a PDFView, and also
 * lets the user save a copy. onCreate builds the download URL and file name from the shared
 * prescription detail. onResume starts RetrivePdf, which opens the stream off the main thread and
 * hands it to the viewer. The download icon checks the network and storage permissions, then
 * enqueues the same URL with DownloadManager. A receiver registered at that point watches for
 * completion of that one download id.
 */
package com.velsavan.zencey;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class PdfViewerActivtiy extends AppCompatActivity implements View.OnClickListener {
    private PDFView pdfView;
    private String name, image;
    private ImageView plus, backArrow, download;
    private ProgressBar progressBar;
    private String getPatientId,getDoctorIdz,getBookingId;
    ProgressDialog pDialog;
    private TextView heading,tv_rateUs;
    private TextView callpatient;
    long downloadID;
    String fileName;
    private Activity activity = PdfViewerActivtiy.this;
    private Uri uri;
    private DownloadManager manager;
    private String uid;
    ArrayList<Integer> opponentsList= new ArrayList<>();
    private Button completed;
    String downloadPath="",outPutName="";
    /**
     * The language is read when the activity is constructed and becomes the URL's lang parameter.
     */
    private String lang = App.getAppPreference().GetString("Language");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.changeLanguage(activity,App.getAppPreference().GetString("Language"));
        setContentView(R.layout.activity_pdf_viewer_activtiy);
        findIds();

        getPatientId = getIntent().getStringExtra("patientId");
        getDoctorIdz = getIntent().getStringExtra("doctorId");
        getBookingId = getIntent().getStringExtra("bookingId");
        // The ids just read from the intent are replaced by those in the shared prescription
        // detail, so the URL and file name come from the singleton.
        getPatientId = App.getSinltonPojo().getDetailPrescriptions().getUserId();
        getDoctorIdz = App.getSinltonPojo().getDetailPrescriptions().getDoctorId();
        getBookingId = App.getSinltonPojo().getDetailPrescriptions().getBookingId();

        // For example, booking 56 gives "prescription56.pdf" and a URL ending
        // "getPrescriptionPDFNew?bookingId=56&lang=" plus the language.
        outPutName = "prescription"+getBookingId+".pdf";
        downloadPath = getString(R.string.base_url_app_index) + "getPrescriptionPDFNew?bookingId="+getBookingId+"&lang="+lang;
        Log.i("pdfPath",downloadPath);

        name = getIntent().getStringExtra("name");
        image = getIntent().getStringExtra("image");
    }


    private void findIds() {
        tv_rateUs = findViewById(R.id.tv_rateUs);
        tv_rateUs.setVisibility(View.GONE);
        tv_rateUs.setOnClickListener(this);
        pdfView = (PDFView) findViewById(R.id.pdfView);
        progressBar =(ProgressBar)  findViewById(R.id.progress_circular);
        // The spinner stays visible until onPostExecute runs.
        progressBar.setVisibility(View.VISIBLE);
        download = findViewById(R.id.iv_download_all_chats);
        download.setVisibility(View.VISIBLE);
        download.setOnClickListener(this);
        download.setImageResource(R.drawable.ic_download);
        backArrow = findViewById(R.id.plus_img_aapointment);
        backArrow.setOnClickListener(this);
        backArrow.setVisibility(View.VISIBLE);
        plus = findViewById(R.id.iv_plus_medication);
        plus.setOnClickListener(this);
        heading = (TextView) findViewById(R.id.title_txt_aapointment);
        heading.setText(getString(R.string.prescriptioReport));
    }

    @Override
    protected void onResume() {
        super.onResume();
        RegisterModel registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);

        // Either login type starts the same request. Because this runs on each resume, returning
        // to the screen fetches and renders the PDF again.
        if (registerModel.getDetails().getLoginType().equalsIgnoreCase("user")) {
            new RetrivePdf().execute(downloadPath);
        } else {
            new RetrivePdf().execute(downloadPath);
        }
    }

    class RetrivePdf extends AsyncTask<String, Void, InputStream> {
        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                // Only an HTTP 200 yields a stream. Any other code leaves it null, and any
                // exception also returns null.
                if (urlConnection.getResponseCode() == 200) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                }
            } catch (Exception e) {
                return null;
            }
            return inputStream;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            Log.i("progressValue", String.valueOf(values));
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            progressBar.setVisibility(View.GONE);
            // A null here covers both a failed connection and a non-200 reply, and both show the
            // same check-your-internet message.
            if (inputStream == null) {
                Toast.makeText(activity, getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
                return;
            }
            pdfView.fromStream(inputStream).load();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.plus_img_aapointment:
                onBackPressed();
                break;

            case R.id.iv_download_all_chats:
                // The network check comes before the permission request, so with no connection no
                // permission dialog appears.
                if (CommonUtils.isNetworkConnected(activity))
                    permissions();
                else
                    Toast.makeText(activity, getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();

                break;
        }
    }

    private void permissions() {
        if (ActivityCompat.checkSelfPermission(PdfViewerActivtiy.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(PdfViewerActivtiy.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //don't have permission
            ActivityCompat.requestPermissions(PdfViewerActivtiy.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            //have permission
            downloadPDF(downloadPath);
        }
    }


    private void downloadPDF(String downloadPath) {
        Toast.makeText(activity, getString(R.string.downloading1), Toast.LENGTH_SHORT).show();

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadPath));
        request.setDescription(getString(R.string.reportByDoctor));
        request.setTitle(getString(R.string.prescDonwload));
        // allowScanningByMediaScanner lets the finished file be indexed by the media scanner.
        request.allowScanningByMediaScanner();

        // Show the notification while downloading and after completion
         request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);


        // Download and store in public directory as download
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, outPutName);

        manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

        // The id returned by enqueue is kept so the receiver can ignore completion broadcasts for
        // other downloads.
        downloadID =  manager.enqueue(request);
        // The receiver is registered only once a download starts. Until then onDestroy has nothing
        // to unregister.
        registerReceiver(onDownloadComplete,new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }

    private BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives -1, which never matches an id returned by enqueue.
            long referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadID == referenceId) {
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadID);
                    manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    Cursor cursor = manager.query(query);
                    // Status is read only when the query returns a row. The cursor is closed in
                    // either case.
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        int status = cursor.getInt(columnIndex);
                        if (DownloadManager.STATUS_SUCCESSFUL == status) {
                            int columnLocalUri = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                            String savedFilePath = cursor.getString(columnLocalUri);
                        }
                    }
                    cursor.close();
                }
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered, for example when download was never tapped, so the call is wrapped in
            // try/catch.
            unregisterReceiver(onDownloadComplete);
        } catch (Exception e) {
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100: {
                boolean externalReadStorage = false;
                // The results arrive in request order: index 0 is read and index 1 is write. Both
                // must be granted before the download starts.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    externalReadStorage = true;
                boolean externalWriteStorage = false;
                if (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)
                    externalWriteStorage = true;

                if (grantResults.length > 0 && externalReadStorage && externalWriteStorage) {
                    downloadPDF(downloadPath);
                } else {
                    // If the system would show a rationale for neither permission, asking again
                    // would not help, so the user is sent to settings. Otherwise the request is
                    // repeated.
                    if ((!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) && (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                        OpenSetting();
                    } else {
                        ActivityCompat.requestPermissions(PdfViewerActivtiy.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                    }
                }
            }
        }
    }


    private void OpenSetting() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.permission12));
        alertDialogBuilder.setMessage(getString(R.string.storeageRequired));
        alertDialogBuilder.setPositiveButton(getString(R.string.grant1), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(PdfViewerActivtiy.this, getString(R.string.goToSetting), Toast.LENGTH_LONG).show();
                Intent myAppSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                myAppSettings.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(myAppSettings);
                // After the settings screen is launched, the process is ended with System.exit(0),
                // so on return the app starts fresh and not on this screen.
                System.exit(0);
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

}
