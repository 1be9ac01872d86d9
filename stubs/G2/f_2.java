package G2;

import kotlin.LazyKt;

/**
 * Adapter for Kotlin's LazyKt under the short name the code uses: {@code b} is lazy(initializer).
 */
public final class f_2 {
    private f_2() {
    }

    public static <T> e_2<T> b(U2.a_2<T> initializer) {
        return new e_2<>(LazyKt.lazy(initializer));
    }
}
