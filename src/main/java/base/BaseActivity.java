package base;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Base of the screens that dagger-android injects when they are created.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {
}
