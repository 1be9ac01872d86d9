/*
 * Builds the app's object graph by hand: one Room database and one RecipeViewModelFactory over it,
 * both created once in the constructor and shared by every screen. For each screen class it
 * registers an injector that sets the factory on the screen, then wraps those injectors in the
 * DispatchingAndroidInjector that dagger-android uses to find a screen's injector by its class.
 * inject gives that dispatcher to the application, and each activity receives it too, so its
 * fragments are resolved from the same map. Create the component through
 * builder().application(app).build().
 */
package di;

import android.app.Application;

import androidx.room.Room;

import com.ixdelor.length.solution.data.RecipeDataBase;
import com.ixdelor.length.solution.view.MainActivity;
import com.ixdelor.length.solution.view.MainActivityInjector;
import com.ixdelor.length.solution.view.RecipeDetailsActivity;
import com.ixdelor.length.solution.view.RecipeDetailsActivityInjector;
import com.ixdelor.length.solution.view.SearchableActivity;
import com.ixdelor.length.solution.view.SearchableActivityInjector;

import app.ui.fragments.CategoryListFragment;
import app.ui.fragments.CategoryListFragmentBinder;
import app.ui.fragments.RingtoneFragment;
import app.ui.fragments.RingtoneFragmentBinder;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import recipe.viewmodel.RecipeViewModelFactory;

/**
 * The app's graph: one database and one view model factory, injected into the screens through their
 * injectors when dagger-android's dispatching injector reaches them.
 */
public final class DaggerAppComponent implements AndroidInjector<DaggerApplication> {
    private final RecipeViewModelFactory viewModelFactory;
    private final DispatchingAndroidInjector<Object> androidInjector;

    private DaggerAppComponent(Application application) {
        // Created once per component, so every view model the factory makes works on this one
        // database instance.
        RecipeDataBase dataBase = Room.databaseBuilder(application, RecipeDataBase.class, "recipes.db").build();
        viewModelFactory = new RecipeViewModelFactory(dataBase);
        // Keys are exact classes. The dispatcher throws for a class that has no entry, including a
        // subclass of a listed screen.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new LinkedHashMap<>();
        injectors.put(MainActivity.class, factory(activity -> {
            MainActivityInjector.injectViewModelFactory((MainActivity) activity, viewModelFactory);
            injectFragmentInjector(activity);
        }));
        injectors.put(SearchableActivity.class, factory(activity -> {
            SearchableActivityInjector.injectViewModelFactory((SearchableActivity) activity, viewModelFactory);
            injectFragmentInjector(activity);
        }));
        injectors.put(RecipeDetailsActivity.class, factory(activity -> {
            RecipeDetailsActivityInjector.injectViewModelFactory((RecipeDetailsActivity) activity, viewModelFactory);
            injectFragmentInjector(activity);
        }));
        // Fragments receive only the factory; unlike activities, they pass no injector on.
        injectors.put(CategoryListFragment.class, factory(fragment ->
                CategoryListFragmentBinder.setViewModelFactory((CategoryListFragment) fragment, viewModelFactory)));
        injectors.put(RingtoneFragment.class, factory(fragment ->
                RingtoneFragmentBinder.setViewModelFactory((RingtoneFragment) fragment, viewModelFactory)));
        // The second map would hold string-keyed injectors; it is empty because every entry here
        // is keyed by class.
        androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a provider whose factory ignores the instance and hands back the same injector, so
     * each screen class reuses one injector object.
     */
    private static Provider<AndroidInjector.Factory<?>> factory(AndroidInjector<Object> injector) {
        return () -> instance -> injector;
    }

    /** Activities hand the same dispatching injector on to their fragments. */
    private void injectFragmentInjector(Object activity) {
        // Gives the activity the same dispatcher, so its fragments find their injectors in the
        // same map.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((DaggerAppCompatActivity) activity, androidInjector);
    }

    @Override
    public void inject(DaggerApplication application) {
        DaggerApplication_MembersInjector.injectAndroidInjector(application, androidInjector);
    }

    public static final class Builder {
        /**
         * application(...) must be called before build(), because the constructor passes this
         * value straight to Room.
         */
        private Application application;

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public DaggerAppComponent build() {
            return new DaggerAppComponent(application);
        }
    }
}
