package com.ixdelor.length.solution.viewmodel;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;

/**
 * Lets a Kotlin function serve as the map function that Transformations expects.
 */
public final class FunctionAdapter<I, O> implements Function<I, O> {

    private final Function1<I, O> function;

    public FunctionAdapter(Function1<I, O> function) {
        this.function = function;
    }

    /**
     * Returns the Kotlin function's result unchanged, null included, and caches nothing between
     * calls.
     */
    @Override
    public final O apply(I input) {
        return function.invoke(input);
    }
}
