// The shrinker's name for Room's TableInfo (a is its Column); holds the served TableInfo and compares through it.
package p.v.q;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class c {
    public final TableInfo info;

    public c(String name, Map<String, a> columns, Set<TableInfo.ForeignKey> foreignKeys, Set<TableInfo.Index> indices) {
        // Columns are copied into a fresh map of their wrapped TableInfo.Column values, so later
        // changes to the passed map never reach info.
        Map<String, TableInfo.Column> served = new HashMap<>();
        for (Map.Entry<String, a> entry : columns.entrySet()) {
            served.put(entry.getKey(), entry.getValue().column);
        }
        this.info = new TableInfo(name, served, foreignKeys, indices);
    }

    private c(TableInfo info) {
        this.info = info;
    }

    /** read */
    public static c a(p.x.a.b database, String tableName) {
        return new c(TableInfo.read(database.g, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c && info.equals(((c) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** TableInfo.Column */
    public static final class a {
        public final TableInfo.Column column;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }
}
