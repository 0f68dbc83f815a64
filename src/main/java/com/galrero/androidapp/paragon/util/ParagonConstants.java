/*
 * Gathers app-wide string constants, build flags, service endpoints and fixed food and method name
 * lists as static fields.
 */
package com.galrero.androidapp.paragon.util;

public class ParagonConstants {
    /**
     * Evaluates to the simple name of the logging class, "ParagonLog"; the field is static but not
     * final.
     */
    public static String TAG = ParagonLog.class.getSimpleName();

    /** The application name */
    public static final String APPLICATION_NAME = "Paragon";

    public static final String RECEIPENAME = "receipename";

    /** Configuration of this build */
    public static final boolean LOG_BUILD_CONFIG    = false;
    /** Toast message to show while building */
    public static final boolean TOAST_CONFIG        = false;

    /**
     * Endpoint of the feed service; the three constants after it are the social sites' home pages.
     */
    public static final String PARAGON_FEED_URL         = "https://api.service.example/v1/feed";
    public static final String PARAGON_FACEBOOK_URL     = "https://www.facebook.com";
    public static final String PARAGON_INSTAGRAM_URL    = "https://www.instagram.com";
    public static final String PARAGON_TWITTER_URL      = "https://twitter.com";


    public static final String[] pgnlist = {"Beef", "Chicken", "Pork", "Fish", "Fruit", "Eggs"};
    public static final String[] pgnlistItem = {"Fillet", "Steak", "Salmon"};
    public static final String[] pgnListItemClick = {"Sous Vide", "PanFry"};
}
