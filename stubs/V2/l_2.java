package V2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for Kotlin's Intrinsics under the short name the code uses.
 */
public final class l_2 {
    private l_2() {
    }

    /** checkNotNull */
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
