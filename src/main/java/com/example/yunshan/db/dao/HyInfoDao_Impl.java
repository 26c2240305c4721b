/*
 * Stores, deletes and looks up HyInfoModel rows in a Room database, implementing HyInfoDao. The
 * constructor builds every write helper once: an insertion adapter that writes all twenty columns
 * with INSERT OR REPLACE, a deletion adapter keyed on id, and two shared DELETE statements that
 * filter by userId or by hyid plus userId. Each write method wraps its work in its own
 * transaction, and it only commits when setTransactionSuccessful is reached before endTransaction.
 * The two query methods bind into a pooled RoomSQLiteQuery, map each cursor row into a new
 * HyInfoModel, and close the cursor and release the query in a finally block. Every method first
 * asserts it is not running inside a suspending transaction.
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

import com.example.yunshan.model.HyInfoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one RoomDatabase and reuses the adapters and statements built in the constructor for every
 * call, so one instance serves all operations on that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HyInfoDao_Impl implements HyInfoDao {
  // Database that runs every statement and owns each beginTransaction/endTransaction pair used
  // below.
  private final RoomDatabase __db;

  // Upserts rows, so a row whose key already exists is replaced rather than raising a constraint
  // error.
  private final EntityInsertionAdapter<HyInfoModel> __insertionAdapterOfHyInfoModel;

  // Deletes by the id column alone; all other fields of the passed model are ignored.
  private final EntityDeletionOrUpdateAdapter<HyInfoModel> __deletionAdapterOfHyInfoModel;

  // Reusable statement behind deleteAll(userId); acquire hands out the compiled statement and
  // release returns it for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement behind deleteAll(hyid, userId), kept separate because its SQL and parameter
  // count differ.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  public HyInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHyInfoModel = new EntityInsertionAdapter<HyInfoModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter indexes 1 to 20 used in bind. nullif(?, 0)
        // turns an id of 0 into NULL, so an unsaved model with id 0 is written without an explicit
        // id value.
        return "INSERT OR REPLACE INTO `HyInfoModel` (`id`,`addtime`,`appvip`,`headimg`,`name`,`rid`,`type`,`uid`,`chr`,`other`,`hyid`,`shopvip`,`uptime`,`num`,`istj`,`status`,`sqtime`,`perm`,`stopsed`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HyInfoModel value) {
        // Example: a new model with id 0 is bound as 0 here, and nullif in the SQL turns that into
        // NULL. An existing model with id 12 is bound as 12 and replaces the stored row.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAddtime());
        stmt.bindLong(3, value.getAppvip());
        // String fields may be null and get an explicit bindNull, because bindString on Android
        // statements rejects a null value.
        if (value.getHeadimg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeadimg());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getRid());
        stmt.bindLong(7, value.getType());
        stmt.bindLong(8, value.getUid());
        if (value.getChr() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChr());
        }
        if (value.getOther() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOther());
        }
        stmt.bindLong(11, value.getHyid());
        stmt.bindLong(12, value.getShopvip());
        stmt.bindLong(13, value.getUptime());
        stmt.bindLong(14, value.getNum());
        stmt.bindLong(15, value.getIstj());
        stmt.bindLong(16, value.getStatus());
        stmt.bindLong(17, value.getSqtime());
        stmt.bindLong(18, value.getPerm());
        // The getStopsend value goes into the column spelled stopsed. The read side at querySync
        // and querySyncById uses the same spelling, so both must change together.
        stmt.bindLong(19, value.getStopsend());
        stmt.bindLong(20, value.getUserId());
      }
    };
    this.__deletionAdapterOfHyInfoModel = new EntityDeletionOrUpdateAdapter<HyInfoModel>(__db) {
      @Override
      public String createQuery() {
        // Matches one row by id. A model whose id is not stored deletes nothing and raises no
        // error.
        return "DELETE FROM `HyInfoModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HyInfoModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from HyInfoModel where userId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is hyid then userId, and deleteAll(hyid, userId) binds its
        // arguments in exactly that order.
        final String _query = "delete from HyInfoModel where hyid =? and userId =?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<HyInfoModel> hyInfoModels) {
    // Inserts the whole list in one transaction. If any row throws, endTransaction runs without
    // the success flag and none of the rows are kept. An empty list commits with no change.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHyInfoModel.insert(hyInfoModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final HyInfoModel hyInfoModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHyInfoModel.insert(hyInfoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HyInfoModel hyInfoModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHyInfoModel.handle(hyInfoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final long userId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. It is released in the
    // finally block after endTransaction, so it goes back for reuse even when the delete throws.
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

  @Override
  public void deleteAll(final long hyid, final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, hyid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  @Override
  public List<HyInfoModel> querySync(final long userId, final String nameKeywords) {
    // The keyword is wrapped as '%' || ? || '%', so "ab" becomes the pattern %ab%. A % or _ inside
    // the keyword also acts as a wildcard. An empty keyword gives %%, which matches every non-null
    // name. A null keyword makes the whole pattern NULL, so no row matches.
    final String _sql = "select * from HyInfoModel where uid=? and name like  '%' || ? || '%'";
    // The 2 is the number of bind arguments the pooled query must hold.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (nameKeywords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameKeywords);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the live cursor rather than a copied one, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop. getColumnIndexOrThrow fails fast if
      // the table lacks any expected column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final int _cursorIndexOfAppvip = CursorUtil.getColumnIndexOrThrow(_cursor, "appvip");
      final int _cursorIndexOfHeadimg = CursorUtil.getColumnIndexOrThrow(_cursor, "headimg");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfChr = CursorUtil.getColumnIndexOrThrow(_cursor, "chr");
      final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
      final int _cursorIndexOfHyid = CursorUtil.getColumnIndexOrThrow(_cursor, "hyid");
      final int _cursorIndexOfShopvip = CursorUtil.getColumnIndexOrThrow(_cursor, "shopvip");
      final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfIstj = CursorUtil.getColumnIndexOrThrow(_cursor, "istj");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSqtime = CursorUtil.getColumnIndexOrThrow(_cursor, "sqtime");
      final int _cursorIndexOfPerm = CursorUtil.getColumnIndexOrThrow(_cursor, "perm");
      final int _cursorIndexOfStopsend = CursorUtil.getColumnIndexOrThrow(_cursor, "stopsed");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // Presizes the list to the row count. An empty result returns an empty list, never null.
      final List<HyInfoModel> _result = new ArrayList<HyInfoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HyInfoModel _item;
        final int _tmpId;
        // id is read as an int, although the insertion adapter binds it with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpAddtime;
        _tmpAddtime = _cursor.getLong(_cursorIndexOfAddtime);
        final int _tmpAppvip;
        _tmpAppvip = _cursor.getInt(_cursorIndexOfAppvip);
        final String _tmpHeadimg;
        // Only the four text columns are checked for NULL. The numeric columns are read directly
        // with getInt or getLong.
        if (_cursor.isNull(_cursorIndexOfHeadimg)) {
          _tmpHeadimg = null;
        } else {
          _tmpHeadimg = _cursor.getString(_cursorIndexOfHeadimg);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpRid;
        _tmpRid = _cursor.getLong(_cursorIndexOfRid);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpChr;
        if (_cursor.isNull(_cursorIndexOfChr)) {
          _tmpChr = null;
        } else {
          _tmpChr = _cursor.getString(_cursorIndexOfChr);
        }
        final String _tmpOther;
        if (_cursor.isNull(_cursorIndexOfOther)) {
          _tmpOther = null;
        } else {
          _tmpOther = _cursor.getString(_cursorIndexOfOther);
        }
        final long _tmpHyid;
        _tmpHyid = _cursor.getLong(_cursorIndexOfHyid);
        final int _tmpShopvip;
        _tmpShopvip = _cursor.getInt(_cursorIndexOfShopvip);
        final long _tmpUptime;
        _tmpUptime = _cursor.getLong(_cursorIndexOfUptime);
        final int _tmpNum;
        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        final int _tmpIstj;
        _tmpIstj = _cursor.getInt(_cursorIndexOfIstj);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final long _tmpSqtime;
        _tmpSqtime = _cursor.getLong(_cursorIndexOfSqtime);
        final int _tmpPerm;
        _tmpPerm = _cursor.getInt(_cursorIndexOfPerm);
        final int _tmpStopsend;
        _tmpStopsend = _cursor.getInt(_cursorIndexOfStopsend);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        // The argument order must match HyInfoModel's twenty-argument constructor, so reordering
        // fields there requires the same change here and at the matching line in querySyncById.
        _item = new HyInfoModel(_tmpId,_tmpAddtime,_tmpAppvip,_tmpHeadimg,_tmpName,_tmpRid,_tmpType,_tmpUid,_tmpChr,_tmpOther,_tmpHyid,_tmpShopvip,_tmpUptime,_tmpNum,_tmpIstj,_tmpStatus,_tmpSqtime,_tmpPerm,_tmpStopsend,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if column lookup or mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HyInfoModel> querySyncById(final long userId, final String id) {
    final String _sql = "select * from HyInfoModel where uid=? and hyid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Checked after binding but before the query runs, in the same order as querySync.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup and row mapping repeat querySync exactly, so any schema change must be
      // applied to both methods.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final int _cursorIndexOfAppvip = CursorUtil.getColumnIndexOrThrow(_cursor, "appvip");
      final int _cursorIndexOfHeadimg = CursorUtil.getColumnIndexOrThrow(_cursor, "headimg");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfChr = CursorUtil.getColumnIndexOrThrow(_cursor, "chr");
      final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
      final int _cursorIndexOfHyid = CursorUtil.getColumnIndexOrThrow(_cursor, "hyid");
      final int _cursorIndexOfShopvip = CursorUtil.getColumnIndexOrThrow(_cursor, "shopvip");
      final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfIstj = CursorUtil.getColumnIndexOrThrow(_cursor, "istj");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSqtime = CursorUtil.getColumnIndexOrThrow(_cursor, "sqtime");
      final int _cursorIndexOfPerm = CursorUtil.getColumnIndexOrThrow(_cursor, "perm");
      final int _cursorIndexOfStopsend = CursorUtil.getColumnIndexOrThrow(_cursor, "stopsed");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<HyInfoModel> _result = new ArrayList<HyInfoModel>(_cursor.getCount());
      // Builds one HyInfoModel per matching row. With no matches, the loop body never runs and the
      // empty presized list is returned.
      while(_cursor.moveToNext()) {
        final HyInfoModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpRid;
        _tmpRid = _cursor.getLong(_cursorIndexOfRid);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpChr;
        if (_cursor.isNull(_cursorIndexOfChr)) {
          _tmpChr = null;
        } else {
          _tmpChr = _cursor.getString(_cursorIndexOfChr);
        }
        final String _tmpOther;
        if (_cursor.isNull(_cursorIndexOfOther)) {
          _tmpOther = null;
        } else {
          _tmpOther = _cursor.getString(_cursorIndexOfOther);
        }
        final long _tmpHyid;
        _tmpHyid = _cursor.getLong(_cursorIndexOfHyid);
        final int _tmpShopvip;
        _tmpShopvip = _cursor.getInt(_cursorIndexOfShopvip);
        final long _tmpUptime;
        _tmpUptime = _cursor.getLong(_cursorIndexOfUptime);
        final int _tmpNum;
        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        final int _tmpIstj;
        _tmpIstj = _cursor.getInt(_cursorIndexOfIstj);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final long _tmpSqtime;
        _tmpSqtime = _cursor.getLong(_cursorIndexOfSqtime);
        final int _tmpPerm;
        _tmpPerm = _cursor.getInt(_cursorIndexOfPerm);
        final int _tmpStopsend;
        _tmpStopsend = _cursor.getInt(_cursorIndexOfStopsend);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item = new HyInfoModel(_tmpId,_tmpAddtime,_tmpAppvip,_tmpHeadimg,_tmpName,_tmpRid,_tmpType,_tmpUid,_tmpChr,_tmpOther,_tmpHyid,_tmpShopvip,_tmpUptime,_tmpNum,_tmpIstj,_tmpStatus,_tmpSqtime,_tmpPerm,_tmpStopsend,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as querySync: the cursor is closed and the query is returned to the pool in
      // all cases.
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list means no type converters are needed, since every column maps to a primitive or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
