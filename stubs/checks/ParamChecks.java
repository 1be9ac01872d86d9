package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for Kotlin's Intrinsics under the name the code uses (members keep their real names).
 */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
