// The shrinker's name for SQLite's SupportSQLiteDatabase; g is the served database it stands for.
package p.x.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class b {
    public final SupportSQLiteDatabase g;

    protected b(SupportSQLiteDatabase database) {
        this.g = database;
    }
}
