package decoration;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Draws the given drawable between the rows of a vertical list.
 */
public class ListDividerDecoration extends DividerItemDecoration {
    public ListDividerDecoration(Context context, int drawableRes) {
        super(context, VERTICAL);
        // This drawable replaces the theme's list divider that the super constructor loaded.
        setDrawable(ContextCompat.getDrawable(context, drawableRes));
    }
}
