package i0;

import androidx.room.util.StringUtil;

/**
 * Adapter for Room's StringUtil under the short name the code uses: {@code a} is appendPlaceholders.
 */
public final class n_2 {
    private n_2() {
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
