/*
 * Holds app-wide constants and two mutable shared statics. It also converts a Location to a
 * "latitude-longitude" string and back.
 */
package com.quavolin.utils;

import android.location.Location;

public class AppConstants {

	/**
	 * Mutable and shared across screens; Notification sets it to 0 in onResume.
	 */
	public static int mCMS = 0;
	public static String DEVICE_TOKEN = "";

	public static final int NOTIFICATION_ID = 100;
	public static final int NOTIFICATION_ID_BIG_IMAGE = 101;

	/**
	 * Reverses convertLocationToString and returns null for null. Example: "-33.8-151.2" splits
	 * only at the '-' that follows a digit, which gives "-33.8" and "151.2"; "12.5--77.1" gives
	 * "12.5" and "-77.1".
	 */
	public static Location convertStringToLocation(String strLocation) {
		if (strLocation == null) {
			return null;
		} else {
			// Split only on the separator, not on the sign of a negative coordinate
			String[] loc = strLocation.split("(?<=\\d)-");
			// The provider name is only a label on the Location object.
			Location location = new Location("PointA");
			location.setLatitude(Double.parseDouble(loc[0]));
			location.setLongitude(Double.parseDouble(loc[1]));
			return location;
		}
	}

	public static String convertLocationToString(Location location) {
		return location == null ? null : (location.getLatitude() + "-" + location.getLongitude());
	}

	/**
	 * Each request is sent with one of these codes, and onResponse compares the code it receives
	 * against them to tell which call answered, so the values must stay distinct.
	 */
	public interface API_CODE {
		int REGISTER = 1,
			LOGIN = 2,
			FORGOT_PASSWORD = 3,
			FOODTRUCK_LIST_MAP = 4,
			FOODTRUCK_LIST = 5,
			CUISINE_LIST = 6,
			NOTIFICATION_LIST = 7,
			UPDATE_NOTIFICATION = 8,
			CMS = 9,
			FEEDBACK = 10,
			FOODTRUCK_DETAIL = 16,
			WRITE_REVIEW = 11,
			UPDATE_PROFILE = 12,
			LABEL_LIST = 13,
			SOCIAL_LOGIN = 14,
			THIRD_PARTY_BANNER = 15;
	}

	public interface ADDRESS_TYPE {
		int ADDRESS = 1,
			LOCATION = 2;
	}

	public interface MENU {
		int MENU_HOME = 1,
			MENU_MY_ACCOUNT = 2,
			MENU_NOTIFICATION = 3,
			MENU_ABOUT_US = 4,
			MENU_TERMS_CONDITION = 5,
			MENU_PRIVACY_POLICY = 6,
			MENU_FEEDBACK = 7,
			MENU_RATE_US = 8,
			MENU_HELP = 9,
			MENU_LOGOUT = 10;
	}

	public interface FILTER {
		String BUNDLE_LATEST_FIRST = "latest_first",
			BUNDLE_RATINGS = "ratings",
			BUNDLE_SELECTED_CUISINE = "selected_cuisine";
	}

	public interface GPS_ACTION {
		String ACTION_LOCATION = "com.truckdgps.mylocation";
	}

	public interface GPS_CONSTANTS {
		String KEY_LOCATION_CHANGED = "LOCATION_CHANGED";
	}

	public interface LANGUAGE {
		int ENGLISH = 1,
			ARABIC = 2;
	}

	public interface STATUS {
		int CLOSE = 0,
			OPEN = 1;
	}

	public interface TAB {
		int GALLERY = 0,
			MENU = 1,
			REVIEW = 2;
	}
}
