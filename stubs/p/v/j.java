// The shrinker's name for Room's RoomOpenHelper: a is its Delegate (a(db) createAllTables, b(db) onValidateSchema), b its ValidationResult.
package p.v;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class j {
    private j() {
    }

    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        public abstract void a(p.x.a.b database);

        public abstract b b(p.x.a.b database);

        /**
         * Each call wraps the database in a new p.x.a.f.a, so a(...) and b(...) never share one
         * wrapper.
         */
        @Override
        protected void createAllTables(SupportSQLiteDatabase database) {
            a(new p.x.a.f.a(database));
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            return b(new p.x.a.f.a(database));
        }
    }

    public static class b extends RoomOpenHelper.ValidationResult {
        public b(boolean isValid, String expectedFoundMessage) {
            super(isValid, expectedFoundMessage);
        }
    }
}
