package U2;

/**
 * Adapter for Kotlin's Function0 under the short name the code uses: {@code a} is invoke.
 */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
