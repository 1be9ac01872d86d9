package V2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Adapter for Kotlin's Reflection under the short name the code uses: {@code b} is getOrCreateKotlinClass.
 */
public final class u_2 {
    private u_2() {
    }

    public static KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
