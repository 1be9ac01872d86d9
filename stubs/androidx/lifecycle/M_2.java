package androidx.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Adapter for lifecycle's ViewModelProviders under the short name the code uses: {@code a} and
 * {@code b} are of(fragment, factory) and of(activity, factory), building the same provider as a
 * J_2 (the owner's ViewModelStore with the given factory).
 */
public final class M_2 {
    private M_2() {
    }

    public static J_2 a(Fragment fragment, J_2.b_2 factory) {
        return new J_2(fragment, factory);
    }

    public static J_2 b(FragmentActivity activity, J_2.b_2 factory) {
        return new J_2(activity, factory);
    }
}
