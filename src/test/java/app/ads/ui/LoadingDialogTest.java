/*
 * Checks that LoadingDialog shows the given message in a dialog on the activity and that dismiss
 * hides it. Robolectric's ShadowDialog supplies the dialog shown most recently.
 */
package app.ads.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import app.res.ViewIds;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoadingDialogTest {
  @Test
  public void showsMessageAndDismisses() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    LoadingDialog loading = new LoadingDialog(activity);

    loading.showFromActivity("Loading ad...", activity);
    // getLatestDialog returns the last dialog shown, so this is the loading dialog only because
    // nothing else has shown one.
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // The message must land in the view with the loading_text id; without that view, findViewById
    // returns null and this line fails.
    assertEquals("Loading ad...", ((TextView) dialog.findViewById(ViewIds.loading_text)).getText().toString());

    loading.dismiss();
    // The same Dialog object is checked again, so the test proves that dismiss hides the dialog
    // that was shown.
    assertFalse(dialog.isShowing());
  }
}
