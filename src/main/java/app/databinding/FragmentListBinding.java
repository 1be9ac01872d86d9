/*
 * Base binding for a list screen. It exposes the ad container, the ad view and the RecyclerView,
 * and holds two flags, empty and loading, whose setters subclasses supply. setVariable maps
 * variable id 3 to setEmpty and id 4 to setLoading.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

public abstract class FragmentListBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final AdView adView;
    public final RecyclerView recyclerView;
    protected boolean empty;
    protected boolean loading;

    protected FragmentListBinding(Object bindingComponent, View root, int localFieldCount, AdView adView, FrameLayout adContainer, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
    }

    public abstract void setEmpty(boolean empty);

    public abstract void setLoading(boolean loading);

    /**
     * Sets a variable by the id its setter notifies: 3 is empty, 4 is loading.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            // The Boolean is unboxed for the setter, so null throws NullPointerException and a
            // non-Boolean value throws ClassCastException.
            setEmpty((Boolean) variable);
        } else if (variableId == 4) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
