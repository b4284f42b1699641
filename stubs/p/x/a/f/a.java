// The shrinker's name for SQLite's FrameworkSQLiteDatabase; g is the database that runs the SQL.
package p.x.a.f;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a extends p.x.a.b {
    public a(SupportSQLiteDatabase database) {
        super(database);
    }
}
