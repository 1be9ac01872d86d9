/*
 * Holds the views of the recipe detail screen that callers may reach directly (ad, app bar,
 * collapsing toolbar, floating button and toolbar) together with the RecipeDetailsViewModel that
 * feeds them. Subclasses supply setViewModel. setVariable routes a generic variable id to that
 * typed setter, so data binding can assign the view model by id alone.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.ixdelor.length.solution.viewmodel.RecipeDetailsViewModel;

public abstract class ActivityDetailBinding extends ViewDataBinding {
    public final AdView adView;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final FloatingActionButton fab;
    public final Toolbar toolbar;
    /**
     * Written only through setViewModel, so the subclass can mark its bindings dirty whenever it
     * changes.
     */
    protected RecipeDetailsViewModel viewModel;

    protected ActivityDetailBinding(Object bindingComponent, View root, int localFieldCount, AdView adView, AppBarLayout appBar, FloatingActionButton fab, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.appBar = appBar;
        this.fab = fab;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
    }

    public abstract void setViewModel(RecipeDetailsViewModel viewModel);

    /**
     * Sets a variable by the id its setter notifies: 7 is the view model.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller this binding has no such variable. A
        // value under id 7 that is not a RecipeDetailsViewModel fails at the cast below with
        // ClassCastException.
        if (variableId != 7) {
            return false;
        }
        setViewModel((RecipeDetailsViewModel) variable);
        return true;
    }
}
