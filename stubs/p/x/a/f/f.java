// The shrinker's name for SQLite's FrameworkSQLiteStatement; g is the statement the values are bound to.
package p.x.a.f;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f {
    public final SupportSQLiteStatement g;

    public f(SupportSQLiteStatement statement) {
        this.g = statement;
    }
}
