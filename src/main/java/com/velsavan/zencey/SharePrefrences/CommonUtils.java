/*
 * Static helpers that keep state only in static fields: one progress dialog and one looping
 * ringtone player. They read the signed-in user and settings through App.getAppPreference(), and
 * an account type of "3" (also "" for the country helpers) returns fixed fallback values instead
 * of the stored login details. The date helpers convert between UTC strings and the device's GMT
 * offset, and they all build on getTimeZone(). The price helpers pick a multiplier from
 * getCountryCode(), write their results into App.getSinltonPojo() and return the amount cut at the
 * decimal point. Other helpers handle bottom-navigation badges, social sign-out and push messages
 * sent over HTTP.
 */
package com.velsavan.zencey.SharePrefrences;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.velsavan.zencey.R;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {

    /**
     * The one player shared by every ringTone call: it is released and replaced when ringing
     * starts, and released and set to null when ringing stops.
     */
    private static MediaPlayer mp;
    //important parameter for ringtone adjust volume
    private static final int MAX_VOLUME = 100;
    /**
     * The one dialog shared by showProgress and dismissProgress, so only the most recently shown
     * dialog can be dismissed.
     */
    private static ProgressDialog progressDialog;
    /**
     * Input to the logarithmic volume curve in ringTone; at its starting value of MAX_VOLUME the
     * curve gives full volume.
     */
    private static int maxVolume = MAX_VOLUME;

    /**
     * Reports true whenever an active network exists, without checking that it is actually
     * connected; the context must provide the connectivity service.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    public static void showProgress(Activity activity, String message) {
        // Closes any dialog still showing before the field is overwritten; otherwise the old
        // dialog could no longer be reached to dismiss it.
        dismissProgress();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        // Touches outside the dialog don't close it, so it stays up until dismissProgress is
        // called.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void startZendesk(Activity activity) {
    }

    public static void dismissProgress() {
        // The null check covers calls made before any showProgress, and the isShowing check skips
        // dialogs that are already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static String getUserId() {
        // Account type "3" has no stored login details, so it gets "0" as its id; every other type
        // reads the id from the "login_detail" preference, which must exist.
        if (!getAccountType().equalsIgnoreCase("3"))
            return App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getId();
        else {
            return "0";
        }
    }

    public static RegisterModel.Details getUserDetails() {
        // Reads the stored login details with no account-type check, so callers must first make
        // sure a login record is stored.
        return App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails();
    }

    public static String getAccountType() {
        // The account type is read from the "Token" preference; the helpers here compare it
        // against "3" and against "".
        return App.getAppPreference().GetString("Token");
    }

    public static String getUserTyype() {
        // Type "3" is always reported as "user"; other types take the login type stored with the
        // user details.
        if (getAccountType().equalsIgnoreCase("3")) {
            return "user";
        } else {
            return App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getLoginType();
        }
    }

    public static String getCountryNameCode() {
        String value = "";
        // An empty account type and type "3" both fall back to the fixed name code, so no stored
        // details are needed in those cases.
        if (getAccountType().equalsIgnoreCase("") ||
                getAccountType().equalsIgnoreCase("3")) {
            value = "CI";
        } else {
            value = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getCountryNameCode();
        }
        Log.i("TAG", "getCountryCode: " + value);
        return value;
    }

    public static String getCountryCode() {
        String value = "";
        // Same fallback rule as getCountryNameCode, here with "225". The price, currency and
        // payment-flow helpers switch on this value.
        if (getAccountType().equalsIgnoreCase("") ||
                getAccountType().equalsIgnoreCase("3")) {
            value = "225";
        } else {
            value = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getCountryCode();
        }
        Log.i("TAG", "getCountryCode: " + value);
        return value;
    }

    public static String getLanguage() {
        // An empty stored language is treated as "en", so callers always get a non-empty value as
        // long as the preference lookup itself returns non-null.
        if (App.getAppPreference().GetString("Language").equalsIgnoreCase("") ||
                App.getAppPreference().GetString("Language").equalsIgnoreCase("en")) {
            return "en";
        } else {
            return App.getAppPreference().GetString("Language");
        }
    }

    public static void ringTone(Context context, Boolean status) {
        // Starting playback releases any earlier player first, so repeated start calls never leave
        // two ringtones playing.
        if (status) {
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            // Logarithmic volume: with maxVolume 100, ln(1)/ln(100) = 0 and the volume is 1.0;
            // with maxVolume 50 it would be 1 - ln(51)/ln(100) ≈ 1 - 3.93/4.61 ≈ 0.15.
            float log1 = (float) (1 - Math.log(MAX_VOLUME - maxVolume + 1) / Math.log(MAX_VOLUME));
            mp.setVolume(log1, log1);
            mp.start();
            // Passing status, which is true on this path, makes the ringtone loop until
            // ringTone(context, false) is called.
            mp.setLooping(status);
        } else {
            // Stopping is skipped when the player isn't playing, and mp is cleared after release
            // so later calls never touch a released player.
            if (mp != null) {
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.release();
                mp = null;
            }
        }
    }

    public static void changeLanguage(Activity context, String language) {

        // Updates the locale in the activity's Resources configuration, so only strings looked up
        // after this call use the new language.
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.setLocale(new Locale(language));
        resources.updateConfiguration(config, dm);
    }

    /**
     * Reads "HH:mm" as UTC and writes it in the device's offset; for example, "08:00" at offset
     * +0530 gives "13:30". Text that can't be parsed gives "".
     */
    public static String utcTime(String timeUTC) {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date strDate = null;
        try {
            strDate = df.parse(timeUTC);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        df.setTimeZone(TimeZone.getDefault());
        // This call replaces the default zone set on the line above, so the output zone is "GMT"
        // plus the offset from getTimeZone(), e.g. "GMT+0530".
        df.setTimeZone(TimeZone.getTimeZone("GMT" + getTimeZone()));
        String timeZoneTimeConverted = df.format(strDate);

        Log.i("timeZoneTimeConverted", timeZoneTimeConverted);

        return timeZoneTimeConverted;
    }

    /**
     * Reads "yyyy-MM-dd HH:mm" as UTC and returns the local date as "dd MMM yy". For example,
     * "2000-01-01 22:00" at +0530 becomes "02 Jan 00", because the offset moves the time past
     * midnight.
     */
    public static String utcDate(String timeUTC) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        // This formatter has no explicit locale, so month names follow the device's default
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yy");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date strDate = null;
        try {
            strDate = df.parse(timeUTC);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        sdf.setTimeZone(TimeZone.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT" + getTimeZone()));
        String timeZoneDate = sdf.format(strDate);

        Log.i("timeZoneDate", timeZoneDate);

        return timeZoneDate;
    }

    /**
     * Same conversion as utcDate, but the output is "yyyy-MM-dd". The date can move to the next or
     * previous day depending on the offset.
     */
    public static String utcDateFormat(String timeUTC) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date strDate = null;
        try {
            strDate = df.parse(timeUTC);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        sdf.setTimeZone(TimeZone.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT" + getTimeZone()));
        String timeZone = sdf.format(strDate);

        Log.i("timeZone", timeZone);

        return timeZone;
    }

    /**
     * Same conversion as utcDate, but keeps the minutes in the output: a UTC "yyyy-MM-dd HH:mm"
     * becomes the local "yyyy-MM-dd HH:mm".
     */
    public static String utcDateFormatComplete(String timeUTC) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date strDate = null;
        try {
            strDate = df.parse(timeUTC);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        sdf.setTimeZone(TimeZone.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT" + getTimeZone()));
        String timeZoneFull = sdf.format(strDate);

        Log.i("timeZoneFull", timeZoneFull);

        return timeZoneFull;
    }

    /**
     * The reverse direction: "HH:mm" is parsed in the device's default zone and then formatted in
     * GMT, so "10:00" on a +0530 device gives "04:30".
     */
    public static String utcToCoteTime(String timeUTC) {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        Date strDate = null;
        try {
            strDate = df.parse(timeUTC);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // "UTC+0" is not a custom ID in the "GMT" form that TimeZone recognises, so getTimeZone
        // returns GMT here, which gives the same result as UTC.
        df.setTimeZone(TimeZone.getTimeZone("UTC+0"));
        String timeZoneCoteTime = df.format(strDate);

        Log.i("timeZoneCoteTime", timeZoneCoteTime);

        return timeZoneCoteTime;
    }

    /**
     * Parses a local "yyyy-MM-dd HH:mm" and returns its GMT date as "yyyy-MM-dd". For example,
     * "2000-01-02 03:00" at +0530 gives "2000-01-01".
     */
    public static String utcToCoteDate(String timeUTC) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date strDate = null;
        try {
            strDate = df.parse(timeUTC);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        sdf.setTimeZone(TimeZone.getTimeZone("UTC+0"));
        String timeZoneCoteDate = sdf.format(strDate);

        Log.i("timeZoneCoteDate", timeZoneCoteDate);

        return timeZoneCoteDate;
    }


    public static String getTimeZone() {
        // Only the current instant is taken from this Calendar. The "Z" formatter below uses the
        // device's default zone, so the result is the device's offset in RFC 822 form, such as
        // "+0530" or "-0400".
        Date cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("Z");
        String r = sdf.format(cal);
        Log.i("TAG", "getTimeZone: " + r);
        return r;
    }


    /**
     * Formats the current local time to the minute, parses it back and formats the date in GMT,
     * which gives today's UTC date as "yyyy-MM-dd".
     */
    public static String currentDateUtc() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = df.format(new Date());
        Date strDate = null;
        try {
            strDate = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        sdf.setTimeZone(TimeZone.getTimeZone("UTC+0"));
        String timeZoneCoteDate = sdf.format(strDate);

        Log.i("timeZoneCoteDate", timeZoneCoteDate);
        return timeZoneCoteDate;
    }

    /**
     * Formatting and parsing in the same GMT formatter down to milliseconds lands on the same
     * instant, so the result is the current epoch time in milliseconds, as a string.
     */
    public static String currentDateTimeUtcToLong() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        String date = df.format(new Date());
        Date strDate = null;
        try {
            strDate = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String timeZoneCoteDate = df.format(strDate);

        Log.i("timeZoneCoteDate", timeZoneCoteDate);
        return String.valueOf(strDate.getTime());
    }

    /**
     * The string is parsed in the device's default zone. The GMT zone is set only after parsing,
     * so it affects the logged text and not the returned milliseconds.
     */
    public static long dateTimeToLong(String date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date strDate = null;
        try {
            strDate = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        df.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        String timeZoneCoteDate = df.format(strDate);

        Log.i("dateToLong", timeZoneCoteDate);
        return strDate.getTime();
    }

    public static String longMillisToLocalTime(long milli) {
        Date date = new Date(milli);
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy | HH:mm");
        Log.i("TAG", "longMillisToLocalTime: " + getTimeZone());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT" + getTimeZone()));
        String zonedTime = sdf.format(date);
        return zonedTime;
    }

    /**
     * Each day added is 86,400,000 ms, so daysPlus 2 moves the time forward by 172,800,000 ms
     * before it is formatted as "dd/MM/yyyy" in the default zone.
     */
    public static String longToDate(long milli, int daysPlus) {
        Date date = new Date(milli + (86400000L * daysPlus));
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String zonedTime = sdf.format(date);
        return zonedTime;
    }

    /**
     * Uses the given formatter's pattern with a French locale when the app language is "fr", and
     * the device locale otherwise.
     */
    public static String longToDateWithFormat(long milli, int daysPlus, SimpleDateFormat sdfpattern) {
        Locale selectedLocale = Locale.getDefault();
        if (CommonUtils.getLanguage().equalsIgnoreCase("fr")) {
            selectedLocale = Locale.FRENCH;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(sdfpattern.toLocalizedPattern(), selectedLocale);
        long additionTime = 0;
        // Only positive day counts are added; zero or negative daysPlus formats the instant
        // unchanged.
        if (daysPlus > 0) {
            additionTime = 86400000L * Long.valueOf(daysPlus);
        }
        Date date = new Date(milli + additionTime);

        String zonedTime = sdf.format(date);
        return zonedTime;
    }


    /**
     * Parses "yyyy-MM-dd" as midnight in the device's default zone and returns its epoch
     * milliseconds.
     */
    public static long dateToLong(String date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date strDate = null;
        try {
            strDate = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String timeZoneCoteDate = df.format(strDate);

        Log.i("dateToLong", timeZoneCoteDate);
        return strDate.getTime();
    }

    /**
     * Same as dateToLong(String), but the caller chooses the pattern and zone through the
     * formatter passed in.
     */
    public static long dateToLong(String date, SimpleDateFormat df) {
        Date strDate = null;
        try {
            strDate = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String timeZoneCoteDate = df.format(strDate);

        Log.i("dateToLong", timeZoneCoteDate);
        return strDate.getTime();
    }

    /**
     * doj is an epoch-millisecond string and is compared with the current epoch time in
     * milliseconds. The result is "just now", minutes, hours, a "yesterday" string resource, or a
     * formatted date.
     */
    public static String daysDifference(Context context, String doj) {
        String txt = "";
        long diffSeconds = ((Long.parseLong(currentDateTimeUtcToLong()) - Long.parseLong(doj)) / 1000);
        long time = 86400;
        if (diffSeconds < time) {
            long timeMin = 60;
            // Differences under 60 s, including negative ones when doj is in the future, give
            // "just now".
            if (diffSeconds < timeMin) {
                txt = "just now";
            } else {
                if (diffSeconds < time / 24) {
                    // Counts down from 60 minutes and returns at the first step the difference
                    // passes. For example, 150 s passes 2 × 60 but not 3 × 60 and gives "2 min
                    // ago". Exactly 60 s passes no step and leaves the text empty.
                    for (int i = 60; i >= 1; i--) {
                        if (diffSeconds > i * (time / 24 / 60)) {
                            txt = i + " min ago";
                            return txt;
                        }
                    }

                } else {
                    if (diffSeconds > time / 24) {
                        // Same countdown in hours: 7,300 s passes 2 × 3,600 and gives "2 hour
                        // ago". Exactly 3,600 s fails both the loop and the check above and leaves
                        // the text empty.
                        for (int i = 24; i >= 1; i--) {
                            if (diffSeconds > i * (time / 24)) {
                                txt = i + " hour ago";
                                return txt;
                            }
                        }

                    }
                }
            }
        } else {
            // More than one day but less than two gives the yesterday string. Two days or more
            // gives the date as "dd/MMM/yyyy". Exactly 86,400 s leaves the text empty.
            if (diffSeconds > time) {
                if (diffSeconds < 2 * time) {
                    txt = context.getString(R.string.yesterDay);
                } else {
                    txt = CommonUtils.longToDateWithFormat(Long.valueOf(doj), 0, new SimpleDateFormat("dd/MMM/yyyy"));
                }
            }
        }
        return txt;
    }

    /**
     * Formats the current local "HH:mm", reparses it on the epoch day and writes it in GMT, which
     * gives the current UTC time of day.
     */
    public static String currentTimeUtc() {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        String date = df.format(new Date());
        Date strDate = null;
        try {
            strDate = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        df.setTimeZone(TimeZone.getTimeZone("UTC+0"));
        String timeZoneCoteDate = df.format(strDate);

        Log.i("timeZoneCoteDate", timeZoneCoteDate);
        return timeZoneCoteDate;
    }

    public static void showBadge(Activity context, BottomNavigationView bottomNavigationView, int itemId, String value) {
        // Clears any earlier badge first, so calling showBadge again replaces the badge instead of
        // adding a second one.
        removeBadge(bottomNavigationView, itemId);
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        // Inflated without attaching to the parent; it is then added as a child of the item view,
        // which is where removeBadge looks for it.
        View badge = LayoutInflater.from(context).inflate(R.layout.notification_badge, bottomNavigationView, false);

        TextView text = badge.findViewById(R.id.badge_text_view);
        text.setText(value);
        itemView.addView(badge);
    }

    public static void removeBadge(BottomNavigationView bottomNavigationView, int itemId) {
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        // A third child of the item view is treated as the badge added by showBadge, so badges are
        // only removed when the view has exactly three children.
        if (itemView.getChildCount() == 3) {
            itemView.removeViewAt(2);
        }
    }

    public static void setBottomNav(BottomNavigationView botomNavigationView, boolean isEnable) {
        // Group 0 is made checkable or not, with exclusive checking, and the bar is always made
        // visible whatever isEnable is.
        botomNavigationView.getMenu().setGroupCheckable(0, isEnable, true);
        botomNavigationView.setVisibility(View.VISIBLE);
    }

    /**
     * Reparses a date from one pattern into another. Text that doesn't match the input pattern
     * gives "" instead of an exception.
     */
    public static String convertDateFormat(String inputDateFormat, String outputDateFormat, String dateToConvert) {

        String dateString = null;
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputDateFormat);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputDateFormat);

        Date date;
        try {
            date = inputFormat.parse(dateToConvert);
            dateString = outputFormat.format(date);
        } catch (ParseException e) {
            dateString = "";
            e.printStackTrace();
        }

        return dateString;
    }

    /**
     * Adds the user id, first name, email and the current local time to the event data, then
     * tracks the event and flushes it at once. A failure while adding the fields is logged, and
     * the event is still sent.
     */
    public static void mixPanel(String eventName, JSONObject mixpanelEventData) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy MM dd HH:mm:ss", Locale.getDefault());
        Date resultdate = new Date();
        String formattedDate = sdf.format(resultdate);

        try {
            mixpanelEventData.put("userID", CommonUtils.getUserId());
            // getUserDetails reads the stored login with no account-type check, so an account with
            // no stored details ends in the catch below.
            mixpanelEventData.put("userName", CommonUtils.getUserDetails().getFirstname());
            mixpanelEventData.put("openTime", formattedDate);
            mixpanelEventData.put("email", CommonUtils.getUserDetails().getEmail());
        } catch (Exception o_O) {
            o_O.printStackTrace();
        }
        App.mixpanelAPI.track(eventName, mixpanelEventData);
        App.mixpanelAPI.flush();
    }

    /**
     * Always multiplies by 650, whatever getCountryCode returns, and stores the base amount, the
     * "FCFA" text, the converted number and "CFA" in App.getSinltonPojo().
     */
    public static String getPriceConversion(String OriginalPrice) {
        String countryCode = CommonUtils.getCountryCode();
        Double amount = Double.parseDouble(OriginalPrice);
        StringBuilder value = new StringBuilder("$" + amount);
        amount = (amount * 1);
        value = new StringBuilder("$" + amount);
        App.getSinltonPojo().setOriginalPriceInDollar("" + amount);
        App.getSinltonPojo().setOriginalPrice("" + amount);
        Log.i("withoutPay", "" + amount);
        amount = (amount * 650);
        Log.i("withoutPay1", "" + amount);
        value = new StringBuilder(amount + " FCFA");
        String currentCurrencyName = "CFA";
        App.getSinltonPojo().setConvertedPrice(value.toString());
        App.getSinltonPojo().setAppointmentConvertedPrice("" + amount);
        App.getSinltonPojo().setCurrencyName(currentCurrencyName);
        String paymentAmount;
        int position;
        String paying_amount = value.toString();
        if (paying_amount.contains(".")) {
            position = paying_amount.indexOf(".");
            int lastIndex = paying_amount.indexOf(".");
            while (position != -1) {
                lastIndex = position;
                position = paying_amount.indexOf(".", position + 1);
            }
            String valueW = paying_amount.substring(0, lastIndex);
        }
        // The payable amount comes from the converted number just stored, so "10" becomes 10.0 ×
        // 650 = "6500.0" and then "6500" once it is cut below.
        paymentAmount = App.getSinltonPojo().getAppointmentConvertedPrice();
        int value2 = paymentAmount.length();
        // cut the amount at its last decimal point
        if (paymentAmount.contains(".")) {
            position = paymentAmount.indexOf(".");
            // Finds the last '.' in the string; value2 starts at the full length, so a string with
            // no '.' is returned whole.
            while (position != -1) {
                value2 = position;
                position = paymentAmount.indexOf(".", position + 1);
            }
        }
        String value3 = paymentAmount.substring(0, value2);
        App.getSinltonPojo().setPaymentAmount(value3);
        Log.i("payableAmount", value3);
        return value3;
    }

    /**
     * Picks the multiplier and currency name by country code. Codes in the first group use 650 and
     * "CFA", with "XAF" for five of them; "234" uses 385, "233" uses 5, and "243" and all other
     * codes keep the amount.
     */
    public static String getDiscountCalculation(String percentageDiscount) {
        String countryTwoDigitCode = CommonUtils.getCountryCode();
        String currentCurrencyName;
        Double amount = Double.parseDouble(percentageDiscount);
        StringBuilder value = new StringBuilder("$" + amount);
        switch (countryTwoDigitCode) {
            case "225":
            case "226":
            case "228":
            case "227":
            case "223":
            case "235":
            case "236":
            case "237":
            case "241":
            case "242":
            case "221":
            case "229":
            case "224":
                currentCurrencyName = "CFA";
                Log.i("withoutPay", "" + amount);
                amount = (amount * 650);
                Log.i("withoutPay1", "" + amount);
                value = new StringBuilder(amount + " FCFA");
                // Overrides the name set just above, only for these five codes; the amount and the
                // "FCFA" text are the same as for the rest of the group.
                switch (countryTwoDigitCode) {
                    case "235": {
                        currentCurrencyName = "XAF";
                        break;
                    }
                    case "236": {
                        currentCurrencyName = "XAF";
                        break;
                    }
                    case "237": {
                        currentCurrencyName = "XAF";
                        break;
                    }
                    case "241": {
                        currentCurrencyName = "XAF";
                        break;
                    }
                    case "242": {
                        currentCurrencyName = "XAF";
                        break;
                    }
                }
                break;
            case "234":
                currentCurrencyName = "N";
                amount = (amount * 385);
                value = new StringBuilder(amount + " N");
                break;
            case "233":
                currentCurrencyName = "Cedis";
                amount = (amount * 5);
                value = new StringBuilder(amount + " Cedis");
                break;
            case "243":
                currentCurrencyName = "$";
                value = new StringBuilder(amount + " $");
                break;
            // Unlisted codes keep the "$"-prefixed text built above, and the amount is unchanged.
            default:
                currentCurrencyName = "$";
        }
        App.getSinltonPojo().setConvertedPrice(value.toString());
        App.getSinltonPojo().setAppointmentConvertedPrice("" + amount);
        App.getSinltonPojo().setCurrencyName(currentCurrencyName);
        String paymentAmount;
        String paying_amount = value.toString();
        if (paying_amount.contains(".")) {
            int position = paying_amount.indexOf(".");
            int lastIndex = paying_amount.indexOf(".");
            while (position != -1) {
                lastIndex = position;
                position = paying_amount.indexOf(".", position + 1);
            }
            String valueW = paying_amount.substring(0, lastIndex);
        }

        // Same cut as in getPriceConversion: with code "234", "2" becomes 2.0 × 385 = "770.0",
        // which is stored and returned as "770".
        paymentAmount = App.getSinltonPojo().getAppointmentConvertedPrice();
        int value2 = paymentAmount.length();
        // cut the amount at its last decimal point
        if (paymentAmount.contains(".")) {
            int position = paymentAmount.indexOf(".");
            while (position != -1) {
                value2 = position;
                position = paymentAmount.indexOf(".", position + 1);
            }
        }
        String value3 = paymentAmount.substring(0, value2);
        App.getSinltonPojo().setPaymentAmount(value3);
        Log.i("payableAmount", value3);
        return value3;
    }

    /**
     * Every branch, including the default of "XOF", returns "XOF", so the country code doesn't
     * change the result.
     */
    public static String getCurrency() {
        String currentCurrencyName = "XOF";
        String countryTwoDigitCode = CommonUtils.getCountryCode();
        switch (countryTwoDigitCode) {
            case "225":
            case "226":
            case "228":
            case "227":
            case "223":
            case "235":
            case "236":
            case "237":
            case "241":
            case "242":
            case "221":
            case "229":
            case "224":

                switch (countryTwoDigitCode) {
                    case "235": {
                        currentCurrencyName = "XOF";
                        break;
                    }
                    case "236": {
                        currentCurrencyName = "XOF";
                        break;
                    }
                    case "237": {
                        currentCurrencyName = "XOF";
                        break;
                    }
                    case "241": {
                        currentCurrencyName = "XOF";
                        break;
                    }
                    case "242": {
                        currentCurrencyName = "XOF";
                        break;
                    }
                }
                break;
        }
        return currentCurrencyName;
    }

    /**
     * Every branch returns 3, the same value as the default, whatever the country code is.
     */
    public static int getPaymentGatewayFlow() {
        int flow = 3;
        String countryTwoDigitCode = CommonUtils.getCountryCode();
        switch (countryTwoDigitCode) {
            case "225":
            case "226":
            case "228":
            case "227":
            case "223":
            case "235":
            case "236":
            case "237":
            case "241":
            case "242":
            case "221":
            case "229":
            case "224":

                switch (countryTwoDigitCode) {
                    case "235": {
                        flow = 3;
                        break;
                    }
                    case "236": {
                        flow = 3;
                        break;
                    }
                    case "237": {
                        flow = 3;
                        break;
                    }
                    case "241": {
                        flow = 3;
                        break;
                    }
                    case "242": {
                        flow = 3;
                        break;
                    }
                }
                break;
        }
        return flow;
    }

    public static void socialSignOut(Activity activity) {

        // The sign-in options only need to be built to get a client for signing out; sign-out runs
        // only when a last signed-in account exists.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(activity, gso);

        GoogleSignInAccount alreadyloggedAccount = GoogleSignIn.getLastSignedInAccount(activity);
        if (alreadyloggedAccount != null) {
            googleSignInClient.signOut();
        }
        // The Facebook SDK is initialised here before LoginManager is used.
        FacebookSdk.sdkInitialize(activity.getApplicationContext());

        if (LoginManager.getInstance().getLoginBehavior() != null) {
            LoginManager.getInstance().logOut();
        }
    }

    public static GlideUrl getUrlWithHeaders(String url) {
        // Each image request made with this URL carries the "api-key" header, added lazily when
        // the request runs.
        return new GlideUrl(url, new LazyHeaders.Builder().addHeader("api-key", "YOUR_API_KEY").build());
    }

    public static String getDeviceId(Activity context) {
        // Returns the device's Settings.Secure ANDROID_ID.
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }


    public static String getRegId() {
        // Returns the Firebase instance ID token for this app install.
        return FirebaseInstanceId.getInstance().getToken();
    }

    public static void sendMessage(final JSONArray ids, final String title, final String body, final String type,
                                   final Activity activity, final String subtitle, final String type2) {
        // The network call runs in doInBackground, off the UI thread, and the result is handled in
        // onPostExecute on the UI thread.
        new AsyncTask<String, String, String>() {

            @Override
            protected String doInBackground(String... params) {
                try {
                    JSONObject root = new JSONObject();
                    JSONObject notification = new JSONObject();
                    notification.put("body", body);
                    notification.put("title", title);

                    JSONObject data = new JSONObject();
                    data.put("message", body);
                    data.put("subtitle", subtitle);
                    data.put("vibrate", 1);
                    data.put("sound", 1);
                    data.put("title", title);
                    data.put("largeIcon", "large_icon");
                    data.put("smallIcon", "small_icon");
                    // The receiver gets the sender's id from getUserId, so type "3" accounts send
                    // "0".
                    data.put("value", getUserId());
                    data.put("value2", type2);
                    data.put("type", type);

                    root.put("notification", notification);
                    root.put("data", data);
                    // The target device tokens go in "registration_ids", next to the
                    // "notification" and "data" objects.
                    root.put("registration_ids", ids);
                    return postToFCM(root.toString());
                } catch (Exception e) {
                    e.printStackTrace();

                }
                // Any failure in building or posting the message gives null, and onPostExecute
                // then returns without parsing.
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                if (result == null) {
                    return;
                }
                try {
                    JSONObject resultJson = new JSONObject(result);
                    int success, failure;
                    // Reads the "success" and "failure" counts from the reply; a reply missing
                    // either field is logged under "errorFCM".
                    success = resultJson.getInt("success");
                    failure = resultJson.getInt("failure");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.i("errorFCM", e.getMessage());
                }
            }
        }.execute();

    }

    /**
     * A blocking OkHttp POST of the JSON body to the URL in the fcm_send_url string resource. It
     * must run off the main thread and throws IOException on network failure.
     */
    static String postToFCM(String bodyString) throws IOException {
        final String FCM_MESSAGE_URL = App.getInstance().getString(R.string.fcm_send_url);
        final String SERVER_KEY = "key=" + "YOUR_FCM_SERVER_KEY";

        OkHttpClient mClient = new OkHttpClient();
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, bodyString);
        Request request = new Request.Builder()
                .url(FCM_MESSAGE_URL)
                .post(body)
                .addHeader("Authorization", SERVER_KEY)
                .build();
        Response response = mClient.newCall(request).execute();
        // The body is read fully into a string and returned to the caller without checking the
        // status code.
        String responseString = response.body().string();

        return responseString;
    }

    public static boolean meRestrictionUsers() {
        String manufacture = "";
        Log.i("TAG", "meRestrictionUsers: " + Build.MANUFACTURER);
        // True only when the country code is "221" and Build.MANUFACTURER equals the local
        // manufacture value, ignoring case.
        return CommonUtils.getCountryCode().equalsIgnoreCase("221") && Build.MANUFACTURER.equalsIgnoreCase(manufacture);
    }

    public static boolean isAdminId() {
        // Account type "3" is never treated as admin, and it skips the user-details lookup that
        // would need a stored login.
        if (!getAccountType().equalsIgnoreCase("3")) {
            List<String> adminList = new ArrayList<String>();
            adminList.add("+15550100001");
            adminList.add("+15550100002");
            adminList.add("+15550100003");
            adminList.add("+15550100004");
            adminList.add("+15550100005");

            // Compares the stored phone with the fixed list by exact string match, so the phone
            // must be stored in the same format as the list.
            if (adminList.contains(CommonUtils.getUserDetails().getPhone())) {
                return true;
            }
        }
        return false;
    }

    // rounds the current time down to its 20-minute slot
    public static String getCurrentSlot() {
        // Like currentTimeUtc: the current local "HH:mm" is reparsed on the epoch day and written
        // in GMT before it is bucketed.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        String date = df.format(new Date());
        Date strDate = null;
        try {
            strDate = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        df.setTimeZone(TimeZone.getTimeZone("UTC+0"));
        String timeZoneCoteDate = df.format(strDate);

        Log.i("timeZoneCoteDate", timeZoneCoteDate);

        // substring(3) is the minutes after "HH:". For example, "14:37" is 37, which falls in the
        // 20–39 band and gives "14:20".
        if (Integer.parseInt(timeZoneCoteDate.substring(3)) >= 0 &&
                Integer.parseInt(timeZoneCoteDate.substring(3)) < 20) {
            return timeZoneCoteDate.substring(0, 2) + ":00";
        } else if (Integer.parseInt(timeZoneCoteDate.substring(3)) >= 20 &&
                Integer.parseInt(timeZoneCoteDate.substring(3)) < 40) {
            return timeZoneCoteDate.substring(0, 2) + ":20";

        } else {
            return timeZoneCoteDate.substring(0, 2) + ":40";
        }
    }
}
