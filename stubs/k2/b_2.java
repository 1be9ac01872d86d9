package k2;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Adapter for dagger-android's DaggerAppCompatActivity under the short name the code uses: {@code W}
 * is getSupportFragmentManager and {@code m0} setSupportActionBar.
 */
public abstract class b_2 extends DaggerAppCompatActivity {
    public FragmentManager W() {
        return getSupportFragmentManager();
    }

    public void m0(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
