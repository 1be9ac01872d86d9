package V2;

/**
 * Adapter for Kotlin's DefaultConstructorMarker under the short name the code uses: a marker type only
 * (always passed as null), so it has no members.
 */
public final class g_2 {
    private g_2() {
    }
}
