package ui;

import android.widget.ImageView;

/**
 * Image binding of the detail screen's header.
 */
public class BindingAdapters {

    /**
     * Static, so it is called without an instance, like TextBindings.setText.
     */
    public static void setImageResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }
}
