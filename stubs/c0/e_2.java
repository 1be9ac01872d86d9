package c0;

/**
 * Adapter for Room's shared-statement base (SharedSQLiteStatement) under the short name the code uses: the
 * code calls none of its members, so it holds none.
 */
public abstract class e_2 {
}
