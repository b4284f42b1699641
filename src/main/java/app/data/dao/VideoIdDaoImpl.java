/*
 * Implements VideoIdDao for video_id_data with the same pattern as UserDaoImpl: the constructor
 * prepares an INSERT OR REPLACE holder, a delete-by-videoId holder and a delete-all holder, each
 * pairing SQL from b() with binding in d(). insert and delete run their holder inside a
 * transaction that is marked successful only if the call returns. deleteAllVideos also acquires
 * its statement before the transaction and releases it afterwards. loadVideos hands a SELECT of
 * the whole table to VideoIdLoader behind LiveData that follows changes to video_id_data.
 */
package app.data.dao;

public final class VideoIdDaoImpl implements VideoIdDao {
  public final androidx.room.RoomDatabase __db;

  public final p.v.c<VideoIdListItem> __insertionAdapterOfVideoIdListItem;

  public final p.v.b<VideoIdListItem> __deletionAdapterOfVideoIdListItem;

  public final p.v.n_2 __preparedStmtOfDeleteAllVideos;

  public VideoIdDaoImpl(final androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoIdListItem = new p.v.c(__db) {
      @Override
      public String b() {
        // A row that clashes with an existing one on a unique or primary key replaces it, so
        // inserting the same video again overwrites its stored fields instead of failing.
        return "INSERT OR REPLACE INTO `video_id_data` (`videoId`,`videoThumbnail`,`videoUrl`,`videoDescription`,`difficulty`,`editingMode`,`videoTitle`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void d(p.x.a.f.f stmt, Object o) {
        final VideoIdListItem value = (VideoIdListItem) o;
        if (value.videoId == null) {
          stmt.g.bindNull(1);
        } else {
          stmt.g.bindString(1, value.videoId);
        }
        if (value.videoThumbnail == null) {
          stmt.g.bindNull(2);
        } else {
          stmt.g.bindString(2, value.videoThumbnail);
        }
        if (value.videoUrl == null) {
          stmt.g.bindNull(3);
        } else {
          stmt.g.bindString(3, value.videoUrl);
        }
        if (value.videoDescription == null) {
          stmt.g.bindNull(4);
        } else {
          stmt.g.bindString(4, value.videoDescription);
        }
        if (value.difficulty == null) {
          stmt.g.bindNull(5);
        } else {
          stmt.g.bindString(5, value.difficulty);
        }
        final int _tmp;
        // editingMode is stored as 1 for true and 0 for false; VideoIdLoader reads any nonzero
        // value back as true.
        _tmp = value.editingMode ? 1 : 0;
        stmt.g.bindLong(6, _tmp);
        if (value.videoTitle == null) {
          stmt.g.bindNull(7);
        } else {
          stmt.g.bindString(7, value.videoTitle);
        }
      }
    };
    this.__deletionAdapterOfVideoIdListItem = new p.v.b(__db) {
      @Override
      public String b() {
        // Only videoId picks the row; other fields of the passed item are ignored, and a null
        // videoId binds NULL, which matches no row.
        return "DELETE FROM `video_id_data` WHERE `videoId` = ?";
      }

      @Override
      public void d(p.x.a.f.f stmt, Object o) {
        final VideoIdListItem value = (VideoIdListItem) o;
        if (value.videoId == null) {
          stmt.g.bindNull(1);
        } else {
          stmt.g.bindString(1, value.videoId);
        }
      }
    };
    this.__preparedStmtOfDeleteAllVideos = new p.v.n_2(__db) {
      @Override
      public String b() {
        final String _query = "DELETE from video_id_data";
        return _query;
      }
    };
  }

  @Override
  public androidx.lifecycle.LiveData<java.util.List<VideoIdListItem>> loadVideos() {
    final p.v.k statement = new p.v.k(androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM video_id_data", 0));
    // The LiveData runs VideoIdLoader again whenever insert, delete or deleteAllVideos change
    // video_id_data while it is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"video_id_data"}, false, new VideoIdLoader(this, statement));
  }

  @Override
  public void insert(VideoIdListItem value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoIdListItem.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(VideoIdListItem value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // the delete back.
      __deletionAdapterOfVideoIdListItem.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllVideos() {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement statement = __preparedStmtOfDeleteAllVideos.acquire();
    __db.beginTransaction();
    try {
      statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in finally so the shared statement returns to its holder
      // even when the delete fails.
      __preparedStmtOfDeleteAllVideos.release(statement);
    }
  }
}
