/*
 * Static string resource ids for UI code. The numbered fields hold literal ids, and the named ones
 * are read from R when this class is first initialized. None of the fields are final, so any code
 * can reassign them. The literal ids stay valid only while they match the ids that the resource
 * build assigns.
 */
package app.res;

import com.ixdelor.length.solution.R;

public abstract class StringIds {
    public static int stringRes1 = 0x7f110034;
    public static int stringRes2 = 0x7f110035;
    public static int stringRes3 = 0x7f110036;
    public static int stringRes4 = 0x7f110037;
    public static int stringRes5 = 0x7f110038;
    public static int stringRes6 = 0x7f110039;
    public static int stringRes7 = 0x7f11003a;
    public static int stringRes8 = 0x7f11003b;
    public static int stringRes9 = 0x7f11003d;
    public static int stringRes10 = 0x7f11003e;
    public static int stringRes11 = 0x7f11003f;
    public static int stringRes12 = 0x7f110040;
    public static int stringRes13 = 0x7f110041;
    public static int stringRes14 = 0x7f110042;
    public static int stringRes15 = 0x7f110043;
    public static int navigationDrawerOpen = R.string.navigation_drawer_open;
    public static int navigationDrawerClose = R.string.navigation_drawer_close;
    public static int recipeDefaultLabel = R.string.recipe_default_label;
    /**
     * RingtoneFragment.z0 passes this through Z and gives the result to the RewardedAdHelper
     * constructor.
     */
    public static int adUnitId = R.string.ad_unit_id;
    public static int interstitial_ad_unit_id = R.string.interstitial_ad_unit_id;
    public static int banner_ad_unit_id = R.string.banner_ad_unit_id;
    public static int rewarded_ad_unit_id = R.string.rewarded_ad_unit_id;
}
