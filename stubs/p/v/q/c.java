// The shrinker's name for Room's TableInfo (final, so held here): c.a is a Column, c.a(db, table) reads a table's info.
package p.v.q;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class c {

    public final TableInfo info;

    public c(String name, Map<String, ?> columns, Set<TableInfo.ForeignKey> foreignKeys, Set<TableInfo.Index> indices) {
        Map<String, TableInfo.Column> real = new HashMap<>();
        for (Map.Entry<String, ?> entry : columns.entrySet()) {
            Object column = entry.getValue();
            real.put(entry.getKey(), column instanceof a ? ((a) column).column : (TableInfo.Column) column);
        }
        this.info = new TableInfo(name, real, foreignKeys, indices);
    }

    private c(TableInfo info) {
        this.info = info;
    }

    public static c a(SupportSQLiteDatabase db, String tableName) {
        return new c(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c && info.equals(((c) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class a {

        public final TableInfo.Column column;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }
}
