/*
 * Room database implementation that hands out DAOs and builds the open helper and invalidation
 * tracker over eight tables. Each DAO is created lazily on first request, guarded by
 * double-checked locking on the database object, and cached for later calls. The open helper is
 * created through the configuration's factory with a RoomOpenHelper that uses
 * TrainingDbOpenDelegate. clearAllTables empties every tracked table in one transaction, then
 * checkpoints and vacuums.
 */
package ai.supersub.training.app.data.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.DaoMarker;
import app.data.dao.DrillDao;
import app.data.dao.DrillDaoImpl;
import app.data.dao.RefresherDao;
import app.data.dao.RefresherDaoImpl;
import app.data.dao.TrackProgressDao;
import app.data.dao.TrainingDbOpenDelegate;
import app.data.dao.UserDao;
import app.data.dao.UserDaoImpl;
import app.data.dao.VideoIdDao;
import app.data.dao.VideoIdDaoImpl;
import app.data.dao.WorkoutDao;
import app.data.dao.WorkoutDaoImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class SupersubDatabase_Impl extends SupersubDatabase {
   /**
    * Fields are volatile so the unlocked null check in each getter sees a fully built DAO
    * published by another thread.
    */
   public volatile DrillDao drillDao;
   public volatile RefresherDao refresherDao;
   public volatile UserDao userDao;
   public volatile VideoIdDao videoIdDao;
   public volatile WorkoutDao workoutDao;
   public volatile DaoMarker daoMarker;

   /**
    * Exposes the protected callback list to helper code outside this class.
    */
   public static List getCallbacks(SupersubDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * Keeps the opened database and starts the invalidation tracker on it, as the open helper's
    * onOpen does.
    */
   public static void setDatabase(SupersubDatabase_Impl impl, androidx.sqlite.db.SupportSQLiteDatabase db) {
      // The database is stored before the tracker starts, matching the order the open helper's
      // onOpen uses.
      impl.mDatabase = db;
      impl.internalInitInvalidationTracker(db);
   }

   @Override
   public DrillDao drillDao() {
      if (this.drillDao != null) {
         return this.drillDao;
      }
      // The second null check inside the lock stops two threads that both missed the fast path
      // from each building a DrillDaoImpl.
      synchronized (this) {
         if (this.drillDao == null) {
            this.drillDao = new DrillDaoImpl(this);
         }
         return this.drillDao;
      }
   }

   @Override
   public RefresherDao exerciseDao() {
      if (this.refresherDao != null) {
         return this.refresherDao;
      }
      synchronized (this) {
         if (this.refresherDao == null) {
            this.refresherDao = new RefresherDaoImpl(this);
         }
         return this.refresherDao;
      }
   }

   @Override
   public UserDao userDao() {
      if (this.userDao != null) {
         return this.userDao;
      }
      synchronized (this) {
         if (this.userDao == null) {
            this.userDao = new UserDaoImpl(this);
         }
         return this.userDao;
      }
   }

   @Override
   public VideoIdDao sessionDao() {
      if (this.videoIdDao != null) {
         return this.videoIdDao;
      }
      synchronized (this) {
         if (this.videoIdDao == null) {
            this.videoIdDao = new VideoIdDaoImpl(this);
         }
         return this.videoIdDao;
      }
   }

   @Override
   public WorkoutDao workoutDao() {
      if (this.workoutDao != null) {
         return this.workoutDao;
      }
      synchronized (this) {
         if (this.workoutDao == null) {
            this.workoutDao = new WorkoutDaoImpl(this);
         }
         return this.workoutDao;
      }
   }

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // The identity hash is the one createAllTables stores in room_master_table.
      SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration,
              new TrainingDbOpenDelegate(this, 2), "87b07fa8abe08cfe84db856e4a028737");
      // The helper takes the configuration's context and name, with the RoomOpenHelper as its
      // callback.
      SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration
              .builder(configuration.context).name(configuration.name).callback(callback).build();
      return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      // There are no shadow or view tables, so both maps are empty; the names listed after them
      // are the tables whose changes are tracked.
      HashMap<String, String> shadowTables = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, shadowTables, viewTables, "refresher_table", "video_id_data",
              "user_table", "workouts_table", "drill_results", "drill_list", "drill_listdata",
              "trackprogress_table");
   }

   @Override
   public void clearAllTables() {
      // Clearing may not run on the main thread; assertNotMainThread enforces that.
      super.assertNotMainThread();
      SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
      // All deletes share one transaction, so either every table is emptied or none is.
      try {
         super.beginTransaction();
         db.execSQL("DELETE FROM `refresher_table`");
         db.execSQL("DELETE FROM `video_id_data`");
         db.execSQL("DELETE FROM `user_table`");
         db.execSQL("DELETE FROM `workouts_table`");
         db.execSQL("DELETE FROM `drill_results`");
         db.execSQL("DELETE FROM `drill_list`");
         db.execSQL("DELETE FROM `drill_listdata`");
         db.execSQL("DELETE FROM `trackprogress_table`");
         super.setTransactionSuccessful();
      } finally {
         // The checkpoint and VACUUM run after the transaction ends even when a delete threw;
         // VACUUM is skipped while an outer transaction is still open, since SQLite cannot vacuum
         // inside one.
         super.endTransaction();
         db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!db.inTransaction()) {
            db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public DaoMarker getTaskDao() {
      if (this.daoMarker != null) {
         return this.daoMarker;
      }
      synchronized (this) {
         if (this.daoMarker == null) {
            this.daoMarker = new TrackProgressDao(this);
         }
         return this.daoMarker;
      }
   }
}
