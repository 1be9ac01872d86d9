/*
 * Drives a recipe list screen's visibility from the empty and loading flags, choosing between a
 * RecyclerView and an empty-state TextView. setEmpty sets dirty bit 1 and setLoading sets bit 2,
 * each requesting a rebind, and invalidateAll sets bit 4. executeBindings clears the bits under
 * the lock and, if any of the three was set, applies both visibilities computed from the current
 * values. The ad view and its FrameLayout container are exposed through the base class without any
 * bound value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import app.res.ViewIds;

public class FragmentRecipeListBindingImpl extends FragmentListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextView emptyView;
    /**
     * All bits set at first; the constructor's invalidateAll overwrites this with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the ad view, the only view located by its id; the root, list and empty text
        // use slots 0 to 2.
        sViewsWithIds.put(ViewIds.adView, 3);
    }

    public FragmentRecipeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentRecipeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed; the root at slot 0 is passed as the ad container.
        super(bindingComponent, root, 0, (AdView) bindings[3], (FrameLayout) bindings[0], (RecyclerView) bindings[1]);
        this.adContainer.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.emptyView = (TextView) bindings[2];
        this.emptyView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setEmpty(boolean empty) {
        this.empty = empty;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean empty = this.empty;
        boolean loading = this.loading;
        // The mask 7 selects the three real dirty bits: 1, 2 and 4.
        long dirtyState = dirtyFlags & 7L;
        int listVisibility = 0;
        boolean notLoading;
        if (dirtyState != 0L) {
            if (dirtyState != 0L) {
                // The higher bits set here live only on the local copy; 0x80, meaning not loading,
                // is the only one tested later.
                dirtyFlags |= loading ? 16L : 8L;
            }
            notLoading = !loading;
            if ((dirtyFlags & 7L) != 0L) {
                if (loading) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            notLoading = false;
        }

        boolean showList;
        // Because 0x80 is part of 0x90, this is true exactly when the pass is dirty and loading is
        // false. showList is then !empty; for example, empty=false and loading=false give
        // showList=true.
        if ((0x90L & dirtyFlags) != 0L && (0x80L & dirtyFlags) != 0L) {
            showList = !empty;
        } else {
            showList = false;
        }

        // The empty text shows only when empty is set and loading is not; the list shows otherwise.
        long dirtyVisibility = dirtyFlags & 7L;
        int emptyVisibility;
        if (dirtyVisibility != 0L) {
            // While loading, the empty text is forced off and the list on. For example, empty=true
            // and loading=true end with listVisibility 0 and emptyVisibility 8.
            if (loading) {
                empty = false;
            }
            if (!notLoading) {
                showList = true;
            }
            if (dirtyVisibility != 0L) {
                dirtyFlags |= empty ? 1024L : 512L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= showList ? 64L : 32L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE.
            emptyVisibility = empty ? 0 : 8;
            if (!showList) {
                listVisibility = 8;
            }
        } else {
            // Unused in this case, since no visibility is set when no bit in the mask of 7 was
            // set.
            emptyVisibility = 0;
        }

        // The two views are updated together from one computation, so they always reflect the same
        // flags.
        if ((dirtyFlags & 7L) != 0L) {
            this.recyclerView.setVisibility(listVisibility);
            this.emptyView.setVisibility(emptyVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(this.mDirtyFlags != 0L){
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces whatever bits were pending with 4, which the mask of 7 in executeBindings
            // still catches.
            this.mDirtyFlags = 4L;
        }

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields to react to.
        return false;
    }
}
