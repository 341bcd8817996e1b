/*
 * Holds the endpoint URLs the app requests, each built by appending a script name to HOST. HOST
 * comes from System.getProperty, so the values are not compile-time constants. The property is
 * read once, when Config is first initialised, and must be set before then to take effect.
 */
package com.quavolin.utils.api_utils;

public class Config {

    /**
     * HOST must keep its trailing slash, because the endpoint names are appended to it without
     * one. The JVM system property foodtruck.api.host overrides it (e.g. a local stand-in server).
     */
    public static final String HOST = System.getProperty("foodtruck.api.host", "https://service.example/admin/api/");
    public static final String LABEL_LIST = HOST + "label_list.php";
    public static final String LOGIN = HOST + "login.php";
    public static final String REGISTER = HOST + "register.php";
    public static final String SOCIAL_LOGIN = HOST + "social_login.php";
    public static final String FORGOT_PASSWORD = HOST + "forgot_password.php";
    public static final String FOODTRUCK_LIST = HOST + "foodtruck_list.php";
    public static final String FOODTRUCK_DETAIL = HOST + "foodtruck_detail.php";
    public static final String NOTIFICATION_LIST = HOST + "notification_list.php";
    public static final String UPDATE_NOTIFICATION = HOST + "update_notification.php";
    public static final String WRITE_REVIEW = HOST + "write_review.php";
    public static final String FOODTRUCK_LIST_MAP = HOST + "foodtruck_list_map.php";
    public static final String THIRD_PARTY_BANNER = HOST + "third_party_banner.php";
    public static final String CUISINE_LIST = HOST + "cuisine_list.php";
    public static final String UPDATE_PROFILE = HOST + "update_profile.php";
    public static final String FEEDBACK = HOST + "feedback.php";
    /**
     * This absolute base does not come from HOST, so the property leaves it unchanged.
     */
    public static final String BASE_URL_GOOGLE = "https://maps.googleapis.com/";
    public static final String CMS = HOST + "cms.php";

}
