package G2;

/**
 * Adapter for Kotlin's Unit under the short name the code uses: {@code a} is its one instance.
 */
public final class t_2 {
    public static final t_2 a = new t_2();

    private t_2() {
    }
}
