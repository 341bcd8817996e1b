package com.quavolin.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.quavolin.R;
import com.quavolin.ui.navigation_drawer.BaseDrawerActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class ViewUtills {
    private static final Pattern EMAIL_PATTERN = Pattern.compile("[a-zA-Z0-9._%+\\-]+@[a-zA-Z0-9.\\-]+\\.[a-zA-Z]{2,}");
    // Length of the equator in meters, for the map zoom.
    private static final double EQUATOR_LENGTH = 40075004;
    @Nullable
    private static ProgressDialog mProgressDialog = null;

    /* ***************************************************************************************************************************
     * Method for switching the app's locale ("en" or "ar"), so that values-ar and layout-ar apply to the screens
     * inflated from now on.
     */
    public static void setLanguage(Context context, String language) {
        Locale locale = new Locale(language);
        // The default locale also affects the formats built with Locale.getDefault(), such as
        // convertTime and convertNotificationDate.
        Locale.setDefault(locale);
        updateLocale(context.getResources(), locale);
        // The application's resources are updated too, so strings read through the application
        // context follow the chosen language.
        updateLocale(context.getApplicationContext().getResources(), locale);
    }

    private static void updateLocale(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /* ***************************************************************************************************************************
     * Method for getting a label from the server's label list in the chosen language (Arabic when
     * PREF_LANGUAGE_SELECTION is LANGUAGE.ARABIC, else English). The given text is returned when no label is stored for the key.
     */
    public static String setLabel(Context context, String text, String key) {
        // Any selection other than LANGUAGE.ARABIC reads the English labels.
        String prefKey = Pref.getValue(context, AppPreference.PREF_LANGUAGE_SELECTION, 0) == AppConstants.LANGUAGE.ARABIC
                ? AppPreference.PREF_LABELS_ARABIC : AppPreference.PREF_LABELS_ENGLISH;
        // Pref.getLabelValue cannot read a missing map, so it is only asked once labels are stored.
        if (Pref.getValue(context, prefKey, "").equals("")) {
            return text;
        }
        return Pref.getLabelValue(context, prefKey, text, key);
    }

    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    /* ***************************************************************************************************************************
     * Method for the progress dialog of the API calls: false shows it (replacing one already shown), true dismisses it.
     */
    public static void showDialog(Activity activity, boolean dismiss) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
        // No dialog is shown for a finishing activity, whose window may be going away.
        if (!dismiss && !activity.isFinishing()) {
            mProgressDialog = new ProgressDialog(activity);
            mProgressDialog.setMessage(setLabel(activity, activity.getString(R.string.loading), LabelKey.LOADING));
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }
    }

    /* ***************************************************************************************************************************
     * Method for a message with a title and one button that closes it.
     */
    public static void showAlert(Activity activity, String title, String message, String ok) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(ok, null)
                .show();
    }

    /* ***************************************************************************************************************************
     * Method for the server's session errors (invalid token, inactive account). When a user is signed in, OK signs
     * them out and opens SignIn as a new task; otherwise OK only closes the message.
     */
    public static void alertDialog(final Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(setLabel(activity, activity.getString(R.string.ok), LabelKey.OK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (Pref.getValue(activity, AppPreference.PREF_IS_LOGIN, 0) == 1) {
                            BaseDrawerActivity.logout(activity);
                            // The current screen is finished too, after the sign-out has started
                            // SignIn.
                            activity.finish();
                        }
                    }
                })
                .show();
    }

    public static boolean checkEmail(String email) {
        return EMAIL_PATTERN.matcher(email).matches();
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager mInputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view attached to the window gives the needed token.
        mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /* ***************************************************************************************************************************
     * Method for the number of grid columns: the screen width divided by the width of the given item layout (its root's
     * layout_width, or its measured width when that is not fixed). At least 1.
     */
    public static int calculateNoOfColumns(Context context, int itemLayout) {
        // Inflating against a parent without attaching keeps the root's layout_width from the XML
        // in its layout params.
        View item = LayoutInflater.from(context).inflate(itemLayout, new FrameLayout(context), false);
        int itemWidth = item.getLayoutParams().width;
        // match_parent and wrap_content are negative, so those items are measured instead. For
        // example, a 1080 px screen and a 320 px item give 3 columns.
        if (itemWidth <= 0) {
            item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            itemWidth = item.getMeasuredWidth();
        }
        // The inner max avoids dividing by zero for an item that measures 0 px wide.
        return Math.max(1, context.getResources().getDisplayMetrics().widthPixels / Math.max(1, itemWidth));
    }

    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /* ***************************************************************************************************************************
     * Method for showing a server time (HH:mm:ss or HH:mm) as HH:mm (is24hr) or hh:mm AM/PM. Other text is returned as it is.
     */
    public static String convertTime(String time, boolean is24hr) {
        Date date = parseTime(time);
        if (date == null) {
            return time;
        }
        // For example, "14:05:00" gives "14:05" or "02:05 PM" in an English locale.
        return new SimpleDateFormat(is24hr ? "HH:mm" : "hh:mm a", Locale.getDefault()).format(date);
    }

    /* ***************************************************************************************************************************
     * Method for the open/closed status now, from today's opening and closing times (HH:mm:ss or HH:mm):
     * AppConstants.STATUS.OPEN or CLOSE, or -1 when a time cannot be read. A closing time not after the opening time
     * means the truck closes after midnight.
     */
    public static int compareTimes(String openTime, String closeTime) {
        Date open = parseTime(openTime);
        Date close = parseTime(closeTime);
        if (open == null || close == null) {
            return -1;
        }
        // Formatting and parsing now gives it the same date as the parsed times, so only hours and
        // minutes are compared.
        Date now = parseTime(new SimpleDateFormat("HH:mm", Locale.US).format(new Date()));
        boolean isOpen;
        // For example, open 09:00 and close 17:00 is open from 09:00 up to but not including
        // 17:00. Open 18:00 and close 02:00 is open at 23:00 and 01:00 and closed at 03:00. Equal
        // times count as open all day.
        if (close.after(open)) {
            isOpen = !now.before(open) && now.before(close);
        } else {
            isOpen = !now.before(open) || now.before(close);
        }
        return isOpen ? AppConstants.STATUS.OPEN : AppConstants.STATUS.CLOSE;
    }

    private static Date parseTime(String time) {
        if (time == null) {
            return null;
        }
        try {
            // Seconds after HH:mm are ignored.
            return new SimpleDateFormat("HH:mm", Locale.US).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static int convertDip2Pixels(Context context, int dip) {
        // The cast drops the fraction, e.g. 3 dp at density 1.75 is 5.25 px, which gives 5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }

    /* ***************************************************************************************************************************
     * Method for the map zoom level that shows desiredMeters across a map mapWidth dp wide at the given latitude.
     */
    public static double getZoomForMetersWide(double desiredMeters, double mapWidth, double latitude) {
        // 256 is the width of the world map at zoom 0. For example, 1000 m across a map 256 dp
        // wide at the equator gives log2(40075) ≈ 15.29. At latitude ±90 the cosine is 0 and the
        // result is negative infinity.
        double latitudinalAdjustment = Math.cos(Math.PI * latitude / 180.0);
        double arg = EQUATOR_LENGTH * mapWidth * latitudinalAdjustment / (desiredMeters * 256.0);
        return Math.log(arg) / Math.log(2.0);
    }

    /* ***************************************************************************************************************************
     * Method for showing a notification's date (yyyy-MM-dd HH:mm:ss from the server) as e.g. "05 Mar 2018". Other text is
     * returned as it is.
     */
    public static String convertNotificationDate(String date) {
        try {
            Date mDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date);
            // The month name follows the default locale, so the Arabic setting gives an Arabic
            // month.
            return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(mDate);
        } catch (ParseException e) {
            return date;
        }
    }
}
