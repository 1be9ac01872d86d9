/*
 * Shows a non-cancelable dialog built from the dialog_loading layout with an optional message, and
 * closes it later. The two show methods differ only in where the LayoutInflater comes from, and
 * dismiss closes the dialog that was created last.
 */
package app.ads.ui;

import app.res.LayoutIds;
import app.res.ViewIds;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

public final class LoadingDialog {
  /**
   * Only the latest dialog is kept. After two show calls, dismiss closes only the second dialog.
   */
  private AlertDialog dialog;
  private final Context context;

  public LoadingDialog(Context context) {
    this.context = context;
  }

  public void showFromActivity(String message, Activity activity) {
    showDialog(message, activity.getLayoutInflater());
  }

  public void showFromFragment(String message, Fragment fragment) {
    showDialog(message, fragment.getLayoutInflater());
  }

  private void showDialog(String message, LayoutInflater inf) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    View dialogView = inf.inflate(LayoutIds.dialog_loading, null, false);
    // Back presses and outside taps cannot close the dialog, so dismiss() must be called.
    builder.setCancelable(false);
    TextView msg = dialogView.findViewById(ViewIds.loading_text);
    // A null message hides the text view with GONE, so it takes no space.
    if (message != null) {
      msg.setText(message);
      msg.setVisibility(View.VISIBLE);
    } else {
      msg.setVisibility(View.GONE);
    }
    builder.setView(dialogView);
    dialog = builder.create();
    dialog.show();
  }

  public void dismiss() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
