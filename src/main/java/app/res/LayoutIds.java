/*
 * Maps layout resources to the names that the screens and the binding mapper compare against. The
 * fields are static but not final, so they are read at run time and cannot serve as switch case
 * labels.
 */
package app.res;

import com.ixdelor.length.solution.R;

/**
 * Layout resource ids under the names the code uses.
 */
public abstract class LayoutIds {
    public static int activityMain = R.layout.activity_main;
    public static int categoryList = R.layout.fragment_category_list;
    /**
     * The binding mapper pairs this id with FragmentListBindingImpl.
     */
    public static int ringtoneList = R.layout.fragment_list;
    public static int dialog_loading = R.layout.dialog_loading;
    public static int activity_recipe_details = R.layout.activity_recipe_details;
    public static int content_recipe_details = R.layout.content_recipe_details;
    public static int activity_searchable = R.layout.activity_searchable;
}
