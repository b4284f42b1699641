// The shrinker's name for Room's RoomOpenHelper: j.a is its Delegate (a createAllTables, b onValidateSchema), j.b its ValidationResult.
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

        public abstract void a(SupportSQLiteDatabase db);

        public abstract j.b b(SupportSQLiteDatabase db);

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            a(db);
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return b(db);
        }
    }

    public static class b extends RoomOpenHelper.ValidationResult {

        public b(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
