/*
 * Shows category names in a RecyclerView and writes a tapped category into MainViewModel's message
 * LiveData. p0 builds both view models from the injected factory, subscribes to the category list
 * and only then requests the names. z0 inflates the layout and keeps the RecyclerView that the
 * subscription fills. viewModelFactory must be set, for example by CategoryListFragmentBinder,
 * before p0 runs.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdelor.length.solution.viewmodel.CategoriesViewModel;
import recipe.viewmodel.RecipeViewModelFactory;
import com.ixdelor.length.solution.viewmodel.MainViewModel;

import java.util.List;

import javax.inject.Inject;

import app.res.LayoutIds;
import app.res.ViewIds;

import adapters.CategoryAdapter;
import base.BaseFragment;
import listeners.CategoryClickListener;

public class CategoryListFragment extends BaseFragment implements CategoryClickListener {

    public static CategoryListFragment newInstance() {
        return new CategoryListFragment();
    }

    @Inject
    RecipeViewModelFactory viewModelFactory;

    private MainViewModel viewModel;
    private RecyclerView recyclerView;
    private CategoryAdapter adapter;

    @Override
    public void p0(Bundle savedInstanceState) {
        super.p0(savedInstanceState);

        // Scoped to this fragment, so the category view model lasts only as long as the fragment
        // does.
        CategoriesViewModel categoryListViewModel = ViewModelProviders.of(this, viewModelFactory).get(CategoriesViewModel.class);
        viewModel = ViewModelProviders.of(n(), viewModelFactory).get(MainViewModel.class);

        // Observed with the view's lifecycle as owner, so the observer goes with the view. The
        // callback reads recyclerView, so the view must exist before data arrives.
        categoryListViewModel
                .getCategories()
                .observe(
                        c0(),
                        new Observer<List>() {

                            @Override
                            public void onChanged(List categories) {
                                // Each update builds a new adapter instead of refreshing the old
                                // one, so this fragment must be attached again as its click
                                // listener.
                                adapter = new CategoryAdapter(categories);
                                adapter.setClickListener(CategoryListFragment.this);
                                recyclerView.setAdapter(adapter);
                            }
                        }
                );
        // Requested after the observer is registered, so the observer receives the loaded list.
        categoryListViewModel.loadCategoryNames();
    }

    @Override
    public View z0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.categoryList, container, false);
        // Kept in a field because the observer in p0 sets each new adapter on it.
        recyclerView = view.findViewById(ViewIds.recyclerView);

        return view;
    }

    @Override
    public void onCategorySelected(String category) {
        // setValue must run on the main thread; observers of the message receive the category
        // name.
        viewModel.getMessage().setValue(category);
    }
}
