package app.res;

import com.ixdelor.length.solution.R;

/**
 * Menu resource ids under the names the code uses.
 */
public abstract class MenuIds {
    /**
     * These are not final, so each id is read at run time rather than inlined.
     */
    public static int main = R.menu.main;
    public static int menu_recipe_details = R.menu.menu_recipe_details;
}
