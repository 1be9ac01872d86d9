package adapters;

import android.widget.TextView;

/**
 * Text binding of the detail screen's recipe fields.
 */
public class TextBindings {

    /**
     * The text reaches the view unchanged, with no formatting or fallback.
     */
    public static void setText(TextView textView, String text) {
        textView.setText(text);
    }
}
