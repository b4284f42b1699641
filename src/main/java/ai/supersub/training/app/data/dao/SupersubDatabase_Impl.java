package ai.supersub.training.app.data.dao;

import java.util.List;

/**
 * Each DAO getter creates its instance lazily, once, with double-checked locking.
 */
public final class SupersubDatabase_Impl extends SupersubDatabase {
   /**
    * Volatile so the unlocked first check sees a fully built DAO from another thread.
    */
   public volatile DrillDao drillDao;
   public volatile RefresherDao refresherDao;
   public volatile UserDao userDao;
   public volatile VideoIdDao videoIdDao;
   public volatile WorkoutDao workoutDao;
   public volatile DaoMarker daoMarker;

   /**
    * Exposes the protected callbacks list h to generated helper code.
    */
   public static List getCallbacks(SupersubDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * Keeps the opened database and starts the invalidation tracker on it, as the open helper's
    * onOpen does.
    */
   public static void setDatabase(SupersubDatabase_Impl impl, androidx.sqlite.db.SupportSQLiteDatabase db) {
      impl.mDatabase = db;
      impl.internalInitInvalidationTracker(db);
   }

   @Override
   public DrillDao drillDao() {
      // Fast path without locking once the DAO exists.
      if (this.drillDao != null) {
         return this.drillDao;
      }
      synchronized (this) {
         // Re-checked inside the lock so two racing threads do not both build a DAO.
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
}
