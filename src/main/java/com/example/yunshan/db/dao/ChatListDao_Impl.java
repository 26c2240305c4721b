/*
 * Saves, deletes and reads ChatListModel rows through Room on the RoomDatabase passed to the
 * constructor. The constructor builds four statement holders over that one database: an
 * insert-or-replace adapter, a delete-by-id adapter and two reusable delete statements. Each write
 * method runs its statement inside a begin/commit/end transaction. The two query methods turn
 * every cursor row back into a ChatListModel by looking up columns by name. Every method is
 * blocking and first asserts that it is not running inside a suspending transaction.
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

import com.example.yunshan.model.ChatListModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ChatListDao. All state is final and set once in the constructor, so the helpers below
 * are reused across calls rather than rebuilt per call.
 */
public final class ChatListDao_Impl implements ChatListDao {
  /**
   * The single database shared by both adapters, both shared statements and the queries, so all of
   * them join the same transactions.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole ChatListModel rows with INSERT OR REPLACE, so a row that clashes on a key
   * replaces the stored row instead of failing the insert.
   */
  private final EntityInsertionAdapter<ChatListModel> __insertionAdapterOfChatListModel;

  /**
   * Deletes by primary key only; the other fields of the model passed in play no part in which row
   * is removed.
   */
  private final EntityDeletionOrUpdateAdapter<ChatListModel> __deletionAdapterOfChatListModel;

  /**
   * Compiled once and handed out by acquire(); every acquire must be matched by release() so the
   * statement can be reused by the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Two-parameter counterpart of the statement above, filtering on both rid and userId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  public ChatListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatListModel = new EntityInsertionAdapter<ChatListModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign a fresh key when id is
        // an integer primary key. For example, id 0 is stored under a new key, while id 42
        // overwrites an existing row 42.
        return "INSERT OR REPLACE INTO `ChatListModel` (`id`,`addtime`,`appvip`,`gid`,`headimg`,`img`,`isqz`,`isview`,`link`,`name`,`price`,`rid`,`text`,`type`,`uid`,`bya`,`byb`,`byc`,`byd`,`bye`,`byf`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatListModel value) {
        // Parameter indexes 1 to 22 must follow the column order in the INSERT text exactly.
        // Primitive getters are bound directly; each String field is checked first.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAddtime());
        stmt.bindLong(3, value.getAppvip());
        stmt.bindLong(4, value.getGid());
        // Each nullable String is bound as SQL NULL explicitly, because bindString does not accept
        // a null value.
        if (value.getHeadimg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeadimg());
        }
        if (value.getImg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImg());
        }
        stmt.bindLong(7, value.getIsqz());
        stmt.bindLong(8, value.getIsview());
        if (value.getLink() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLink());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrice());
        }
        stmt.bindLong(12, value.getRid());
        if (value.getText() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getText());
        }
        stmt.bindLong(14, value.getType());
        stmt.bindLong(15, value.getUid());
        if (value.getBya() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBya());
        }
        if (value.getByb() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getByb());
        }
        stmt.bindLong(18, value.getByc());
        stmt.bindLong(19, value.getByd());
        if (value.getBye() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBye());
        }
        if (value.getByf() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getByf());
        }
        // userId is the 22nd and last column, matching the final placeholder in the query.
        stmt.bindLong(22, value.getUserId());
      }
    };
    this.__deletionAdapterOfChatListModel = new EntityDeletionOrUpdateAdapter<ChatListModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id placeholder is bound, so a model whose id matches no stored row deletes
        // nothing and raises no error.
        return "DELETE FROM `ChatListModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatListModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every chat-list row owned by one userId; for example, deleteAll(7) clears all
        // rows whose userId is 7, whatever their rid.
        final String _query = "delete from ChatListModel where userId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrows the delete to a single rid within one user; rows of the same rid owned by other
        // users stay.
        final String _query = "delete from ChatListModel where rid=? and userId =?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ChatListModel> models) {
    // The whole list goes in under one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch. An empty list commits an empty
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the insert once for each model, in list order; with REPLACE, a later
      // model with the same id wins over an earlier one.
      __insertionAdapterOfChatListModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is closed, committed or rolled back,
      // even when the insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ChatListModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction wrapping as insertAll, for a single model.
      __insertionAdapterOfChatListModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChatListModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of deleted rows, but that count is discarded here, so callers
      // cannot tell a miss from a hit.
      __deletionAdapterOfChatListModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final long userId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens. It is released only after
    // endTransaction, so it is not handed to another caller while still executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // The affected-row count from executeUpdateDelete is ignored; deleting for a userId with no
      // rows simply commits with nothing removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAll(final long roomId, final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, roomId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally after endTransaction, so a failed delete still returns the
      // statement for reuse.
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  @Override
  public List<ChatListModel> querySync(final long roomId) {
    // Returns only rows whose rid equals roomId, oldest addtime first; rows sharing an addtime
    // have no guaranteed relative order.
    final String _sql = "select * from ChatListModel where rid=? order by addtime asc";
    // Takes a pooled query object sized for one bound argument; it is returned to the pool by
    // release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    __db.assertNotSuspendingTransaction();
    // Reads are not wrapped in a transaction here; the cursor reflects the table at the time the
    // query runs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the row loop. getColumnIndexOrThrow
      // throws if the table lacks any expected column, so the schema must contain all 22 names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final int _cursorIndexOfAppvip = CursorUtil.getColumnIndexOrThrow(_cursor, "appvip");
      final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "gid");
      final int _cursorIndexOfHeadimg = CursorUtil.getColumnIndexOrThrow(_cursor, "headimg");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfIsqz = CursorUtil.getColumnIndexOrThrow(_cursor, "isqz");
      final int _cursorIndexOfIsview = CursorUtil.getColumnIndexOrThrow(_cursor, "isview");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfBya = CursorUtil.getColumnIndexOrThrow(_cursor, "bya");
      final int _cursorIndexOfByb = CursorUtil.getColumnIndexOrThrow(_cursor, "byb");
      final int _cursorIndexOfByc = CursorUtil.getColumnIndexOrThrow(_cursor, "byc");
      final int _cursorIndexOfByd = CursorUtil.getColumnIndexOrThrow(_cursor, "byd");
      final int _cursorIndexOfBye = CursorUtil.getColumnIndexOrThrow(_cursor, "bye");
      final int _cursorIndexOfByf = CursorUtil.getColumnIndexOrThrow(_cursor, "byf");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // Capacity is preset from the row count. No match yields an empty list, never null.
      final List<ChatListModel> _result = new ArrayList<ChatListModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatListModel _item;
        final long _tmpId;
        // Integer columns are read with getLong or getInt without a null check, so a NULL stored
        // there comes back as 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpAddtime;
        _tmpAddtime = _cursor.getLong(_cursorIndexOfAddtime);
        final int _tmpAppvip;
        _tmpAppvip = _cursor.getInt(_cursorIndexOfAppvip);
        final int _tmpGid;
        _tmpGid = _cursor.getInt(_cursorIndexOfGid);
        final String _tmpHeadimg;
        // Text columns are tested with isNull first, so a NULL column yields a null field instead
        // of a value.
        if (_cursor.isNull(_cursorIndexOfHeadimg)) {
          _tmpHeadimg = null;
        } else {
          _tmpHeadimg = _cursor.getString(_cursorIndexOfHeadimg);
        }
        final String _tmpImg;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _cursor.getString(_cursorIndexOfImg);
        }
        final int _tmpIsqz;
        _tmpIsqz = _cursor.getInt(_cursorIndexOfIsqz);
        final int _tmpIsview;
        _tmpIsview = _cursor.getInt(_cursorIndexOfIsview);
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final long _tmpRid;
        _tmpRid = _cursor.getLong(_cursorIndexOfRid);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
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
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        // Arguments are positional and must stay in the same order as the ChatListModel
        // constructor parameters; swapping two of the same type would compile but store values in
        // the wrong fields.
        _item = new ChatListModel(_tmpId,_tmpAddtime,_tmpAppvip,_tmpGid,_tmpHeadimg,_tmpImg,_tmpIsqz,_tmpIsview,_tmpLink,_tmpName,_tmpPrice,_tmpRid,_tmpText,_tmpType,_tmpUid,_tmpBya,_tmpByb,_tmpByc,_tmpByd,_tmpBye,_tmpByf,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen in finally, so
      // an exception while mapping rows still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatListModel> queryAllSync() {
    // Same mapping as querySync but without a filter: every row for every rid and userId, ordered
    // by addtime ascending.
    final String _sql = "select * from ChatListModel  order by addtime asc";
    // Acquired with zero arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened the same way as in querySync, so the same column checks and NULL
    // handling apply to every row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final int _cursorIndexOfAppvip = CursorUtil.getColumnIndexOrThrow(_cursor, "appvip");
      final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "gid");
      final int _cursorIndexOfHeadimg = CursorUtil.getColumnIndexOrThrow(_cursor, "headimg");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfIsqz = CursorUtil.getColumnIndexOrThrow(_cursor, "isqz");
      final int _cursorIndexOfIsview = CursorUtil.getColumnIndexOrThrow(_cursor, "isview");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfBya = CursorUtil.getColumnIndexOrThrow(_cursor, "bya");
      final int _cursorIndexOfByb = CursorUtil.getColumnIndexOrThrow(_cursor, "byb");
      final int _cursorIndexOfByc = CursorUtil.getColumnIndexOrThrow(_cursor, "byc");
      final int _cursorIndexOfByd = CursorUtil.getColumnIndexOrThrow(_cursor, "byd");
      final int _cursorIndexOfBye = CursorUtil.getColumnIndexOrThrow(_cursor, "bye");
      final int _cursorIndexOfByf = CursorUtil.getColumnIndexOrThrow(_cursor, "byf");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<ChatListModel> _result = new ArrayList<ChatListModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatListModel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpAddtime;
        _tmpAddtime = _cursor.getLong(_cursorIndexOfAddtime);
        final int _tmpAppvip;
        _tmpAppvip = _cursor.getInt(_cursorIndexOfAppvip);
        final int _tmpGid;
        _tmpGid = _cursor.getInt(_cursorIndexOfGid);
        final String _tmpHeadimg;
        if (_cursor.isNull(_cursorIndexOfHeadimg)) {
          _tmpHeadimg = null;
        } else {
          _tmpHeadimg = _cursor.getString(_cursorIndexOfHeadimg);
        }
        final String _tmpImg;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _cursor.getString(_cursorIndexOfImg);
        }
        final int _tmpIsqz;
        _tmpIsqz = _cursor.getInt(_cursorIndexOfIsqz);
        final int _tmpIsview;
        _tmpIsview = _cursor.getInt(_cursorIndexOfIsview);
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final long _tmpRid;
        _tmpRid = _cursor.getLong(_cursorIndexOfRid);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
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
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        // Builds each model with the same positional constructor order as querySync; a change to
        // ChatListModel's constructor must be mirrored in both places.
        _item = new ChatListModel(_tmpId,_tmpAddtime,_tmpAppvip,_tmpGid,_tmpHeadimg,_tmpImg,_tmpIsqz,_tmpIsview,_tmpLink,_tmpName,_tmpPrice,_tmpRid,_tmpText,_tmpType,_tmpUid,_tmpBya,_tmpByb,_tmpByc,_tmpByd,_tmpBye,_tmpByf,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releases the pooled query even if building any model throws.
      _statement.release();
    }
  }

  /**
   * This DAO needs no Room type converters, since every column maps straight to a long, int or
   * String field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
