/*
 * Supplies the calling thread's ThreadLocalRandom as the Random that RandomSourceBase works with;
 * each call returns the instance bound to the thread that made it.
 */
package app.util.random2;

import kotlin.jvm.internal.Intrinsics;

import app.util.random.RandomSourceBase;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends RandomSourceBase {
    @Override
    public Random createRandom() {
        // The instance belongs to the current thread and should not be handed to other threads.
        Random random = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(random, "current(...)");
        return random;
    }
}
