/*
 * Static drawable resource ids; item_decoration is read from the generated R class.
 */
package app.res;

import com.ixdelor.length.solution.R;

public abstract class DrawableIds {
    public static int drawableId = 0x7f08008a;
    public static int item_decoration = R.drawable.item_decoration;
}
