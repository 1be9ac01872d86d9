package com.ixdelor.length.solution.view;

import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import app.recipe.data.Recipe;

import com.ixdelor.length.solution.R;
import com.ixdelor.length.solution.data.RecipeDataBase;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app's database file ("recipes.db") opened by the test, blocking calls off the main thread, bounded waits. */
final class TestDb {
    static RecipeDataBase open() {
        // Same name as the app's database, so the test reads what the app wrote. Each call opens a
        // new instance, which the caller closes.
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), RecipeDataBase.class, "recipes.db").build();
    }

    static <T> T io(Supplier<T> call) {
        // Runs on the common pool. join throws CompletionException on a failure or after the 5 s
        // timeout.
        return CompletableFuture.supplyAsync(call).orTimeout(5, TimeUnit.SECONDS).join();
    }

    static Recipe recipe(long id, String name, boolean locked) {
        // The id doubles as the int field. Every recipe here is a "Desserts" recipe with image
        // recipe_03, time "20 min", and not a favourite.
        return new Recipe(id, name, "desc", (int) id, name + " ingredients", name + " method", R.drawable.recipe_03,
                "Desserts", false, "20 min", locked);
    }

    /** Runs main-thread work (10 ms of clock at a time, so frame callbacks run too) until the condition holds. */
    static void await(BooleanSupplier condition) {
        // Gives up with "timed out" after 5 s of real time.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            // A real 10 ms pause lets background threads such as Room's move on between looper
            // rounds.
            LockSupport.parkNanos(10_000_000L);
        }
    }
}
