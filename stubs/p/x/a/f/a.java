// The shrinker's name for SQLite's FrameworkSQLiteDatabase: g is the database the statements run on.
package p.x.a.f;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a {

    public final SupportSQLiteDatabase g;

    public a(SupportSQLiteDatabase database) {
        this.g = database;
    }
}
