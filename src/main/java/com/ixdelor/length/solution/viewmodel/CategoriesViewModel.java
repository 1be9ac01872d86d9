/*
 * Turns category names from the recipe DAO into Category items, each with a drawable, and exposes
 * them as LiveData. loadCategoryNames subscribes to getPagedRecipes, runs the query off the main
 * thread and writes each emitted name list into categoryNames on the main thread. categories is a
 * Transformations.map of categoryNames through addImageToCategory, so it only gets values once
 * loadCategoryNames has been called and its source emits. The subscription stays in disposables
 * until onCleared.
 */
package com.ixdelor.length.solution.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import com.ixdelor.length.solution.R;
import app.recipe.data.Category;
import com.ixdelor.length.solution.data.RecipeDataBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CategoriesViewModel extends ViewModel {

    private final RecipeDataBase database;

    /**
     * Holds the loadCategoryNames subscriptions; clearing it in onCleared stops further emissions
     * from reaching categoryNames.
     */
    private final CompositeDisposable disposables;

    /**
     * Written only from the main-thread callback in loadCategoryNames, which is why setValue can
     * be used there.
     */
    private final MutableLiveData<List<String>> categoryNames;

    /**
     * Derived LiveData; by the Transformations.map contract, the mapping runs on the main thread
     * for each new categoryNames value while categories has an active observer.
     */
    private final LiveData<List<Category>> categories;
    public final LiveData<List<Category>> getCategories() {
        return categories;
    }

    // Pairs every category name with its cover image; unknown names get cat3
    private final List<Category> addImageToCategory(List<String> categories) {
        // A null list maps to null, so categories then emits null rather than an empty list.
        if (categories == null)
            return null;
        Iterable<String> names = categories;
        // For a List, collectionSizeOrDefault returns its size, so a three-name list gets capacity
        // 3; the default of 10 applies only to iterables with no known size.
        Collection<Category> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
        Iterator<String> iterator = names.iterator();
        while (iterator.hasNext()) {
            String category = iterator.next();
            Category item;
            // A null name throws NullPointerException here, as switch on a null String does. The
            // first listed name and any unlisted name both get cat3. For example, the input [third
            // listed name, "Other"] gives cat2 then cat3, in input order.
            switch (category) {
                case "وصفات طبيعية لتحفيز نمو الأظافر":
                    item = new Category(category, R.drawable.cat3);
                    break;
                case "اسرع طرق تطويل الاظافر":
                    item = new Category(category, R.drawable.cat4);
                    break;
                case "اطعمة هامة لتطويل الاظافر بسرعه":
                    item = new Category(category, R.drawable.cat2);
                    break;
                case "تطويل الاظافر طبيعيا بسرعه":
                    item = new Category(category, R.drawable.cat1);
                    break;
                default:
                    item = new Category(category, R.drawable.cat3);
            }
            destination.add(item);
        }
        return (List<Category>) destination;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every subscription added so far but leaves the container usable for later
        // adds, unlike dispose.
        disposables.clear();
    }

    public final void loadCategoryNames() {
        // Each call adds a new subscription and keeps the earlier ones, so repeated calls leave
        // several query streams feeding categoryNames.
        disposables.add(
                database.recipeDao().getPagedRecipes()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<String>>() {
                            @Override
                            public void accept(List<String> names) {
                                categoryNames.setValue(names);
                            }
                        })
        );
    }

    public CategoriesViewModel(RecipeDataBase repository) {
        super();
        this.database = repository;
        this.disposables = new CompositeDisposable();
        this.categoryNames = new MutableLiveData<>();

        // Function reference to addImageToCategory, used as the map function below
        class CategoriesViewModel_categories3 extends FunctionReference implements Function1 {
            @Override
            public Object invoke(Object categories) {
                // The unchecked cast relies on Transformations.map passing the List<String> values
                // of categoryNames.
                return CategoriesViewModel.this.addImageToCategory((List<String>) categories);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(CategoriesViewModel.class);
            }

            @Override
            public final String getName() {
                return "addImageToCategory";
            }

            @Override
            public final String getSignature() {
                return "addImageToCategory(Ljava/util/List;)Ljava/util/List;";
            }

            CategoriesViewModel_categories3(CategoriesViewModel model) {
                // Arity 1, with this model as the bound receiver, so invoke calls
                // addImageToCategory on this instance.
                super(1, model);
            }
        }

        LiveData<List<String>> source = this.categoryNames;
        CategoriesViewModel_categories3 addImageToCategory = new CategoriesViewModel_categories3(this);

        // categoryNames must already be assigned here, because the map reads its source from it at
        // this point.
        LiveData<List<Category>> mapped = Transformations.map(source, (Function) new FunctionAdapter(addImageToCategory));
        this.categories = mapped;
    }

}
