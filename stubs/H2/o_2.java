package H2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for Kotlin's CollectionsKt under the short name the code uses: {@code h} emptyList, {@code d}
 * listOf(element).
 */
public final class o_2 {
    private o_2() {
    }

    public static <T> List<T> h() {
        return CollectionsKt.emptyList();
    }

    public static <T> List<T> d(T element) {
        return CollectionsKt.listOf(element);
    }
}
