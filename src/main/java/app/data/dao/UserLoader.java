/*
 * Turns the SELECT * FROM user_table statement built by UserDaoImpl.getAllUsers into a list of
 * User objects each time it is called. call() opens a cursor on the owner's database and looks up
 * every column index by name once. It then maps each row: strings directly, nullable numbers
 * through isNull checks, the skills list through j.b and the copy token, string lists through the
 * owner's shared converters, and the flattened location, streak and daily XP columns back into
 * nested objects. The cursor is closed in a finally block; the statement is touched again only in
 * finalize.
 */
package app.data.dao;

import ai.supersub.training.app.data.models.users.SkillsProgress;
import ai.supersub.training.app.data.models.users.Streaks;
import ai.supersub.training.app.data.models.users.User;
import ai.supersub.training.app.data.models.users.dailyXP;
import ai.supersub.training.app.data.models.verify.Location;

import android.database.Cursor;

import app.ui.adapters.NavigationHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class UserLoader implements Callable {
  /**
   * Owner DAO; supplies the database for the cursor and the converters, which must match how
   * UserDaoImpl wrote areaOfInterest and referredUsers.
   */
  public final UserDaoImpl userDaoImpl;

  /**
   * Statement built by getAllUsers; the same instance is reused on every call and passed to g in
   * finalize.
   */
  public final p.v.k statement;

  @Override
  public Object call() {
    // The cursor comes from p.v.q.b.a with the owner's database and this statement; the
    // try/finally below closes it on every path, including when mapping a row throws.
    final Cursor _cursor = p.v.q.b.a(userDaoImpl.__db, statement, false, null);
    try {
      // Indices are resolved by column name once, before the loop, so each row is read by position
      // and the mapping does not depend on the table's physical column order.
      final int _cursorIndexOfFCMToken = NavigationHelper.getColumnIndex(_cursor, "FCMToken");
      final int _cursorIndexOfUserId = NavigationHelper.getColumnIndex(_cursor, "userId");
      final int _cursorIndexOfCountryCode = NavigationHelper.getColumnIndex(_cursor, "countryCode");
      final int _cursorIndexOfDateJoined = NavigationHelper.getColumnIndex(_cursor, "dateJoined");
      final int _cursorIndexOfDateLastAccessed = NavigationHelper.getColumnIndex(_cursor, "dateLastAccessed");
      final int _cursorIndexOfDateLastPromptedForFeedback = NavigationHelper.getColumnIndex(_cursor, "dateLastPromptedForFeedback");
      final int _cursorIndexOfDateSubmittedFeedback = NavigationHelper.getColumnIndex(_cursor, "dateSubmittedFeedback");
      final int _cursorIndexOfDeviceId = NavigationHelper.getColumnIndex(_cursor, "deviceId");
      final int _cursorIndexOfDeviceName = NavigationHelper.getColumnIndex(_cursor, "deviceName");
      final int _cursorIndexOfFirstName = NavigationHelper.getColumnIndex(_cursor, "firstName");
      final int _cursorIndexOfLanguageSelected = NavigationHelper.getColumnIndex(_cursor, "languageSelected");
      final int _cursorIndexOfEmail = NavigationHelper.getColumnIndex(_cursor, "email");
      final int _cursorIndexOfSocialId = NavigationHelper.getColumnIndex(_cursor, "socialId");
      final int _cursorIndexOfLastName = NavigationHelper.getColumnIndex(_cursor, "lastName");
      final int _cursorIndexOfDateOfBirth = NavigationHelper.getColumnIndex(_cursor, "dateOfBirth");
      final int _cursorIndexOfLastReadTipOfTheDay = NavigationHelper.getColumnIndex(_cursor, "lastReadTipOfTheDay");
      final int _cursorIndexOfPhoneNumber = NavigationHelper.getColumnIndex(_cursor, "phoneNumber");
      final int _cursorIndexOfProfileImage = NavigationHelper.getColumnIndex(_cursor, "profileImage");
      final int _cursorIndexOfSignupStrategy = NavigationHelper.getColumnIndex(_cursor, "signupStrategy");
      final int _cursorIndexOfSkillsProgress = NavigationHelper.getColumnIndex(_cursor, "skillsProgress");
      final int _cursorIndexOfSupercoins = NavigationHelper.getColumnIndex(_cursor, "supercoins");
      final int _cursorIndexOfToken = NavigationHelper.getColumnIndex(_cursor, "token");
      final int _cursorIndexOfTokenExpiry = NavigationHelper.getColumnIndex(_cursor, "tokenExpiry");
      final int _cursorIndexOfReferralCode = NavigationHelper.getColumnIndex(_cursor, "referralCode");
      final int _cursorIndexOfTotalPoints = NavigationHelper.getColumnIndex(_cursor, "totalPoints");
      final int _cursorIndexOfCurrentLevel = NavigationHelper.getColumnIndex(_cursor, "currentLevel");
      final int _cursorIndexOfTotalXP = NavigationHelper.getColumnIndex(_cursor, "totalXP");
      final int _cursorIndexOfAreaOfInterest = NavigationHelper.getColumnIndex(_cursor, "areaOfInterest");
      final int _cursorIndexOfReferredUsers = NavigationHelper.getColumnIndex(_cursor, "referredUsers");
      final int _cursorIndexOfFeedLastUpdated = NavigationHelper.getColumnIndex(_cursor, "feedLastUpdated");
      final int _cursorIndexOfGender = NavigationHelper.getColumnIndex(_cursor, "gender");
      final int _cursorIndexOfHeight = NavigationHelper.getColumnIndex(_cursor, "height");
      final int _cursorIndexOfWeight = NavigationHelper.getColumnIndex(_cursor, "weight");
      final int _cursorIndexOfProfileCompletion = NavigationHelper.getColumnIndex(_cursor, "profileCompletion");
      final int _cursorIndexOfLatitude = NavigationHelper.getColumnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = NavigationHelper.getColumnIndex(_cursor, "longitude");
      final int _cursorIndexOfCurrentStreak = NavigationHelper.getColumnIndex(_cursor, "currentStreak");
      final int _cursorIndexOfLongestStreak = NavigationHelper.getColumnIndex(_cursor, "longestStreak");
      final int _cursorIndexOfDateLastUpdated = NavigationHelper.getColumnIndex(_cursor, "dateLastUpdated");
      final int _cursorIndexOfEarnedXP = NavigationHelper.getColumnIndex(_cursor, "earnedXP");
      final int _cursorIndexOfDrillsCompleted = NavigationHelper.getColumnIndex(_cursor, "drillsCompleted");
      // Sized to the row count up front; a table with no rows gives an empty list, never null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both moves to each row in turn and
      // ends the loop after the last one.
      while(_cursor.moveToNext()) {
        final User _item;
        final String _tmpFCMToken;
        // Text columns are read straight through getString with no isNull check, unlike the
        // Integer columns below.
        _tmpFCMToken = _cursor.getString(_cursorIndexOfFCMToken);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        final String _tmpDateJoined;
        _tmpDateJoined = _cursor.getString(_cursorIndexOfDateJoined);
        final String _tmpDateLastAccessed;
        _tmpDateLastAccessed = _cursor.getString(_cursorIndexOfDateLastAccessed);
        final String _tmpDateLastPromptedForFeedback;
        _tmpDateLastPromptedForFeedback = _cursor.getString(_cursorIndexOfDateLastPromptedForFeedback);
        final String _tmpDateSubmittedFeedback;
        _tmpDateSubmittedFeedback = _cursor.getString(_cursorIndexOfDateSubmittedFeedback);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpDeviceName;
        _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLanguageSelected;
        _tmpLanguageSelected = _cursor.getString(_cursorIndexOfLanguageSelected);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpSocialId;
        _tmpSocialId = _cursor.getString(_cursorIndexOfSocialId);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpDateOfBirth;
        _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        final String _tmpLastReadTipOfTheDay;
        _tmpLastReadTipOfTheDay = _cursor.getString(_cursorIndexOfLastReadTipOfTheDay);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpProfileImage;
        _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
        final String _tmpSignupStrategy;
        _tmpSignupStrategy = _cursor.getString(_cursorIndexOfSignupStrategy);
        final List<SkillsProgress> _tmpSkillsProgress;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSkillsProgress);
        // The stored skills string goes back through j.b with the copy token's b, the counterpart
        // of the j.f call in UserDaoImpl; the cast to List<SkillsProgress> is unchecked.
        _tmpSkillsProgress = (List<SkillsProgress>) new q.j.d.j().b(_tmp, new SkillsProgressListCopyTypeToken().b);
        final Integer _tmpSupercoins;
        // isNull is checked before getInt so a NULL column gives a null Integer instead of a
        // number; totalPoints, currentLevel, totalXP, height, weight and profileCompletion follow
        // the same pattern.
        if (_cursor.isNull(_cursorIndexOfSupercoins)) {
          _tmpSupercoins = null;
        } else {
          _tmpSupercoins = _cursor.getInt(_cursorIndexOfSupercoins);
        }
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpTokenExpiry;
        _tmpTokenExpiry = _cursor.getString(_cursorIndexOfTokenExpiry);
        final String _tmpReferralCode;
        _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
        final Integer _tmpTotalPoints;
        if (_cursor.isNull(_cursorIndexOfTotalPoints)) {
          _tmpTotalPoints = null;
        } else {
          _tmpTotalPoints = _cursor.getInt(_cursorIndexOfTotalPoints);
        }
        final Integer _tmpCurrentLevel;
        if (_cursor.isNull(_cursorIndexOfCurrentLevel)) {
          _tmpCurrentLevel = null;
        } else {
          _tmpCurrentLevel = _cursor.getInt(_cursorIndexOfCurrentLevel);
        }
        final Integer _tmpTotalXP;
        if (_cursor.isNull(_cursorIndexOfTotalXP)) {
          _tmpTotalXP = null;
        } else {
          _tmpTotalXP = _cursor.getInt(_cursorIndexOfTotalXP);
        }
        final List<String> _tmpAreaOfInterest;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAreaOfInterest);
        // Uses the owner's converters instance, the same one that wrote this column with
        // listToString.
        _tmpAreaOfInterest = userDaoImpl.converters.stringToList(_tmp_1);
        final List<String> _tmpReferredUsers;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfReferredUsers);
        _tmpReferredUsers = userDaoImpl.converters.stringToList(_tmp_2);
        final String _tmpFeedLastUpdated;
        _tmpFeedLastUpdated = _cursor.getString(_cursorIndexOfFeedLastUpdated);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        final Integer _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        }
        final Integer _tmpProfileCompletion;
        if (_cursor.isNull(_cursorIndexOfProfileCompletion)) {
          _tmpProfileCompletion = null;
        } else {
          _tmpProfileCompletion = _cursor.getInt(_cursorIndexOfProfileCompletion);
        }
        final Location _tmpLocation;
        // Location is null only when both columns are NULL; if just one is NULL, a Location with
        // one null coordinate is built, e.g. latitude 51.5 with a NULL longitude gives
        // Location(51.5, null).
        if (((_cursor.isNull(_cursorIndexOfLatitude)) && (_cursor.isNull(_cursorIndexOfLongitude)))) {
          _tmpLocation = null;
        } else {
          final Double _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          }
          final Double _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          }
          _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
        }
        final Streaks _tmpStreaks;
        // Streaks is null only when all three columns are NULL, which is what a save with a null
        // Streaks writes; if any one is set, a Streaks is built from all three.
        if (((_cursor.isNull(_cursorIndexOfCurrentStreak)) && (_cursor.isNull(_cursorIndexOfLongestStreak)) && (_cursor.isNull(_cursorIndexOfDateLastUpdated)))) {
          _tmpStreaks = null;
        } else {
          final int _tmpCurrentStreak;
          // The counts are held as plain int, so unlike the Integer columns they have no null case
          // here.
          _tmpCurrentStreak = _cursor.getInt(_cursorIndexOfCurrentStreak);
          final int _tmpLongestStreak;
          _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
          final String _tmpDateLastUpdated;
          _tmpDateLastUpdated = _cursor.getString(_cursorIndexOfDateLastUpdated);
          _tmpStreaks = new Streaks(_tmpCurrentStreak,_tmpLongestStreak,_tmpDateLastUpdated);
        }
        final dailyXP _tmpDailyXP;
        // dailyXP is null only when both columns are NULL; otherwise both counts are read as plain
        // int.
        if (((_cursor.isNull(_cursorIndexOfEarnedXP)) && (_cursor.isNull(_cursorIndexOfDrillsCompleted)))) {
          _tmpDailyXP = null;
        } else {
          final int _tmpEarnedXP;
          _tmpEarnedXP = _cursor.getInt(_cursorIndexOfEarnedXP);
          final int _tmpDrillsCompleted;
          _tmpDrillsCompleted = _cursor.getInt(_cursorIndexOfDrillsCompleted);
          _tmpDailyXP = new dailyXP(_tmpEarnedXP,_tmpDrillsCompleted);
        }
        // The argument order follows the User constructor, not the table: location comes after
        // dateOfBirth, streaks after skillsProgress, and dailyXP after totalXP, so a new field has
        // to be placed by the constructor's order.
        _item = new User(_tmpFCMToken,_tmpUserId,_tmpCountryCode,_tmpDateJoined,_tmpDateLastAccessed,_tmpDateLastPromptedForFeedback,_tmpDateSubmittedFeedback,_tmpDeviceId,_tmpDeviceName,_tmpFirstName,_tmpLanguageSelected,_tmpEmail,_tmpSocialId,_tmpLastName,_tmpDateOfBirth,_tmpLocation,_tmpLastReadTipOfTheDay,_tmpPhoneNumber,_tmpProfileImage,_tmpSignupStrategy,_tmpSkillsProgress,_tmpStreaks,_tmpSupercoins,_tmpToken,_tmpTokenExpiry,_tmpReferralCode,_tmpTotalPoints,_tmpCurrentLevel,_tmpTotalXP,_tmpDailyXP,_tmpAreaOfInterest,_tmpReferredUsers,_tmpFeedLastUpdated,_tmpGender,_tmpHeight,_tmpWeight,_tmpProfileCompletion);
        _result.add(_item);
      }
      // One User per row in cursor order; Room's LiveData publishes this list as its value.
      return _result;
    } finally {
      // Runs whether the mapping finishes or throws, so no cursor stays open.
      _cursor.close();
    }
  }

  /**
   * Called by getAllUsers with the DAO and the wrapped query; the same pair serves every later
   * call.
   */
  public UserLoader(final UserDaoImpl userDaoImpl, final p.v.k statement) {
    this.userDaoImpl = userDaoImpl;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    // Runs g on the held statement only when the collector finalizes this loader, so its timing
    // follows garbage collection rather than the LiveData's observers.
    statement.g();
  }
}
