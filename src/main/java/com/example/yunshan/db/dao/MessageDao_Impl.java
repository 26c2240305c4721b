/*
 * Stores, reads and deletes MessageModel rows in a Room database through one shared RoomDatabase
 * handle. The constructor prepares an upsert adapter, a delete-by-id adapter and two reusable
 * delete statements. Each write method opens a transaction, runs one of these and commits. Each of
 * the three query methods binds its arguments into a pooled query, walks the cursor and rebuilds
 * every row as a MessageModel through its 24-argument constructor, then closes the cursor and
 * releases the query in a finally block. The column order in the INSERT, the bind positions and
 * the constructor arguments must stay in step with one another.
 */
package com.example.yunshan.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.yunshan.model.MessageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MessageDao with plain SQL against the MessageModel table; every public method is
 * synchronous and does its database work on the calling thread. Warnings of the "unchecked" and
 * "deprecation" kinds are suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Database that every adapter and statement below is bound to; all transactions and queries in
  // this class go through it.
  private final RoomDatabase __db;

  // Writes a MessageModel with INSERT OR REPLACE, so inserting a row that collides with an
  // existing key overwrites the old row instead of failing.
  private final EntityInsertionAdapter<MessageModel> __insertionAdapterOfMessageModel;

  // Deletes by the id column only; the userId of the passed model plays no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<MessageModel> __deletionAdapterOfMessageModel;

  // Reusable statement that deletes one row matched by both owner and id; it is acquired and
  // released around each deleteById call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reusable statement that deletes every row of one userId; it is acquired and released around
  // each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // All adapters and shared statements are created here once per DAO instance and are then reused
  // by every call; their SQL is compiled only when first used.
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageModel = new EntityInsertionAdapter<MessageModel>(__db) {
      @Override
      public String createQuery() {
        // The 24 placeholders map, in order, to bind positions 1 to 24 below. nullif(?, 0) turns
        // an id of 0 into NULL, so a model with id 0 is written with a NULL id, while a model with
        // id 42 is written as 42 and replaces any existing row with that key.
        return "INSERT OR REPLACE INTO `MessageModel` (`id`,`addtime`,`appvip`,`headimg`,`ltshow`,`lx`,`name`,`notice`,`num`,`qzuid`,`stopsend`,`text`,`type`,`uptime`,`uid`,`userId`,`unReadNum`,`bya`,`byb`,`byc`,`byd`,`bye`,`byf`,`zd`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModel value) {
        // Positions must match the column list in createQuery exactly; a reordering in either
        // place makes the insert write values into the wrong columns without any error.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAddtime());
        stmt.bindLong(3, value.getAppvip());
        // Each String field is bound with bindNull when null and bindString otherwise, so null
        // text is stored as SQL NULL; the numeric fields are bound directly with bindLong.
        if (value.getHeadimg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeadimg());
        }
        stmt.bindLong(5, value.getLtshow());
        stmt.bindLong(6, value.getLx());
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getNotice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNotice());
        }
        stmt.bindLong(9, value.getNum());
        stmt.bindLong(10, value.getQzuid());
        stmt.bindLong(11, value.getStopsend());
        if (value.getText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getText());
        }
        stmt.bindLong(13, value.getType());
        stmt.bindLong(14, value.getUptime());
        stmt.bindLong(15, value.getUid());
        stmt.bindLong(16, value.getUserId());
        stmt.bindLong(17, value.getUnReadNum());
        if (value.getBya() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBya());
        }
        if (value.getByb() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getByb());
        }
        stmt.bindLong(20, value.getByc());
        stmt.bindLong(21, value.getByd());
        if (value.getBye() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBye());
        }
        if (value.getByf() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getByf());
        }
        // zd is the last column and also the first sort key used by querySyncByName.
        stmt.bindLong(24, value.getZd());
      }
    };
    this.__deletionAdapterOfMessageModel = new EntityDeletionOrUpdateAdapter<MessageModel>(__db) {
      @Override
      public String createQuery() {
        // Matches only on id, so one call removes every row with that id, whatever its userId.
        return "DELETE FROM `MessageModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModel value) {
        // Only the id is bound; every other field of the passed model is ignored by a delete.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so passing the wrong userId deletes nothing even when the id
        // exists. The bind order is userId first, then id.
        final String _query = "delete from MessageModel where userId=? and id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all of one user's rows in a single statement; rows belonging to other userIds
        // stay untouched.
        final String _query = "delete from MessageModel where userId=?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction: if any row fails, setTransactionSuccessful is never
  // reached and endTransaction rolls back every row of the batch. An empty list commits an empty
  // transaction.
  @Override
  public void insertAll(final List<MessageModel> messages) {
    // Fails fast when the current thread is inside a coroutine-based suspending transaction, which
    // blocking DAO calls like this one must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list and runs its INSERT OR REPLACE once per element, so two
      // elements with the same key leave only the later one stored.
      __insertionAdapterOfMessageModel.insert(messages);
      // Marks the work for commit; without this call endTransaction in the finally block rolls the
      // changes back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction opened above is always ended.
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insertAll for a single model; with INSERT OR REPLACE an existing
  // row with the same key is overwritten.
  @Override
  public void insert(final MessageModel message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageModel.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by the model's id inside a transaction; the number of rows removed is not returned, so
  // a model with no stored row causes no error.
  @Override
  public void delete(final MessageModel message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageModel.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one user's row with the given id; the owner check keeps one user's id from removing
  // another user's row.
  @Override
  public void deleteById(final long userId, final long rId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken and bound before the transaction starts, then handed back in
    // the finally block after endTransaction so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    // Example: deleteById(7, 42) executes "delete from MessageModel where userId=7 and id=42".
    _stmt.bindLong(_argIndex, rId);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so a call that matches nothing looks the same to the
      // caller as one that deletes a row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Follows the same acquire, bind, transaction and release sequence as deleteById with only the
  // owner bound; for example deleteAll(7) clears every row whose userId is 7.
  @Override
  public void deleteAll(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row owned by userId, in whatever order SQLite yields them because the SQL has no
  // ORDER BY; the result is an empty list, never null, when the user has no rows.
  @Override
  public List<MessageModel> querySync(final long userId) {
    final String _sql = "select * from MessageModel where userId=?";
    // Takes a pooled query sized for one argument; it goes back to the pool through release() in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, with no in-memory copy, and no cancellation signal is
    // passed, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, before the loop, because select * does not fix column
      // positions in this code; a missing column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final int _cursorIndexOfAppvip = CursorUtil.getColumnIndexOrThrow(_cursor, "appvip");
      final int _cursorIndexOfHeadimg = CursorUtil.getColumnIndexOrThrow(_cursor, "headimg");
      final int _cursorIndexOfLtshow = CursorUtil.getColumnIndexOrThrow(_cursor, "ltshow");
      final int _cursorIndexOfLx = CursorUtil.getColumnIndexOrThrow(_cursor, "lx");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfQzuid = CursorUtil.getColumnIndexOrThrow(_cursor, "qzuid");
      final int _cursorIndexOfStopsend = CursorUtil.getColumnIndexOrThrow(_cursor, "stopsend");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
      final int _cursorIndexOfBya = CursorUtil.getColumnIndexOrThrow(_cursor, "bya");
      final int _cursorIndexOfByb = CursorUtil.getColumnIndexOrThrow(_cursor, "byb");
      final int _cursorIndexOfByc = CursorUtil.getColumnIndexOrThrow(_cursor, "byc");
      final int _cursorIndexOfByd = CursorUtil.getColumnIndexOrThrow(_cursor, "byd");
      final int _cursorIndexOfBye = CursorUtil.getColumnIndexOrThrow(_cursor, "bye");
      final int _cursorIndexOfByf = CursorUtil.getColumnIndexOrThrow(_cursor, "byf");
      final int _cursorIndexOfZd = CursorUtil.getColumnIndexOrThrow(_cursor, "zd");
      // Presized to the cursor's row count so the list does not have to grow while rows are added.
      final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once and
      // returns false after the last.
      while(_cursor.moveToNext()) {
        final MessageModel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpAddtime;
        _tmpAddtime = _cursor.getLong(_cursorIndexOfAddtime);
        final int _tmpAppvip;
        _tmpAppvip = _cursor.getInt(_cursorIndexOfAppvip);
        final String _tmpHeadimg;
        // String columns are null-checked so that SQL NULL becomes Java null; the int and long
        // columns are read with getInt or getLong without such a check.
        if (_cursor.isNull(_cursorIndexOfHeadimg)) {
          _tmpHeadimg = null;
        } else {
          _tmpHeadimg = _cursor.getString(_cursorIndexOfHeadimg);
        }
        final int _tmpLtshow;
        _tmpLtshow = _cursor.getInt(_cursorIndexOfLtshow);
        final int _tmpLx;
        _tmpLx = _cursor.getInt(_cursorIndexOfLx);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNotice;
        if (_cursor.isNull(_cursorIndexOfNotice)) {
          _tmpNotice = null;
        } else {
          _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
        }
        final int _tmpNum;
        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        final long _tmpQzuid;
        _tmpQzuid = _cursor.getLong(_cursorIndexOfQzuid);
        final int _tmpStopsend;
        _tmpStopsend = _cursor.getInt(_cursorIndexOfStopsend);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpUptime;
        _tmpUptime = _cursor.getLong(_cursorIndexOfUptime);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpUnReadNum;
        _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
        final String _tmpBya;
        if (_cursor.isNull(_cursorIndexOfBya)) {
          _tmpBya = null;
        } else {
          _tmpBya = _cursor.getString(_cursorIndexOfBya);
        }
        final String _tmpByb;
        if (_cursor.isNull(_cursorIndexOfByb)) {
          _tmpByb = null;
        } else {
          _tmpByb = _cursor.getString(_cursorIndexOfByb);
        }
        final int _tmpByc;
        _tmpByc = _cursor.getInt(_cursorIndexOfByc);
        final int _tmpByd;
        _tmpByd = _cursor.getInt(_cursorIndexOfByd);
        final String _tmpBye;
        if (_cursor.isNull(_cursorIndexOfBye)) {
          _tmpBye = null;
        } else {
          _tmpBye = _cursor.getString(_cursorIndexOfBye);
        }
        final String _tmpByf;
        if (_cursor.isNull(_cursorIndexOfByf)) {
          _tmpByf = null;
        } else {
          _tmpByf = _cursor.getString(_cursorIndexOfByf);
        }
        final int _tmpZd;
        _tmpZd = _cursor.getInt(_cursorIndexOfZd);
        // Arguments must follow the MessageModel constructor's parameter order, which here mirrors
        // the column order used by the insert binding.
        _item = new MessageModel(_tmpId,_tmpAddtime,_tmpAppvip,_tmpHeadimg,_tmpLtshow,_tmpLx,_tmpName,_tmpNotice,_tmpNum,_tmpQzuid,_tmpStopsend,_tmpText,_tmpType,_tmpUptime,_tmpUid,_tmpUserId,_tmpUnReadNum,_tmpBya,_tmpByb,_tmpByc,_tmpByd,_tmpBye,_tmpByf,_tmpZd);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to its pool even when row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one user's rows whose name contains nameKeywords, sorted with the largest zd first and,
  // among rows with equal zd, the largest uptime first.
  @Override
  public List<MessageModel> querySyncByName(final long userId, final String nameKeywords) {
    // The keyword is joined into the pattern '%' || ? || '%', so "ab" becomes "%ab%" and matches a
    // name such as "xaby"; a % or _ inside the keyword acts as a wildcard, and rows with a NULL
    // name never match. Example ordering: (zd 1, uptime 5) comes before (zd 0, uptime 9), which
    // comes before (zd 0, uptime 3).
    final String _sql = "select * from MessageModel where userId=? and name like  '%' || ? || '%' order by zd desc ,uptime desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null keyword binds NULL, the concatenation becomes NULL and LIKE NULL is never true, so
    // the result is an empty list; an empty string gives "%%", which matches every non-null name.
    if (nameKeywords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameKeywords);
    }
    __db.assertNotSuspendingTransaction();
    // Reading and row mapping from here on work exactly as in querySync.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final int _cursorIndexOfAppvip = CursorUtil.getColumnIndexOrThrow(_cursor, "appvip");
      final int _cursorIndexOfHeadimg = CursorUtil.getColumnIndexOrThrow(_cursor, "headimg");
      final int _cursorIndexOfLtshow = CursorUtil.getColumnIndexOrThrow(_cursor, "ltshow");
      final int _cursorIndexOfLx = CursorUtil.getColumnIndexOrThrow(_cursor, "lx");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfQzuid = CursorUtil.getColumnIndexOrThrow(_cursor, "qzuid");
      final int _cursorIndexOfStopsend = CursorUtil.getColumnIndexOrThrow(_cursor, "stopsend");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
      final int _cursorIndexOfBya = CursorUtil.getColumnIndexOrThrow(_cursor, "bya");
      final int _cursorIndexOfByb = CursorUtil.getColumnIndexOrThrow(_cursor, "byb");
      final int _cursorIndexOfByc = CursorUtil.getColumnIndexOrThrow(_cursor, "byc");
      final int _cursorIndexOfByd = CursorUtil.getColumnIndexOrThrow(_cursor, "byd");
      final int _cursorIndexOfBye = CursorUtil.getColumnIndexOrThrow(_cursor, "bye");
      final int _cursorIndexOfByf = CursorUtil.getColumnIndexOrThrow(_cursor, "byf");
      final int _cursorIndexOfZd = CursorUtil.getColumnIndexOrThrow(_cursor, "zd");
      // Unlike querySync, rows are added in the SQL sort order, so the list order is meaningful to
      // callers.
      final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageModel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpAddtime;
        _tmpAddtime = _cursor.getLong(_cursorIndexOfAddtime);
        final int _tmpAppvip;
        _tmpAppvip = _cursor.getInt(_cursorIndexOfAppvip);
        final String _tmpHeadimg;
        if (_cursor.isNull(_cursorIndexOfHeadimg)) {
          _tmpHeadimg = null;
        } else {
          _tmpHeadimg = _cursor.getString(_cursorIndexOfHeadimg);
        }
        final int _tmpLtshow;
        _tmpLtshow = _cursor.getInt(_cursorIndexOfLtshow);
        final int _tmpLx;
        _tmpLx = _cursor.getInt(_cursorIndexOfLx);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNotice;
        if (_cursor.isNull(_cursorIndexOfNotice)) {
          _tmpNotice = null;
        } else {
          _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
        }
        final int _tmpNum;
        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        final long _tmpQzuid;
        _tmpQzuid = _cursor.getLong(_cursorIndexOfQzuid);
        final int _tmpStopsend;
        _tmpStopsend = _cursor.getInt(_cursorIndexOfStopsend);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpUptime;
        _tmpUptime = _cursor.getLong(_cursorIndexOfUptime);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpUnReadNum;
        _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
        final String _tmpBya;
        if (_cursor.isNull(_cursorIndexOfBya)) {
          _tmpBya = null;
        } else {
          _tmpBya = _cursor.getString(_cursorIndexOfBya);
        }
        final String _tmpByb;
        if (_cursor.isNull(_cursorIndexOfByb)) {
          _tmpByb = null;
        } else {
          _tmpByb = _cursor.getString(_cursorIndexOfByb);
        }
        final int _tmpByc;
        _tmpByc = _cursor.getInt(_cursorIndexOfByc);
        final int _tmpByd;
        _tmpByd = _cursor.getInt(_cursorIndexOfByd);
        final String _tmpBye;
        if (_cursor.isNull(_cursorIndexOfBye)) {
          _tmpBye = null;
        } else {
          _tmpBye = _cursor.getString(_cursorIndexOfBye);
        }
        final String _tmpByf;
        if (_cursor.isNull(_cursorIndexOfByf)) {
          _tmpByf = null;
        } else {
          _tmpByf = _cursor.getString(_cursorIndexOfByf);
        }
        final int _tmpZd;
        _tmpZd = _cursor.getInt(_cursorIndexOfZd);
        _item = new MessageModel(_tmpId,_tmpAddtime,_tmpAppvip,_tmpHeadimg,_tmpLtshow,_tmpLx,_tmpName,_tmpNotice,_tmpNum,_tmpQzuid,_tmpStopsend,_tmpText,_tmpType,_tmpUptime,_tmpUid,_tmpUserId,_tmpUnReadNum,_tmpBya,_tmpByb,_tmpByc,_tmpByd,_tmpBye,_tmpByf,_tmpZd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows that match both userId and id as a list; the list is empty when the id does
  // not exist or belongs to another user.
  @Override
  public List<MessageModel> querySyncByRid(final long userId, final long rId) {
    final String _sql = "select * from MessageModel where userId=? and id=?";
    // Two arguments are bound in placeholder order, userId at position 1 and rId at position 2;
    // swapping them would look up an unrelated row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final int _cursorIndexOfAppvip = CursorUtil.getColumnIndexOrThrow(_cursor, "appvip");
      final int _cursorIndexOfHeadimg = CursorUtil.getColumnIndexOrThrow(_cursor, "headimg");
      final int _cursorIndexOfLtshow = CursorUtil.getColumnIndexOrThrow(_cursor, "ltshow");
      final int _cursorIndexOfLx = CursorUtil.getColumnIndexOrThrow(_cursor, "lx");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfQzuid = CursorUtil.getColumnIndexOrThrow(_cursor, "qzuid");
      final int _cursorIndexOfStopsend = CursorUtil.getColumnIndexOrThrow(_cursor, "stopsend");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
      final int _cursorIndexOfBya = CursorUtil.getColumnIndexOrThrow(_cursor, "bya");
      final int _cursorIndexOfByb = CursorUtil.getColumnIndexOrThrow(_cursor, "byb");
      final int _cursorIndexOfByc = CursorUtil.getColumnIndexOrThrow(_cursor, "byc");
      final int _cursorIndexOfByd = CursorUtil.getColumnIndexOrThrow(_cursor, "byd");
      final int _cursorIndexOfBye = CursorUtil.getColumnIndexOrThrow(_cursor, "bye");
      final int _cursorIndexOfByf = CursorUtil.getColumnIndexOrThrow(_cursor, "byf");
      final int _cursorIndexOfZd = CursorUtil.getColumnIndexOrThrow(_cursor, "zd");
      final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageModel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpAddtime;
        _tmpAddtime = _cursor.getLong(_cursorIndexOfAddtime);
        final int _tmpAppvip;
        _tmpAppvip = _cursor.getInt(_cursorIndexOfAppvip);
        final String _tmpHeadimg;
        if (_cursor.isNull(_cursorIndexOfHeadimg)) {
          _tmpHeadimg = null;
        } else {
          _tmpHeadimg = _cursor.getString(_cursorIndexOfHeadimg);
        }
        final int _tmpLtshow;
        _tmpLtshow = _cursor.getInt(_cursorIndexOfLtshow);
        final int _tmpLx;
        _tmpLx = _cursor.getInt(_cursorIndexOfLx);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNotice;
        if (_cursor.isNull(_cursorIndexOfNotice)) {
          _tmpNotice = null;
        } else {
          _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
        }
        final int _tmpNum;
        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        final long _tmpQzuid;
        _tmpQzuid = _cursor.getLong(_cursorIndexOfQzuid);
        final int _tmpStopsend;
        _tmpStopsend = _cursor.getInt(_cursorIndexOfStopsend);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpUptime;
        _tmpUptime = _cursor.getLong(_cursorIndexOfUptime);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpUnReadNum;
        _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
        final String _tmpBya;
        if (_cursor.isNull(_cursorIndexOfBya)) {
          _tmpBya = null;
        } else {
          _tmpBya = _cursor.getString(_cursorIndexOfBya);
        }
        final String _tmpByb;
        if (_cursor.isNull(_cursorIndexOfByb)) {
          _tmpByb = null;
        } else {
          _tmpByb = _cursor.getString(_cursorIndexOfByb);
        }
        final int _tmpByc;
        _tmpByc = _cursor.getInt(_cursorIndexOfByc);
        final int _tmpByd;
        _tmpByd = _cursor.getInt(_cursorIndexOfByd);
        final String _tmpBye;
        if (_cursor.isNull(_cursorIndexOfBye)) {
          _tmpBye = null;
        } else {
          _tmpBye = _cursor.getString(_cursorIndexOfBye);
        }
        final String _tmpByf;
        if (_cursor.isNull(_cursorIndexOfByf)) {
          _tmpByf = null;
        } else {
          _tmpByf = _cursor.getString(_cursorIndexOfByf);
        }
        final int _tmpZd;
        _tmpZd = _cursor.getInt(_cursorIndexOfZd);
        _item = new MessageModel(_tmpId,_tmpAddtime,_tmpAppvip,_tmpHeadimg,_tmpLtshow,_tmpLx,_tmpName,_tmpNotice,_tmpNum,_tmpQzuid,_tmpStopsend,_tmpText,_tmpType,_tmpUptime,_tmpUid,_tmpUserId,_tmpUnReadNum,_tmpBya,_tmpByb,_tmpByc,_tmpByd,_tmpBye,_tmpByf,_tmpZd);
        _result.add(_item);
      }
      // The list may be empty, so a caller that expects one row must check its size before reading
      // the first element.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a long, int or String that the cursor and
  // statements read and bind directly, with no type converter involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
