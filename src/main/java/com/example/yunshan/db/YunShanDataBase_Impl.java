/*
 * Opens the app's SQLite database through Room with three tables: MessageModel, ChatListModel and
 * HyInfoModel. createOpenHelper wraps a RoomOpenHelper delegate that creates the tables in a new
 * file and drops them on a destructive migration. After a migration, the delegate compares the
 * live schema with the expected columns before the database is used. onOpen stores the connection
 * and starts the InvalidationTracker, which watches the same three tables so that observers learn
 * of writes. Each DAO getter creates its Impl lazily, at most once per database instance, under
 * the instance lock.
 */
package com.example.yunshan.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.yunshan.db.dao.ChatListDao;
import com.example.yunshan.db.dao.ChatListDao_Impl;
import com.example.yunshan.db.dao.HyInfoDao;
import com.example.yunshan.db.dao.HyInfoDao_Impl;
import com.example.yunshan.db.dao.MessageDao;
import com.example.yunshan.db.dao.MessageDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of YunShanDataBase, written in the form room-compiler generates (no
 * annotation processor runs in this build). Room.databaseBuilder finds it by name. The tables and
 * columns are the ones the committed *Dao_Impl classes write and read: the class names as table
 * names, the field names as columns (HyInfoModel.stopsend is stored in column `stopsed`), non-null
 * Kotlin fields as NOT NULL, and id as the auto-generated primary key (the Impls insert an id of 0
 * as NULL).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class YunShanDataBase_Impl extends YunShanDataBase {
  // Written once under the lock in the matching getter and read without it; volatile makes the
  // finished Impl visible to other threads on that unlocked read.
  private volatile MessageDao _messageDao;

  private volatile ChatListDao _chatListDao;

  private volatile HyInfoDao _hyInfoDao;

  // Schema version 3 goes to the delegate. RoomOpenHelper compares it with the file's stored
  // version and then calls createAllTables, runs the migrations, or calls dropAllTables followed
  // by createAllTables.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The identity hash is stored in room_master_table and checked on every open: it must stay
    // the same as long as the schema below does not change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      // Runs only for a file that has no tables yet. Every column here must match the map in
      // onValidateSchema by name, type and NOT NULL flag, or validation fails after the next
      // migration.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // 24 columns. notice, text, bya, byb, bye and byf are the only nullable ones, so an insert
        // that leaves any other column NULL fails on its NOT NULL constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `addtime` INTEGER NOT NULL, `appvip` INTEGER NOT NULL, `headimg` TEXT NOT NULL, `ltshow` INTEGER NOT NULL, `lx` INTEGER NOT NULL, `name` TEXT NOT NULL, `notice` TEXT, `num` INTEGER NOT NULL, `qzuid` INTEGER NOT NULL, `stopsend` INTEGER NOT NULL, `text` TEXT, `type` INTEGER NOT NULL, `uptime` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `unReadNum` INTEGER NOT NULL, `bya` TEXT, `byb` TEXT, `byc` INTEGER NOT NULL, `byd` INTEGER NOT NULL, `bye` TEXT, `byf` TEXT, `zd` INTEGER NOT NULL)");
        // Unlike MessageModel, headimg and text are NOT NULL here. The column order differs
        // between tables, but validation compares columns by name, not position.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatListModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `addtime` INTEGER NOT NULL, `appvip` INTEGER NOT NULL, `gid` INTEGER NOT NULL, `headimg` TEXT NOT NULL, `img` TEXT NOT NULL, `isqz` INTEGER NOT NULL, `isview` INTEGER NOT NULL, `link` TEXT NOT NULL, `name` TEXT NOT NULL, `price` TEXT NOT NULL, `rid` INTEGER NOT NULL, `text` TEXT NOT NULL, `type` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `bya` TEXT, `byb` TEXT, `byc` INTEGER NOT NULL, `byd` INTEGER NOT NULL, `bye` TEXT, `byf` TEXT, `userId` INTEGER NOT NULL)");
        // Of the three tables, only this one has nullable headimg and name columns; the flag
        // column is spelt stopsed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HyInfoModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `addtime` INTEGER NOT NULL, `appvip` INTEGER NOT NULL, `headimg` TEXT, `name` TEXT, `rid` INTEGER NOT NULL, `type` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `chr` TEXT NOT NULL, `other` TEXT, `hyid` INTEGER NOT NULL, `shopvip` INTEGER NOT NULL, `uptime` INTEGER NOT NULL, `num` INTEGER NOT NULL, `istj` INTEGER NOT NULL, `status` INTEGER NOT NULL, `sqtime` INTEGER NOT NULL, `perm` INTEGER NOT NULL, `stopsed` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // Room's bookkeeping table: a single row under a fixed key holds the identity hash that
        // RoomOpenHelper reads back when the file is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key keeps exactly one row, so running this again
        // overwrites the hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8278bc8381b7301d3551a3a16566d683')");
      }

      // Called when a version change has no migration path and destructive fallback is allowed.
      // All data in the three tables is lost; room_master_table is not dropped here. Each
      // registered callback hears onDestructiveMigration before the tables are created again.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `MessageModel`");
        db.execSQL("DROP TABLE IF EXISTS `ChatListModel`");
        db.execSQL("DROP TABLE IF EXISTS `HyInfoModel`");
        // The callback list is read into a local so the null check and the loop see the same list;
        // it may be null when the builder registered no callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks that seed data find the tables
      // already in place.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // The order matters. mDatabase is set first, then the invalidation tracker sets up its state
      // on this connection, and only after both do the app's onOpen callbacks run.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Drops Room's FTS sync triggers before migrations; this schema declares no FTS tables, so
      // onPostMigrate has nothing to recreate.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Called by RoomOpenHelper after migrations have run. For each table in turn it builds the
      // expected TableInfo and compares it with what is read from the file. The first mismatch
      // returns false with an Expected/Found dump, which RoomOpenHelper raises as an
      // IllegalStateException, so later tables are not checked.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Capacity 24 equals the column count of the CREATE TABLE above. Each Column takes a name,
        // a type affinity, a NOT NULL flag, a primary-key position, no default value, and an
        // entity origin. The primary-key position is 1 for id and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsMessageModel = new HashMap<String, TableInfo.Column>(24);
        _columnsMessageModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("addtime", new TableInfo.Column("addtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("appvip", new TableInfo.Column("appvip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("headimg", new TableInfo.Column("headimg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("ltshow", new TableInfo.Column("ltshow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("lx", new TableInfo.Column("lx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false means nullable, matching `notice` TEXT without NOT NULL. Changing this flag or the
        // CREATE TABLE alone makes the two disagree, and validation fails.
        _columnsMessageModel.put("notice", new TableInfo.Column("notice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("qzuid", new TableInfo.Column("qzuid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("stopsend", new TableInfo.Column("stopsend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("uptime", new TableInfo.Column("uptime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("unReadNum", new TableInfo.Column("unReadNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("bya", new TableInfo.Column("bya", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("byb", new TableInfo.Column("byb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("byc", new TableInfo.Column("byc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("byd", new TableInfo.Column("byd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("bye", new TableInfo.Column("bye", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("byf", new TableInfo.Column("byf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("zd", new TableInfo.Column("zd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected on this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageModel = new TableInfo("MessageModel", _columnsMessageModel, _foreignKeysMessageModel, _indicesMessageModel);
        // Reads the live table's columns, keys and indices from the file; a table missing from the
        // file reads back with no columns, so it never equals the expected info.
        final TableInfo _existingMessageModel = TableInfo.read(db, "MessageModel");
        if (!_infoMessageModel.equals(_existingMessageModel)) {
          // The message names the table and its model class and prints both sides, so the
          // offending column shows up by comparing Expected with Found.
          return new RoomOpenHelper.ValidationResult(false, "MessageModel(com.example.yunshan.model.MessageModel).\n"
                  + " Expected:\n" + _infoMessageModel + "\n"
                  + " Found:\n" + _existingMessageModel);
        }

        // 22 columns; every TEXT column except the by* slots is NOT NULL in this table.
        final HashMap<String, TableInfo.Column> _columnsChatListModel = new HashMap<String, TableInfo.Column>(22);
        _columnsChatListModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListModel.put("addtime", new TableInfo.Column("addtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListModel.put("appvip", new TableInfo.Column("appvip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListModel.put("gid", new TableInfo.Column("gid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListModel.put("headimg", new TableInfo.Column("headimg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListModel.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListModel.put("isqz", new TableInfo.Column("isqz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListModel.put("isview", new TableInfo.Column("isview", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListModel.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListModel.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListModel.put("rid", new TableInfo.Column("rid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListModel.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListModel.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListModel.put("bya", new TableInfo.Column("bya", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListModel.put("byb", new TableInfo.Column("byb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListModel.put("byc", new TableInfo.Column("byc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListModel.put("byd", new TableInfo.Column("byd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListModel.put("bye", new TableInfo.Column("bye", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListModel.put("byf", new TableInfo.Column("byf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListModel.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatListModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatListModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatListModel = new TableInfo("ChatListModel", _columnsChatListModel, _foreignKeysChatListModel, _indicesChatListModel);
        final TableInfo _existingChatListModel = TableInfo.read(db, "ChatListModel");
        if (!_infoChatListModel.equals(_existingChatListModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatListModel(com.example.yunshan.model.ChatListModel).\n"
                  + " Expected:\n" + _infoChatListModel + "\n"
                  + " Found:\n" + _existingChatListModel);
        }

        // 20 columns; among the TEXT columns only chr is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsHyInfoModel = new HashMap<String, TableInfo.Column>(20);
        _columnsHyInfoModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyInfoModel.put("addtime", new TableInfo.Column("addtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyInfoModel.put("appvip", new TableInfo.Column("appvip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyInfoModel.put("headimg", new TableInfo.Column("headimg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyInfoModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyInfoModel.put("rid", new TableInfo.Column("rid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyInfoModel.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyInfoModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyInfoModel.put("chr", new TableInfo.Column("chr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyInfoModel.put("other", new TableInfo.Column("other", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyInfoModel.put("hyid", new TableInfo.Column("hyid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyInfoModel.put("shopvip", new TableInfo.Column("shopvip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyInfoModel.put("uptime", new TableInfo.Column("uptime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyInfoModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyInfoModel.put("istj", new TableInfo.Column("istj", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyInfoModel.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyInfoModel.put("sqtime", new TableInfo.Column("sqtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyInfoModel.put("perm", new TableInfo.Column("perm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The name must be stopsed, as in the CREATE TABLE; an entry spelt stopsend would not
        // match the live column.
        _columnsHyInfoModel.put("stopsed", new TableInfo.Column("stopsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyInfoModel.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHyInfoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHyInfoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHyInfoModel = new TableInfo("HyInfoModel", _columnsHyInfoModel, _foreignKeysHyInfoModel, _indicesHyInfoModel);
        final TableInfo _existingHyInfoModel = TableInfo.read(db, "HyInfoModel");
        if (!_infoHyInfoModel.equals(_existingHyInfoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "HyInfoModel(com.example.yunshan.model.HyInfoModel).\n"
                  + " Expected:\n" + _infoHyInfoModel + "\n"
                  + " Found:\n" + _existingHyInfoModel);
        }
        // Reached only when all three tables matched; no other tables are read, so extra tables in
        // the file do not fail validation.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8278bc8381b7301d3551a3a16566d683", "44aeed56868c0d8dccb943b76b0e3058");
    // The file name comes from the builder's configuration, and a null name asks the factory for
    // an in-memory database. The RoomOpenHelper built above becomes the callback that the SQLite
    // helper calls on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tracks the three tables under the same names as in CREATE TABLE. Both maps stay empty because
  // there are no FTS shadow tables and no views. A table left out of this list would send no
  // change notifications to observers.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MessageModel","ChatListModel","HyInfoModel");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs share one transaction; if any throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MessageModel`");
      _db.execSQL("DELETE FROM `ChatListModel`");
      _db.execSQL("DELETE FROM `HyInfoModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint moves write-ahead-log pages into the main file so that VACUUM can shrink
      // it; the cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in an
      // outer one. Rows are deleted, but the AUTOINCREMENT counters in sqlite_sequence are kept.
      // If the highest id used before the clear was 57, the next insert gets 58.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its Impl reports; Room uses this to check
  // that each converter a DAO needs was given to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatListDao.class, ChatListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HyInfoDao.class, HyInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations: this set and the list below are both empty, so version changes rely on
    // migrations added to the builder or on destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking. The first call takes the database instance's lock, creates the Impl
  // and stores it. Later calls from any thread see the non-null volatile field and return it
  // without locking. All three getters share the same lock.
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Returns the ChatListDao under the overridden name qunInfoDao, using the same lazy pattern as
  // messageDao.
  @Override
  public ChatListDao qunInfoDao() {
    if (_chatListDao != null) {
      return _chatListDao;
    } else {
      synchronized(this) {
        if(_chatListDao == null) {
          _chatListDao = new ChatListDao_Impl(this);
        }
        return _chatListDao;
      }
    }
  }

  @Override
  public HyInfoDao hyInfoDao() {
    if (_hyInfoDao != null) {
      return _hyInfoDao;
    } else {
      synchronized(this) {
        if(_hyInfoDao == null) {
          _hyInfoDao = new HyInfoDao_Impl(this);
        }
        return _hyInfoDao;
      }
    }
  }
}
