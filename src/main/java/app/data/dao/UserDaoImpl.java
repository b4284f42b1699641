/*
 * Implements UserDao over a Room database for user_table by pairing fixed SQL with binding code.
 * The constructor builds three statement holders once: an INSERT OR REPLACE holder whose d()
 * flattens a User into 41 columns, an update of lastReadTipOfTheDay by userId, and a delete of
 * every row. Each write first asserts it is not inside a suspending transaction, then runs in its
 * own begin, mark-successful, end sequence. Reads go to UserLoader, which shares this object's
 * database and converters so that columns written here are decoded the same way.
 */
package app.data.dao;

import ai.supersub.training.app.data.models.users.Streaks;
import ai.supersub.training.app.data.models.users.User;
import ai.supersub.training.app.data.models.users.dailyXP;
import ai.supersub.training.app.data.models.verify.Location;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UserDaoImpl implements UserDao {
  /**
   * Database every write runs against; UserLoader also reads this field to open its cursor.
   */
  public final androidx.room.RoomDatabase __db;

  /**
   * Built once in the constructor; b() gives the insert SQL and d() binds one User to it; save is
   * its only user here.
   */
  public final p.v.c<User> __insertionAdapterOfListUser;

  /**
   * One converter instance shared with UserLoader, which calls stringToList on this same object to
   * read back the two list columns written with listToString.
   */
  public final StringListConverter converters = new StringListConverter();

  /**
   * Holder for the delete-all SQL; clearUserData acquires a statement from it and releases it
   * again in a finally block.
   */
  public final p.v.n_2 __preparedStmtOfDeleteAllUsers;

  /**
   * Holder for the tip update; updateUser binds the tip at position 1 and userId at 2 to match the
   * placeholder order in its SQL.
   */
  public final p.v.n_2 __preparedStmtOfUpdateTip;

  public UserDaoImpl(final androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListUser = new p.v.c(__db) {
      @Override
      public String b() {
        // With INSERT OR REPLACE, a new row that clashes with an existing one on a unique or
        // primary key replaces that row instead of failing, so every column takes the newly bound
        // value, including NULLs. The column order here sets each bind position used in d().
        return "INSERT OR REPLACE INTO `user_table` (`FCMToken`,`userId`,`countryCode`,`dateJoined`,`dateLastAccessed`,`dateLastPromptedForFeedback`,`dateSubmittedFeedback`,`deviceId`,`deviceName`,`firstName`,`languageSelected`,`email`,`socialId`,`lastName`,`dateOfBirth`,`lastReadTipOfTheDay`,`phoneNumber`,`profileImage`,`signupStrategy`,`skillsProgress`,`supercoins`,`token`,`tokenExpiry`,`referralCode`,`totalPoints`,`currentLevel`,`totalXP`,`areaOfInterest`,`referredUsers`,`feedLastUpdated`,`gender`,`height`,`weight`,`profileCompletion`,`latitude`,`longitude`,`currentStreak`,`longestStreak`,`dateLastUpdated`,`earnedXP`,`drillsCompleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(p.x.a.f.f stmt, Object o) {
        // The object arrives untyped; the cast holds because save only passes a User to this
        // holder.
        final User value = (User) o;
        // Each nullable field follows one pattern: bindNull when null, otherwise the typed bind at
        // its 1-based position, which must equal the field's place in the INSERT column list
        // (FCMToken is 1, userId 2, signupStrategy 19, drillsCompleted 41).
        if (value.getFCMToken() == null) {
          stmt.g.bindNull(1);
        } else {
          stmt.g.bindString(1, value.getFCMToken());
        }
        if (value.getUserId() == null) {
          stmt.g.bindNull(2);
        } else {
          stmt.g.bindString(2, value.getUserId());
        }
        if (value.getCountryCode() == null) {
          stmt.g.bindNull(3);
        } else {
          stmt.g.bindString(3, value.getCountryCode());
        }
        if (value.getDateJoined() == null) {
          stmt.g.bindNull(4);
        } else {
          stmt.g.bindString(4, value.getDateJoined());
        }
        if (value.getDateLastAccessed() == null) {
          stmt.g.bindNull(5);
        } else {
          stmt.g.bindString(5, value.getDateLastAccessed());
        }
        if (value.getDateLastPromptedForFeedback() == null) {
          stmt.g.bindNull(6);
        } else {
          stmt.g.bindString(6, value.getDateLastPromptedForFeedback());
        }
        if (value.getDateSubmittedFeedback() == null) {
          stmt.g.bindNull(7);
        } else {
          stmt.g.bindString(7, value.getDateSubmittedFeedback());
        }
        if (value.getDeviceId() == null) {
          stmt.g.bindNull(8);
        } else {
          stmt.g.bindString(8, value.getDeviceId());
        }
        if (value.getDeviceName() == null) {
          stmt.g.bindNull(9);
        } else {
          stmt.g.bindString(9, value.getDeviceName());
        }
        if (value.getFirstName() == null) {
          stmt.g.bindNull(10);
        } else {
          stmt.g.bindString(10, value.getFirstName());
        }
        if (value.getLanguageSelected() == null) {
          stmt.g.bindNull(11);
        } else {
          stmt.g.bindString(11, value.getLanguageSelected());
        }
        if (value.getEmail() == null) {
          stmt.g.bindNull(12);
        } else {
          stmt.g.bindString(12, value.getEmail());
        }
        if (value.getSocialId() == null) {
          stmt.g.bindNull(13);
        } else {
          stmt.g.bindString(13, value.getSocialId());
        }
        if (value.getLastName() == null) {
          stmt.g.bindNull(14);
        } else {
          stmt.g.bindString(14, value.getLastName());
        }
        if (value.getDateOfBirth() == null) {
          stmt.g.bindNull(15);
        } else {
          stmt.g.bindString(15, value.getDateOfBirth());
        }
        if (value.getLastReadTipOfTheDay() == null) {
          stmt.g.bindNull(16);
        } else {
          stmt.g.bindString(16, value.getLastReadTipOfTheDay());
        }
        if (value.getPhoneNumber() == null) {
          stmt.g.bindNull(17);
        } else {
          stmt.g.bindString(17, value.getPhoneNumber());
        }
        if (value.getProfileImage() == null) {
          stmt.g.bindNull(18);
        } else {
          stmt.g.bindString(18, value.getProfileImage());
        }
        if (value.getSignupStrategy() == null) {
          stmt.g.bindNull(19);
        } else {
          stmt.g.bindString(19, value.getSignupStrategy());
        }
        // The skills list becomes a string through j.f with the type carried by
        // SkillsProgressListTypeToken's b, and is bound as a string with no null branch of its
        // own; UserLoader reads it back with j.b and the copy token.
        final String _tmp = new q.j.d.j().f(value.getSkillsProgress(), new SkillsProgressListTypeToken().b);
        stmt.g.bindString(20, _tmp);
        // Integer fields such as supercoins use bindLong; the null check has to come first because
        // passing a null Integer to bindLong would unbox it and throw.
        if (value.getSupercoins() == null) {
          stmt.g.bindNull(21);
        } else {
          stmt.g.bindLong(21, value.getSupercoins());
        }
        if (value.getToken() == null) {
          stmt.g.bindNull(22);
        } else {
          stmt.g.bindString(22, value.getToken());
        }
        if (value.getTokenExpiry() == null) {
          stmt.g.bindNull(23);
        } else {
          stmt.g.bindString(23, value.getTokenExpiry());
        }
        if (value.getReferralCode() == null) {
          stmt.g.bindNull(24);
        } else {
          stmt.g.bindString(24, value.getReferralCode());
        }
        if (value.getTotalPoints() == null) {
          stmt.g.bindNull(25);
        } else {
          stmt.g.bindLong(25, value.getTotalPoints());
        }
        if (value.getCurrentLevel() == null) {
          stmt.g.bindNull(26);
        } else {
          stmt.g.bindLong(26, value.getCurrentLevel());
        }
        if (value.getTotalXP() == null) {
          stmt.g.bindNull(27);
        } else {
          stmt.g.bindLong(27, value.getTotalXP());
        }
        // areaOfInterest and referredUsers are turned into strings by the shared converters and
        // bound directly, with no null branch of their own.
        final String _tmp_1 = converters.listToString(value.getAreaOfInterest());
        stmt.g.bindString(28, _tmp_1);
        final String _tmp_2 = converters.listToString(value.getReferredUsers());
        stmt.g.bindString(29, _tmp_2);
        if (value.getFeedLastUpdated() == null) {
          stmt.g.bindNull(30);
        } else {
          stmt.g.bindString(30, value.getFeedLastUpdated());
        }
        if (value.getGender() == null) {
          stmt.g.bindNull(31);
        } else {
          stmt.g.bindString(31, value.getGender());
        }
        if (value.getHeight() == null) {
          stmt.g.bindNull(32);
        } else {
          stmt.g.bindLong(32, value.getHeight());
        }
        if (value.getWeight() == null) {
          stmt.g.bindNull(33);
        } else {
          stmt.g.bindLong(33, value.getWeight());
        }
        if (value.getProfileCompletion() == null) {
          stmt.g.bindNull(34);
        } else {
          stmt.g.bindLong(34, value.getProfileCompletion());
        }
        // Location is flattened into latitude and longitude; a null Location binds both as NULL,
        // and UserLoader restores a null Location only when both columns are NULL.
        final Location _tmpLocation = value.getLocation();
        if (_tmpLocation != null) {
          if (_tmpLocation.getLatitude() == null) {
            stmt.g.bindNull(35);
          } else {
            stmt.g.bindDouble(35, _tmpLocation.getLatitude());
          }
          if (_tmpLocation.getLongitude() == null) {
            stmt.g.bindNull(36);
          } else {
            stmt.g.bindDouble(36, _tmpLocation.getLongitude());
          }
        } else {
          stmt.g.bindNull(35);
          stmt.g.bindNull(36);
        }
        // Streaks is flattened into three columns; the two counts are bound with bindLong without
        // a null check, while a null Streaks makes all three NULL so the loader rebuilds it as
        // null.
        final Streaks _tmpStreaks = value.getStreaks();
        if (_tmpStreaks != null) {
          stmt.g.bindLong(37, _tmpStreaks.getCurrentStreak());
          stmt.g.bindLong(38, _tmpStreaks.getLongestStreak());
          if (_tmpStreaks.getDateLastUpdated() == null) {
            stmt.g.bindNull(39);
          } else {
            stmt.g.bindString(39, _tmpStreaks.getDateLastUpdated());
          }
        } else {
          stmt.g.bindNull(37);
          stmt.g.bindNull(38);
          stmt.g.bindNull(39);
        }
        // dailyXP takes columns 40 and 41; a null dailyXP sets both to NULL, which UserLoader
        // reads back as a null dailyXP.
        final dailyXP _tmpDailyXP = value.getDailyXP();
        if (_tmpDailyXP != null) {
          stmt.g.bindLong(40, _tmpDailyXP.getEarnedXP());
          stmt.g.bindLong(41, _tmpDailyXP.getDrillsCompleted());
        } else {
          stmt.g.bindNull(40);
          stmt.g.bindNull(41);
        }
      }
    };
    new AtomicBoolean(false);
    // The tip value comes first and the userId second, so binding in updateUser must keep that
    // order.
    this.__preparedStmtOfUpdateTip = new p.v.n_2(__db) {
      @Override
      public String b() {
        final String _query = "UPDATE user_table SET lastReadTipOfTheDay=? WHERE userId = ?";
        return _query;
      }
    };
    // No WHERE clause, so every stored user row is removed.
    this.__preparedStmtOfDeleteAllUsers = new p.v.n_2(__db) {
      @Override
      public String b() {
        final String _query = "DELETE from user_table";
        return _query;
      }
    };
  }

  @Override
  public androidx.lifecycle.LiveData<java.util.List<User>> getAllUsers() {
    // The query takes no arguments, hence the 0; it is wrapped in p.v.k and handed to UserLoader,
    // which runs it.
    final p.v.k statement = new p.v.k(androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM user_table", 0));
    // Room's invalidation tracker returns LiveData that watches user_table, with false meaning the
    // query does not run in a transaction; UserLoader.call produces each value and runs again when
    // save, clearUserData or updateUser change that table while the LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_table"}, false, new UserLoader(this, statement));
  }

  @Override
  public void save(User value) {
    // Throws if called inside a suspending transaction, because this write opens its own blocking
    // transaction below.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfListUser.insert(value);
      // Reached only when insert returns normally; if it throws, endTransaction in finally runs
      // without this mark and the insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearUserData() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back to its holder even when the delete throws.
    final androidx.sqlite.db.SupportSQLiteStatement statement = __preparedStmtOfDeleteAllUsers.acquire();
    __db.beginTransaction();
    try {
      // After this commits, observers of getAllUsers receive an empty list.
      statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUsers.release(statement);
    }
  }

  @Override
  public void updateUser(String lastReadTipOfTheDay, String userId) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement statement = __preparedStmtOfUpdateTip.acquire();
    // Positions follow the SQL: 1 is the new tip value, 2 is the userId tested in the WHERE
    // clause.
    int index = 1;
    if (lastReadTipOfTheDay == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, lastReadTipOfTheDay);
    }
    index = 2;
    // A null userId binds NULL, and in SQL userId = NULL is never true, so no row changes; a null
    // tip instead clears the column for the matching user.
    if (userId == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, userId);
    }
    __db.beginTransaction();
    try {
      // Changes every row with that userId; an id with no row changes nothing and raises no error.
      statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTip.release(statement);
    }
  }
}
