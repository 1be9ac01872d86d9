package U2;

/**
 * Adapter for Kotlin's Function1 under the short name the code uses: {@code i} is invoke.
 */
public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R i(P p);

    @Override
    default R invoke(P p) {
        return i(p);
    }
}
