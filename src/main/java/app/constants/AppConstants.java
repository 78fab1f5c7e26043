/*
 * Shared constant values. Two of the Strings are computed from MiApp.instance during class
 * initialization, so MiApp.instance must be set before this class is first used.
 */
package app.constants;

import com.priretec.chat.R;

import com.priretec.chat.MiApp;

public final class AppConstants {

    // App name
    public static final String appName = MiApp.instance.getString (R.string.app_name);

    // Conversation cache path
    public static final String cacheConversationPath = MiApp.instance.getCacheDir ().getAbsolutePath () + "/VideoChat/Conversation";

    public static final Integer pageSize = 2;

    public static final Integer startPage = 1;

    /**
     * defaultPage and minPage both equal startPage, which is 1, and maxPage is 2.
     */
    public static final Integer defaultPage = startPage;

    public static final int pageCountLimit = 3;

    public static final int minPage = startPage;

    public static final int maxPage = 2;

    public static final Integer initialState = 0;
    public static final int defaultState = 1;

}
