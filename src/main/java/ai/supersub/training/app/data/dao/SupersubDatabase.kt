/*
 * Room database holding users, workouts, video id list items, drill lists and refresh flags, with
 * one accessor for each DAO and a lazily built shared instance. Callers go through getInstance,
 * which builds the database on its first call and returns that same object afterwards. Room's
 * generated code implements each abstract DAO accessor.
 */
package ai.supersub.training.app.data.dao

import ai.supersub.training.app.data.models.DrillList
import ai.supersub.training.app.data.models.users.User
import ai.supersub.training.app.data.models.workout.Workout
import android.content.Context
import app.data.dao.DaoMarker
import app.data.dao.DrillDao
import app.data.dao.RefreshBooleans
import app.data.dao.RefresherDao
import app.data.dao.UserDao
import app.data.dao.VideoIdDao
import app.data.dao.VideoIdListItem
import app.data.dao.WorkoutDao
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [User::class, Workout::class, VideoIdListItem::class, DrillList::class, RefreshBooleans::class],
    version = 2, exportSchema = true
)
abstract class SupersubDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao
    abstract fun workoutDao(): WorkoutDao
    abstract fun sessionDao(): VideoIdDao
    abstract fun drillDao(): DrillDao
    abstract fun exerciseDao(): RefresherDao
    abstract fun getTaskDao(): DaoMarker
    companion object {
        private var instance: SupersubDatabase? = null
        /**
         * Registered so that an installed version-1 database upgrades to version 2 in place
         * instead of being rebuilt by the destructive fallback.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Schema is unchanged from version 1.
            }
        }

        /**
         * Only the first call's context matters, because later calls return the cached instance
         * whatever context they pass. The application context is taken so the cached database does
         * not keep an activity alive.
         */
        @JvmStatic
        fun getInstance(context: Context): SupersubDatabase {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    SupersubDatabase::class.java,
                    "supersub-db"
                ).addMigrations(MIGRATION_1_2).fallbackToDestructiveMigration().allowMainThreadQueries().build()
            }
            return instance as SupersubDatabase
        }
    }


}
