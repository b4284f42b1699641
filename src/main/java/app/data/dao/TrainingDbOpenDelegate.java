/*
 * Defines the schema of eight app tables and reacts to lifecycle events of the database held in b.
 * Method a creates each table with CREATE TABLE IF NOT EXISTS and writes one row to
 * room_master_table. Method b builds a description of every table's columns and compares it, table
 * by table, with the object c.a gives for that name, stopping at the first mismatch. dropAllTables
 * removes the eight tables, and dropAllTables, onCreate and onOpen each pass db to every callback
 * in the list SupersubDatabase_Impl.getCallbacks returns for b, with onOpen first storing db on b.
 */
package app.data.dao;

import ai.supersub.training.app.data.dao.SupersubDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import p.v.j;
import p.v.q.c;
import p.v.q.c.a;
import p.x.a.b;

/**
 * Keep the three schema lists in step when adding or changing a table: a CREATE TABLE in a, a
 * column map and comparison in b, and a DROP in dropAllTables; the trackprogress_table columns are
 * also read by name in TrackProgressLoader.
 */
public class TrainingDbOpenDelegate extends p.v.j.a {
    /**
     * Database implementation shared by the lifecycle methods: they read its callback list, and
     * onOpen stores the opened database on it. Set once by the constructor.
     */
    public final SupersubDatabase_Impl b;

    /**
     * Runs each statement in order through field g of db cast to p.x.a.f.a; IF NOT EXISTS lets the
     * method run against a database that already has some of the tables without failing on them.
     */
    @Override // p.v.j.a
    public void a(b db) {
        p.x.a.f.a frameworkDb = (p.x.a.f.a) db;
        // refresherId is an INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when an insert
        // leaves it out; workoutCreated must always be given.
        frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `refresher_table` (`refresherId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workoutCreated` INTEGER NOT NULL)");
        // A second cast of the same db; frameworkDb and frameworkDb2 refer to one object, so the
        // remaining statements go to the same database.
        p.x.a.f.a frameworkDb2 = (p.x.a.f.a) db;
        frameworkDb2.g.execSQL("CREATE TABLE IF NOT EXISTS `video_id_data` (`videoId` TEXT NOT NULL, `videoThumbnail` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `videoDescription` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `editingMode` INTEGER NOT NULL, `videoTitle` TEXT NOT NULL, PRIMARY KEY(`videoId`))");
        // user_table has 41 columns; only userId, skillsProgress, areaOfInterest and referredUsers
        // are NOT NULL, and userId is the primary key. The user_table map in b must list the same
        // 41 names with the same types and null rules.
        frameworkDb2.g.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`FCMToken` TEXT, `userId` TEXT NOT NULL, `countryCode` TEXT, `dateJoined` TEXT, `dateLastAccessed` TEXT, `dateLastPromptedForFeedback` TEXT, `dateSubmittedFeedback` TEXT, `deviceId` TEXT, `deviceName` TEXT, `firstName` TEXT, `languageSelected` TEXT, `email` TEXT, `socialId` TEXT, `lastName` TEXT, `dateOfBirth` TEXT, `lastReadTipOfTheDay` TEXT, `phoneNumber` TEXT, `profileImage` TEXT, `signupStrategy` TEXT, `skillsProgress` TEXT NOT NULL, `supercoins` INTEGER, `token` TEXT, `tokenExpiry` TEXT, `referralCode` TEXT, `totalPoints` INTEGER, `currentLevel` INTEGER, `totalXP` INTEGER, `areaOfInterest` TEXT NOT NULL, `referredUsers` TEXT NOT NULL, `feedLastUpdated` TEXT, `gender` TEXT, `height` INTEGER, `weight` INTEGER, `profileCompletion` INTEGER, `latitude` REAL, `longitude` REAL, `currentStreak` INTEGER, `longestStreak` INTEGER, `dateLastUpdated` TEXT, `earnedXP` INTEGER, `drillsCompleted` INTEGER, PRIMARY KEY(`userId`))");
        frameworkDb2.g.execSQL("CREATE TABLE IF NOT EXISTS `workouts_table` (`workoutId` TEXT NOT NULL, `creationDate` TEXT NOT NULL, `getReadyDuration` INTEGER NOT NULL, `totalDuration` INTEGER NOT NULL, `name` TEXT NOT NULL, `drillsCount` INTEGER, `restDuration` INTEGER NOT NULL, `userId` TEXT NOT NULL, `drillIds` TEXT, PRIMARY KEY(`workoutId`))");
        // drill_results keys on an autoincremented Uid, so several rows may share one drillId; all
        // six columns are NOT NULL.
        frameworkDb2.g.execSQL("CREATE TABLE IF NOT EXISTS `drill_results` (`Uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `drillId` TEXT NOT NULL, `sets` INTEGER NOT NULL, `reps` INTEGER NOT NULL, `hits` INTEGER NOT NULL, `miss` INTEGER NOT NULL)");
        // drill_list and drill_listdata both key on a TEXT _id but differ in shape: drill_list
        // spells subCategory with a capital C and allows a null isSelect, while drill_listdata
        // uses subcategory and requires isSelect.
        frameworkDb2.g.execSQL("CREATE TABLE IF NOT EXISTS `drill_list` (`_id` TEXT NOT NULL, `isSelect` INTEGER, `category` TEXT NOT NULL, `subCategory` TEXT NOT NULL, `illustrations` TEXT NOT NULL, `equipments` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `sectionHeader` TEXT, `excercise` TEXT NOT NULL, `video` TEXT NOT NULL, `format` TEXT NOT NULL, `targetZone` TEXT NOT NULL, `duration` INTEGER NOT NULL, `challenge` TEXT NOT NULL, `challengePurpose` TEXT NOT NULL, `keyPoints` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        frameworkDb2.g.execSQL("CREATE TABLE IF NOT EXISTS `drill_listdata` (`_id` TEXT NOT NULL, `isSelect` INTEGER NOT NULL, `category` TEXT, `subcategory` TEXT, `title` TEXT, `sectionHeader` TEXT, `difficulty` INTEGER, `duration` INTEGER, `thumbnail` TEXT, `drillCompleted` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // trackprogress_table is the table TrackProgressLoader reads; its notes and drills columns
        // are TEXT that the loader parses as JSON lists, while dateEvaluated, _id and message are
        // read as plain strings.
        frameworkDb2.g.execSQL("CREATE TABLE IF NOT EXISTS `trackprogress_table` (`notes` TEXT, `drills` TEXT, `dateEvaluated` TEXT, `_id` TEXT NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        // room_master_table is created apart from the app tables and is not dropped by
        // dropAllTables.
        frameworkDb2.g.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 replaces the row whose primary key is 42, so
        // running this method again leaves one row rather than adding another.
        frameworkDb2.g.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '87b07fa8abe08cfe84db856e4a028737')");
    }

    // Compares every table's expected columns with what is found in the database.
    @Override // p.v.j.a
    public j.b b(b db) {
        // Each table is checked by the same steps: a map from column name to a descriptor, sized
        // to the table's column count, two empty sets, the expected object built from them, and a
        // comparison with c.a for the same name. In each descriptor the third argument is true
        // exactly where the CREATE TABLE in a says NOT NULL, and the fourth is 1 for the primary
        // key column and 0 otherwise; for example refresherId gets true, 1 and workoutCreated gets
        // true, 0.
        HashMap hashMap = new HashMap(2);
        hashMap.put("refresherId", new a("refresherId", "INTEGER", true, 1, null, 1));
        hashMap.put("workoutCreated", new a("workoutCreated", "INTEGER", true, 0, null, 1));
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        c expected = new c("refresher_table", hashMap, hashSet, hashSet2);
        c found = c.a(db, "refresher_table");
        // On the first mismatch the method returns false at once, so tables after the failing one
        // are not compared; the message names the table and embeds both objects' text after
        // Expected and Found.
        if (!expected.equals(found)) {
            return new j.b(false, "refresher_table(ai.supersub.training.app.data.dao.RefreshBooleans).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        HashMap hashMap2 = new HashMap(7);
        hashMap2.put("videoId", new a("videoId", "TEXT", true, 1, null, 1));
        hashMap2.put("videoThumbnail", new a("videoThumbnail", "TEXT", true, 0, null, 1));
        hashMap2.put("videoUrl", new a("videoUrl", "TEXT", true, 0, null, 1));
        hashMap2.put("videoDescription", new a("videoDescription", "TEXT", true, 0, null, 1));
        hashMap2.put("difficulty", new a("difficulty", "TEXT", true, 0, null, 1));
        hashMap2.put("editingMode", new a("editingMode", "INTEGER", true, 0, null, 1));
        hashMap2.put("videoTitle", new a("videoTitle", "TEXT", true, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        c expected2 = new c("video_id_data", hashMap2, hashSet3, hashSet4);
        c found2 = c.a(db, "video_id_data");
        if (!expected2.equals(found2)) {
            return new j.b(false, "video_id_data(ai.supersub.training.app.data.dao.VideoIdListItem).\n Expected:\n" + expected2 + "\n Found:\n" + found2);
        }
        // Capacity 41 matches the 41 columns of user_table listed below; nullable columns such as
        // FCMToken get false, and the four NOT NULL ones get true.
        HashMap hashMap3 = new HashMap(41);
        hashMap3.put("FCMToken", new a("FCMToken", "TEXT", false, 0, null, 1));
        hashMap3.put("userId", new a("userId", "TEXT", true, 1, null, 1));
        hashMap3.put("countryCode", new a("countryCode", "TEXT", false, 0, null, 1));
        hashMap3.put("dateJoined", new a("dateJoined", "TEXT", false, 0, null, 1));
        hashMap3.put("dateLastAccessed", new a("dateLastAccessed", "TEXT", false, 0, null, 1));
        hashMap3.put("dateLastPromptedForFeedback", new a("dateLastPromptedForFeedback", "TEXT", false, 0, null, 1));
        hashMap3.put("dateSubmittedFeedback", new a("dateSubmittedFeedback", "TEXT", false, 0, null, 1));
        hashMap3.put("deviceId", new a("deviceId", "TEXT", false, 0, null, 1));
        hashMap3.put("deviceName", new a("deviceName", "TEXT", false, 0, null, 1));
        hashMap3.put("firstName", new a("firstName", "TEXT", false, 0, null, 1));
        hashMap3.put("languageSelected", new a("languageSelected", "TEXT", false, 0, null, 1));
        hashMap3.put("email", new a("email", "TEXT", false, 0, null, 1));
        hashMap3.put("socialId", new a("socialId", "TEXT", false, 0, null, 1));
        hashMap3.put("lastName", new a("lastName", "TEXT", false, 0, null, 1));
        hashMap3.put("dateOfBirth", new a("dateOfBirth", "TEXT", false, 0, null, 1));
        hashMap3.put("lastReadTipOfTheDay", new a("lastReadTipOfTheDay", "TEXT", false, 0, null, 1));
        hashMap3.put("phoneNumber", new a("phoneNumber", "TEXT", false, 0, null, 1));
        hashMap3.put("profileImage", new a("profileImage", "TEXT", false, 0, null, 1));
        hashMap3.put("signupStrategy", new a("signupStrategy", "TEXT", false, 0, null, 1));
        hashMap3.put("skillsProgress", new a("skillsProgress", "TEXT", true, 0, null, 1));
        hashMap3.put("supercoins", new a("supercoins", "INTEGER", false, 0, null, 1));
        hashMap3.put("token", new a("token", "TEXT", false, 0, null, 1));
        hashMap3.put("tokenExpiry", new a("tokenExpiry", "TEXT", false, 0, null, 1));
        hashMap3.put("referralCode", new a("referralCode", "TEXT", false, 0, null, 1));
        hashMap3.put("totalPoints", new a("totalPoints", "INTEGER", false, 0, null, 1));
        hashMap3.put("currentLevel", new a("currentLevel", "INTEGER", false, 0, null, 1));
        hashMap3.put("totalXP", new a("totalXP", "INTEGER", false, 0, null, 1));
        hashMap3.put("areaOfInterest", new a("areaOfInterest", "TEXT", true, 0, null, 1));
        hashMap3.put("referredUsers", new a("referredUsers", "TEXT", true, 0, null, 1));
        hashMap3.put("feedLastUpdated", new a("feedLastUpdated", "TEXT", false, 0, null, 1));
        hashMap3.put("gender", new a("gender", "TEXT", false, 0, null, 1));
        hashMap3.put("height", new a("height", "INTEGER", false, 0, null, 1));
        hashMap3.put("weight", new a("weight", "INTEGER", false, 0, null, 1));
        hashMap3.put("profileCompletion", new a("profileCompletion", "INTEGER", false, 0, null, 1));
        hashMap3.put("latitude", new a("latitude", "REAL", false, 0, null, 1));
        hashMap3.put("longitude", new a("longitude", "REAL", false, 0, null, 1));
        hashMap3.put("currentStreak", new a("currentStreak", "INTEGER", false, 0, null, 1));
        hashMap3.put("longestStreak", new a("longestStreak", "INTEGER", false, 0, null, 1));
        hashMap3.put("dateLastUpdated", new a("dateLastUpdated", "TEXT", false, 0, null, 1));
        hashMap3.put("earnedXP", new a("earnedXP", "INTEGER", false, 0, null, 1));
        hashMap3.put("drillsCompleted", new a("drillsCompleted", "INTEGER", false, 0, null, 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(0);
        c expected3 = new c("user_table", hashMap3, hashSet5, hashSet6);
        c found3 = c.a(db, "user_table");
        if (!expected3.equals(found3)) {
            return new j.b(false, "user_table(ai.supersub.training.app.data.models.users.User).\n Expected:\n" + expected3 + "\n Found:\n" + found3);
        }
        // workouts_table: drillsCount and drillIds are nullable in the CREATE TABLE, so they alone
        // get false here; workoutId is the primary key.
        HashMap hashMap4 = new HashMap(9);
        hashMap4.put("workoutId", new a("workoutId", "TEXT", true, 1, null, 1));
        hashMap4.put("creationDate", new a("creationDate", "TEXT", true, 0, null, 1));
        hashMap4.put("getReadyDuration", new a("getReadyDuration", "INTEGER", true, 0, null, 1));
        hashMap4.put("totalDuration", new a("totalDuration", "INTEGER", true, 0, null, 1));
        hashMap4.put("name", new a("name", "TEXT", true, 0, null, 1));
        hashMap4.put("drillsCount", new a("drillsCount", "INTEGER", false, 0, null, 1));
        hashMap4.put("restDuration", new a("restDuration", "INTEGER", true, 0, null, 1));
        hashMap4.put("userId", new a("userId", "TEXT", true, 0, null, 1));
        hashMap4.put("drillIds", new a("drillIds", "TEXT", false, 0, null, 1));
        HashSet hashSet7 = new HashSet(0);
        HashSet hashSet8 = new HashSet(0);
        c expected4 = new c("workouts_table", hashMap4, hashSet7, hashSet8);
        c found4 = c.a(db, "workouts_table");
        if (!expected4.equals(found4)) {
            return new j.b(false, "workouts_table(ai.supersub.training.app.data.models.workout.Workout).\n Expected:\n" + expected4 + "\n Found:\n" + found4);
        }
        // drill_results: Uid is the primary key and every column is NOT NULL, so all six
        // descriptors carry true.
        HashMap hashMap5 = new HashMap(6);
        hashMap5.put("Uid", new a("Uid", "INTEGER", true, 1, null, 1));
        hashMap5.put("drillId", new a("drillId", "TEXT", true, 0, null, 1));
        hashMap5.put("sets", new a("sets", "INTEGER", true, 0, null, 1));
        hashMap5.put("reps", new a("reps", "INTEGER", true, 0, null, 1));
        hashMap5.put("hits", new a("hits", "INTEGER", true, 0, null, 1));
        hashMap5.put("miss", new a("miss", "INTEGER", true, 0, null, 1));
        HashSet hashSet9 = new HashSet(0);
        HashSet hashSet10 = new HashSet(0);
        c expected5 = new c("drill_results", hashMap5, hashSet9, hashSet10);
        c found5 = c.a(db, "drill_results");
        if (!expected5.equals(found5)) {
            return new j.b(false, "drill_results(ai.supersub.training.app.data.dao.DrillResultsListItem).\n Expected:\n" + expected5 + "\n Found:\n" + found5);
        }
        // drill_list: isSelect and sectionHeader are the only nullable columns of its 17, matching
        // the two false entries below.
        HashMap hashMap6 = new HashMap(17);
        hashMap6.put("_id", new a("_id", "TEXT", true, 1, null, 1));
        hashMap6.put("isSelect", new a("isSelect", "INTEGER", false, 0, null, 1));
        hashMap6.put("category", new a("category", "TEXT", true, 0, null, 1));
        hashMap6.put("subCategory", new a("subCategory", "TEXT", true, 0, null, 1));
        hashMap6.put("illustrations", new a("illustrations", "TEXT", true, 0, null, 1));
        hashMap6.put("equipments", new a("equipments", "TEXT", true, 0, null, 1));
        hashMap6.put("title", new a("title", "TEXT", true, 0, null, 1));
        hashMap6.put("description", new a("description", "TEXT", true, 0, null, 1));
        hashMap6.put("sectionHeader", new a("sectionHeader", "TEXT", false, 0, null, 1));
        hashMap6.put("excercise", new a("excercise", "TEXT", true, 0, null, 1));
        hashMap6.put("video", new a("video", "TEXT", true, 0, null, 1));
        hashMap6.put("format", new a("format", "TEXT", true, 0, null, 1));
        hashMap6.put("targetZone", new a("targetZone", "TEXT", true, 0, null, 1));
        hashMap6.put("duration", new a("duration", "INTEGER", true, 0, null, 1));
        hashMap6.put("challenge", new a("challenge", "TEXT", true, 0, null, 1));
        hashMap6.put("challengePurpose", new a("challengePurpose", "TEXT", true, 0, null, 1));
        hashMap6.put("keyPoints", new a("keyPoints", "TEXT", true, 0, null, 1));
        HashSet hashSet11 = new HashSet(0);
        HashSet hashSet12 = new HashSet(0);
        c expected6 = new c("drill_list", hashMap6, hashSet11, hashSet12);
        c found6 = c.a(db, "drill_list");
        if (!expected6.equals(found6)) {
            return new j.b(false, "drill_list(ai.supersub.training.app.data.models.Drills).\n Expected:\n" + expected6 + "\n Found:\n" + found6);
        }
        // drill_listdata: unlike drill_list, isSelect here is NOT NULL and the subcategory key is
        // lower case, so its map cannot be copied from the drill_list one.
        HashMap hashMap7 = new HashMap(10);
        hashMap7.put("_id", new a("_id", "TEXT", true, 1, null, 1));
        hashMap7.put("isSelect", new a("isSelect", "INTEGER", true, 0, null, 1));
        hashMap7.put("category", new a("category", "TEXT", false, 0, null, 1));
        hashMap7.put("subcategory", new a("subcategory", "TEXT", false, 0, null, 1));
        hashMap7.put("title", new a("title", "TEXT", false, 0, null, 1));
        hashMap7.put("sectionHeader", new a("sectionHeader", "TEXT", false, 0, null, 1));
        hashMap7.put("difficulty", new a("difficulty", "INTEGER", false, 0, null, 1));
        hashMap7.put("duration", new a("duration", "INTEGER", false, 0, null, 1));
        hashMap7.put("thumbnail", new a("thumbnail", "TEXT", false, 0, null, 1));
        hashMap7.put("drillCompleted", new a("drillCompleted", "INTEGER", true, 0, null, 1));
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(0);
        c expected7 = new c("drill_listdata", hashMap7, hashSet13, hashSet14);
        c found7 = c.a(db, "drill_listdata");
        if (!expected7.equals(found7)) {
            return new j.b(false, "drill_listdata(ai.supersub.training.app.data.models.DrillList).\n Expected:\n" + expected7 + "\n Found:\n" + found7);
        }
        // trackprogress_table: notes, drills and dateEvaluated are nullable and get false; _id is
        // the primary key and message is NOT NULL.
        HashMap hashMap8 = new HashMap(5);
        hashMap8.put("notes", new a("notes", "TEXT", false, 0, null, 1));
        hashMap8.put("drills", new a("drills", "TEXT", false, 0, null, 1));
        hashMap8.put("dateEvaluated", new a("dateEvaluated", "TEXT", false, 0, null, 1));
        hashMap8.put("_id", new a("_id", "TEXT", true, 1, null, 1));
        hashMap8.put("message", new a("message", "TEXT", true, 0, null, 1));
        HashSet hashSet15 = new HashSet(0);
        HashSet hashSet16 = new HashSet(0);
        c expected8 = new c("trackprogress_table", hashMap8, hashSet15, hashSet16);
        c found8 = c.a(db, "trackprogress_table");
        if (!expected8.equals(found8)) {
            return new j.b(false, "trackprogress_table(ai.supersub.training.app.data.models.trackprogress.GetTrackProgressSuccess).\n Expected:\n" + expected8 + "\n Found:\n" + found8);
        }
        // Reached only when all eight comparisons pass; a true result carries no message.
        return new j.b(true, null);
    }

    /**
     * Drops the eight app tables in the order a creates them; IF EXISTS keeps a missing table from
     * raising an error. Then each callback from the list for b gets onDestructiveMigration with
     * the same db; a null list skips the notification.
     */
    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `refresher_table`");
        db.execSQL("DROP TABLE IF EXISTS `video_id_data`");
        db.execSQL("DROP TABLE IF EXISTS `user_table`");
        db.execSQL("DROP TABLE IF EXISTS `workouts_table`");
        db.execSQL("DROP TABLE IF EXISTS `drill_results`");
        db.execSQL("DROP TABLE IF EXISTS `drill_list`");
        db.execSQL("DROP TABLE IF EXISTS `drill_listdata`");
        db.execSQL("DROP TABLE IF EXISTS `trackprogress_table`");
        // The list is fetched after the drops, so callbacks see the database with the tables
        // already gone.
        List callbacks = SupersubDatabase_Impl.getCallbacks(this.b);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onDestructiveMigration(db);
            }
        }
    }

    /**
     * Only notifies: each callback in the list for b gets onCreate with db, in list order, and a
     * null list means nothing is called.
     */
    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        List callbacks = SupersubDatabase_Impl.getCallbacks(this.b);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onCreate(db);
            }
        }
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
        // db is stored on b before any callback runs, so when a callback's onOpen is called, b
        // already holds this database.
        SupersubDatabase_Impl.setDatabase(this.b, db);
        List callbacks = SupersubDatabase_Impl.getCallbacks(this.b);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onOpen(db);
            }
        }
    }

    /**
     * i is handed unchanged to the superclass constructor; the database reference is kept in b for
     * the lifecycle methods.
     */
    public TrainingDbOpenDelegate(SupersubDatabase_Impl supersubDatabase_Impl, int i) {
        super(i);
        this.b = supersubDatabase_Impl;
    }
}
