/*
 * Maps view and menu item ids from R to the names the screens and tests use to look them up. Each
 * field is a mutable static copied from R when the class loads, so it cannot serve as a switch
 * case label and is compared with equality checks instead.
 */
package app.res;

import com.ixdelor.length.solution.R;

/**
 * View and menu item ids under the names the code uses.
 */
public abstract class ViewIds {
    public static int drawerLayout = R.id.drawer_layout;
    public static int progressBar = R.id.progress_bar;
    public static int fragmentContainer = R.id.fragment_container;
    public static int toolbar = R.id.toolbar;
    public static int navigationView = R.id.navigation_view;
    public static int adView = R.id.ad_view;
    public static int recyclerView = R.id.recycler_view;
    /**
     * The text view of the loading dialog; LoadingDialogTest reads the shown message through this
     * id.
     */
    public static int loading_text = R.id.loading_text;
    public static int actionSearch = R.id.action_search;
    public static int navCategories = R.id.nav_categories;
    public static int navFavorites = R.id.nav_favorites;
    public static int navRate = R.id.nav_rate;
    public static int navShare = R.id.nav_share;
    public static int navMoreApps = R.id.nav_more_apps;
    public static int navPrivacyPolicy = R.id.nav_privacy_policy;
    public static int appBar = R.id.app_bar;
    public static int fab = R.id.fab;
    public static int action_share = R.id.action_share;
}
