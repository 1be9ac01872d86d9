/*
 * Shows a Recipe's name, prep time, ingredients and method in four TextViews inside a scroll view.
 * setRecipe stores the recipe, sets bit 1 and requests a rebind; invalidateAll sets bit 2.
 * executeBindings copies and clears the bits, and when either bit is set it writes all four
 * strings through TextBindings.setText. No fields are observed, so the views update only after
 * setRecipe or invalidateAll; the detail activity binding calls both, then runs this binding's
 * pending work in its own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindings;
import app.recipe.data.Recipe;

public class ContentDetailBindingImpl extends ContentDetailBinding {
    /**
     * Both are null: there are no included layouts, and none of the five views is looked up by id
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final NestedScrollView scrollView;
    private final TextView recipeName;
    private final TextView prepTime;
    private final TextView ingredients;
    private final TextView method;
    /**
     * The constructor's invalidateAll replaces this all-bits start value with 2.
     */
    private long mDirtyFlags = -1L;

    public ContentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag((Object) null);
        this.recipeName = (TextView) bindings[1];
        this.recipeName.setTag((Object) null);
        this.prepTime = (TextView) bindings[2];
        this.prepTime.setTag((Object) null);
        this.ingredients = (TextView) bindings[3];
        this.ingredients.setTag((Object) null);
        this.method = (TextView) bindings[4];
        this.method.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setRecipe(Recipe recipe) {
        this.recipe = recipe;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Recipe recipe = this.recipe;
        String methodText = null;
        String nameText = null;
        String ingredientsText = null;
        String prepTimeText = null;
        // Mask 3 covers bit 1 (setRecipe) and bit 2 (invalidateAll).
        long dirtyRecipe = dirtyFlags & 3L;
        if (dirtyRecipe != 0L) {
            // With a null recipe all four strings stay null, and null is what reaches each
            // TextView.
            if (recipe != null) {
                prepTimeText = recipe.getPrepTime();
                methodText = recipe.getMethod();
                nameText = recipe.getRecipeName();
                ingredientsText = recipe.getIngredients();
            }
        }

        if (dirtyRecipe != 0L) {
            TextBindings.setText(this.recipeName, nameText);
            TextBindings.setText(this.prepTime, prepTimeText);
            TextBindings.setText(this.ingredients, ingredientsText);
            TextBindings.setText(this.method, methodText);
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
            // Assigning 2 replaces any pending bits and still falls inside the mask of 3 that
            // executeBindings tests.
            this.mDirtyFlags = 2L;
        }

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change is reported as not handled.
        return false;
    }
}
