package G2;

import kotlin.Lazy;

/**
 * Adapter for Kotlin's Lazy under the short name the code uses: getValue keeps its name.
 */
public final class e_2<T> {
    private final Lazy<T> lazy;

    e_2(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    public T getValue() {
        return lazy.getValue();
    }
}
