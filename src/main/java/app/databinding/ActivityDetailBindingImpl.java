/*
 * Binds the recipe detail screen to a RecipeDetailsViewModel. setViewModel, or a change in the
 * view model's recipe LiveData, sets a bit in mDirtyFlags and requests a rebind: bit 1 means the
 * recipe LiveData changed, 2 means a new view model, and 4 means full invalidation.
 * executeBindings then reads the current recipe, hands it to the included content binding, sets
 * the header image and the collapsing toolbar title, and runs the content binding's pending work
 * in the same pass. Construction maps the layout's views into an eight-slot array and invalidates
 * everything, so the first pass binds all views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.res.LayoutIds;
import app.res.ViewIds;
import app.recipe.data.Recipe;
import com.ixdelor.length.solution.viewmodel.RecipeDetailsViewModel;
import ui.BindingAdapters;

public class ActivityDetailBindingImpl extends ActivityDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has eight slots; slot 0, the root, includes the content_recipe_details layout,
        // whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"content_recipe_details"}, new int[]{3}, new int[]{LayoutIds.content_recipe_details});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 4 to 7; slots 1 and 2 (collapsing toolbar and image) are
        // not listed here.
        sViewsWithIds.put(ViewIds.appBar, 4);
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.adView, 6);
        sViewsWithIds.put(ViewIds.fab, 7);
    }

    private final CoordinatorLayout coordinator;
    private final ContentDetailBinding contentBinding;
    private final ImageView imageView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 4.
     */
    private long mDirtyFlags = -1L;

    public ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the recipe LiveData at local id 0, handled in
        // onFieldChange.
        super(bindingComponent, root, 1, (AdView) bindings[6], (AppBarLayout) bindings[4], (FloatingActionButton) bindings[7], (Toolbar) bindings[5], (CollapsingToolbarLayout) bindings[1]);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag((Object) null);
        this.contentBinding = (ContentDetailBinding) bindings[3];
        // Links the included binding to this one as its container.
        this.setContainedBinding(this.contentBinding);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag((Object) null);
        this.collapsingToolbar.setTag((Object) null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        this.invalidateAll();
    }

    /**
     * Reached only for local field 0, the recipe LiveData. A fieldId of 0 means the whole value
     * changed: bit 1 is set and true is returned so a rebind follows. Any other fieldId is ignored
     * and returns false.
     */
    private boolean onChangeContentLifecycle(MutableLiveData recipeData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(RecipeDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is within the mask of 7 that executeBindings tests, so a new view model
            // rebinds the recipe views.
            this.mDirtyFlags |= 2L;
        }

        // Id 7 matches the id that setVariable accepts for the view model.
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a bit set by another thread after
            // this point survives for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RecipeDetailsViewModel viewModel = this.viewModel;
        // The mask 7 covers bits 1, 2 and 4, so a recipe change, a new view model or a full
        // invalidation all rebind the same three targets.
        long dirtyRecipe = mDirtyFlags & 7L;
        int imageRes = 0;
        Integer image = null;
        Recipe recipe = null;
        String name;
        if (dirtyRecipe != 0L) {
            LiveData recipeData;
            if (viewModel != null) {
                recipeData = viewModel.getRecipe();
            } else {
                recipeData = null;
            }

            // Registration follows the current view model's LiveData; with no view model, null is
            // passed and local field 0 observes nothing.
            this.updateLiveDataRegistration(0, recipeData);

            if (recipeData != null) {
                recipe = (Recipe) recipeData.getValue();
            }

            if (recipe != null) {
                name = recipe.getRecipeName();
                image = recipe.getImage();
            } else {
                name = null;
            }

            // safeUnbox turns a null image into 0. For example, when there is no recipe, image
            // stays null, so imageRes is 0 and 0 is passed to setImageResource.
            imageRes = ViewDataBinding.safeUnbox(image);
        } else {
            name = null;
        }

        if (dirtyRecipe != 0L) {
            // The content binding keeps its own dirty bits; setRecipe only marks it and requests a
            // rebind.
            this.contentBinding.setRecipe(recipe);
            BindingAdapters.setImageResource(this.imageView, imageRes);
            this.collapsingToolbar.setTitle(name);
        }

        // Runs the included binding's pending work even when nothing here was dirty, so the recipe
        // set above is displayed in this same pass.
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work counts if either this binding or the included one has dirty bits.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.contentBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits; since 4 falls inside the mask of 7, the next
            // pass still rebinds everything.
            this.mDirtyFlags = 4L;
        }

        // The included binding is invalidated too, so its text views are also refilled.
        this.contentBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id is not handled and returns false.
        return localFieldId != 0 ? false : this.onChangeContentLifecycle((MutableLiveData) object, fieldId);
    }
}
