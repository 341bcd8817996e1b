/*
 * String keys for the stored user session and settings; Notification reads the user ID and the
 * token with them to build its request URL.
 */
package com.quavolin.utils;

public class AppPreference {

	public static String PREF_PROFILE_PICTURE = "profile_picture",
			PREF_IS_LOGIN = "login",
			PREF_NAME = "user_name",
			PREF_USER_ID = "user_id",
			PREF_EMAIL = "email",
			PREF_TOKEN = "token",
			PREF_IS_LOGIN_TYPE = "pref_is_login_type",
			PREF_NOTIFICATION_COUNT = "pref_notification_count",
			PREF_LABELS_ENGLISH = "labels_english",
			PREF_LABELS_ARABIC = "labels_arabic",
			PREF_LANGUAGE_SELECTION = "LANGUAGE_SELECTION",
			PREF_SERVER_TIME = "server_time",
			PREF_LOCATION_LAST_KNOWN = "LastKnownLocation";
}
