/*
 * Swaps the fragment in a container in one transaction and can record the swap on the back stack.
 */
package util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public abstract class FragmentUtils {
    /**
     * Replaces the container's fragment; with addToBackStack, back returns to the previous one.
     */
    public static void showFragment(FragmentActivity activity, Fragment fragment, int containerId, boolean addToBackStack) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment);
        if (addToBackStack) {
            // Unnamed entry: back, or a popBackStack call without a name, undoes the swap.
            transaction.addToBackStack(null);
        }
        // commit runs the transaction later on the main thread, and throws IllegalStateException
        // if the activity has already saved its state.
        transaction.commit();
    }
}
