/*
 * Maps the SELECT * FROM video_id_data statement from VideoIdDaoImpl.loadVideos into
 * VideoIdListItem objects on each call. It resolves the seven column indices by name once, reads
 * every row in cursor order, and closes the cursor in a finally block.
 */
package app.data.dao;

import android.database.Cursor;

import app.ui.adapters.NavigationHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class VideoIdLoader implements Callable {
  public final VideoIdDaoImpl videoIdDaoImpl;

  public final p.v.k statement;

  @Override
  public Object call() {
    final Cursor _cursor = p.v.q.b.a(videoIdDaoImpl.__db, statement, false, null);
    try {
      // Looked up by name once before the loop, so rows are read by position.
      final int _cursorIndexOfVideoId = NavigationHelper.getColumnIndex(_cursor, "videoId");
      final int _cursorIndexOfVideoThumbnail = NavigationHelper.getColumnIndex(_cursor, "videoThumbnail");
      final int _cursorIndexOfVideoUrl = NavigationHelper.getColumnIndex(_cursor, "videoUrl");
      final int _cursorIndexOfVideoDescription = NavigationHelper.getColumnIndex(_cursor, "videoDescription");
      final int _cursorIndexOfDifficulty = NavigationHelper.getColumnIndex(_cursor, "difficulty");
      final int _cursorIndexOfEditingMode = NavigationHelper.getColumnIndex(_cursor, "editingMode");
      final int _cursorIndexOfVideoTitle = NavigationHelper.getColumnIndex(_cursor, "videoTitle");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<VideoIdListItem> _result = new ArrayList<VideoIdListItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoIdListItem _item;
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        final String _tmpVideoThumbnail;
        _tmpVideoThumbnail = _cursor.getString(_cursorIndexOfVideoThumbnail);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final String _tmpVideoDescription;
        _tmpVideoDescription = _cursor.getString(_cursorIndexOfVideoDescription);
        final String _tmpDifficulty;
        _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
        final boolean _tmpEditingMode;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEditingMode);
        // Any nonzero value becomes true, so the 1 or 0 written by VideoIdDaoImpl reads back as
        // before: 1 gives true, 0 gives false.
        _tmpEditingMode = _tmp != 0;
        final String _tmpVideoTitle;
        _tmpVideoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
        // Arguments follow the same order as the INSERT column list in VideoIdDaoImpl.
        _item = new VideoIdListItem(_tmpVideoId,_tmpVideoThumbnail,_tmpVideoUrl,_tmpVideoDescription,_tmpDifficulty,_tmpEditingMode,_tmpVideoTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor on success and on any exception thrown while mapping.
      _cursor.close();
    }
  }

  public VideoIdLoader(final VideoIdDaoImpl videoIdDaoImpl, final p.v.k statement) {
    this.videoIdDaoImpl = videoIdDaoImpl;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    // Runs g on the statement only when the collector finalizes this loader, not when observers
    // stop.
    statement.g();
  }
}
