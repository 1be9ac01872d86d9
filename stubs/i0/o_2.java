package i0;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adapter for Room's TableInfo under the short name the code uses: {@code a_2} is its Column, {@code d_2}
 * its Index, {@code e} its companion ({@code b_2}) whose {@code a} is read; equals and toString hand on to
 * the TableInfo held.
 */
public final class o_2 {
    public static final b_2 e = new b_2();
    private final TableInfo info;

    public o_2(String name, Map<String, a_2> columns, Set foreignKeys, Set<d_2> indices) {
        Map<String, TableInfo.Column> realColumns = new LinkedHashMap<>();
        columns.forEach((key, column) -> realColumns.put(key, column.column));
        Set<TableInfo.Index> realIndices = new LinkedHashSet<>();
        indices.forEach(index -> realIndices.add(index.index));
        info = new TableInfo(name, realColumns, foreignKeys, realIndices);
    }

    private o_2(TableInfo info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && info.equals(((o_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** TableInfo.Column. */
    public static final class a_2 {
        final TableInfo.Column column;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** TableInfo.Index. */
    public static final class d_2 {
        final TableInfo.Index index;

        public d_2(String name, boolean unique, List<String> columns, List<String> orders) {
            index = new TableInfo.Index(name, unique, columns, orders);
        }
    }

    /** TableInfo's companion: {@code a} is read. */
    public static final class b_2 {
        private b_2() {
        }

        public o_2 a(k0.b_2 connection, String tableName) {
            return new o_2(TableInfo.Companion.read(connection.connection, tableName));
        }
    }
}
