/*
 * Declares recipe storage access that mixes plain return values, RxJava Flowable streams and an
 * observable LiveData list; updateFav and countByIds return int counts.
 */
package app.recipe.data;

import androidx.lifecycle.LiveData;

import java.util.List;

import io.reactivex.Flowable;

public interface RecipeDao {
    List<Long> insertRecipes(Recipe... recipe);

    List<Recipe> findByCategory(String category);

    Flowable searchRecipes(String query);

    int updateFav(long id, boolean isFav);

    int countByIds(int... ids);

    Flowable getPagedRecipes();

    LiveData<List<Recipe>> observeAll();
}
