package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

/**
 * Adapter for appcompat's AlertDialog under the short name the code uses, wrapping the real dialog;
 * {@code a_2} is its Builder ({@code d} setCancelable, {@code j} setView, {@code a} create).
 */
public final class c_2 {
    private final AlertDialog dialog;

    private c_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static final class a_2 {
        private final AlertDialog.Builder builder;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public a_2 d(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public a_2 j(View view) {
            builder.setView(view);
            return this;
        }

        public c_2 a() {
            return new c_2(builder.create());
        }
    }
}
