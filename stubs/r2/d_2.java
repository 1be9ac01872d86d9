package r2;

import io.reactivex.functions.Consumer;

/**
 * Adapter for RxJava 2's Consumer under the short name the code uses.
 */
public interface d_2<T> extends Consumer<T> {
}
