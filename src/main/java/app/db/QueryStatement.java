/*
 * Closeable query statement whose execute takes a Continuation, so Kotlin callers see it as a
 * suspend function.
 */
package app.db;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface QueryStatement extends AutoCloseable {
    Object execute(boolean simplify, Function2 lambda, Continuation continuation);

    @Override
    void close();
}
