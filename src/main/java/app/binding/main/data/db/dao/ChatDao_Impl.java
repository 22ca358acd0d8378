/*
 * Implements ChatDao with Room on the chats table. Adapters built once in the constructor hold the
 * insert, update and delete SQL, and insert and update share bindChat so parameters 1 to 12 follow
 * one column order. Both reads pass a RoomSQLiteQuery to query, which maps cursor rows to
 * ChatModel objects and then frees the cursor and statement.
 */
package app.binding.main.data.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.soltetix.prank.data.model.ChatModel;
import java.util.ArrayList;
import java.util.List;

public final class ChatDao_Impl implements ChatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatModel> __insertionAdapterOfChatModel;

  private final EntityDeletionOrUpdateAdapter<ChatModel> __updateAdapterOfChatModel;

  private final EntityDeletionOrUpdateAdapter<ChatModel> __deletionAdapterOfChatModel;

  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE deletes any row that conflicts on a unique column before writing, and nullif(?,
    // 0) turns an id of 0 into NULL so an integer primary key gets a generated value: a new chat
    // with id 0 gets a fresh id, one with id 4 overwrites row 4.
    this.__insertionAdapterOfChatModel = new EntityInsertionAdapter<ChatModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chats` (`name`,`avatarPath`,`bio`,`groupName`,`lastActive`,`isGroup`,`isActive`,`isBlocked`,`isNotify`,`themeIndex`,`updatedTime`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatModel value) {
        bindChat(stmt, value);
      }
    };
    // Parameters 1 to 12 set every column, id included, and 13 picks the row; OR ABORT fails the
    // statement on a constraint conflict instead of replacing.
    this.__updateAdapterOfChatModel = new EntityDeletionOrUpdateAdapter<ChatModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `chats` SET `name` = ?,`avatarPath` = ?,`bio` = ?,`groupName` = ?,`lastActive` = ?,`isGroup` = ?,`isActive` = ?,`isBlocked` = ?,`isNotify` = ?,`themeIndex` = ?,`updatedTime` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatModel value) {
        bindChat(stmt, value);
        // Binding the same id at 12 and 13 keeps the key: a chat with id 9 binds 9 twice.
        stmt.bindLong(13, value.id);
      }
    };
    this.__deletionAdapterOfChatModel = new EntityDeletionOrUpdateAdapter<ChatModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chats` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatModel value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  /**
   * Order must match both column lists above. Only avatarPath is null-checked, so the other string
   * fields are expected to be non-null when saved.
   */
  private static void bindChat(SupportSQLiteStatement stmt, ChatModel value) {
    stmt.bindString(1, value.name);
    if (value.avatarPath == null) stmt.bindNull(2); else stmt.bindString(2, value.avatarPath);
    stmt.bindString(3, value.bio);
    stmt.bindString(4, value.groupName);
    stmt.bindString(5, value.lastActive);
    // Booleans are stored as 1 or 0 and read back in query with != 0.
    stmt.bindLong(6, value.isGroup ? 1 : 0);
    stmt.bindLong(7, value.isActive ? 1 : 0);
    stmt.bindLong(8, value.isBlocked ? 1 : 0);
    stmt.bindLong(9, value.isNotify ? 1 : 0);
    stmt.bindLong(10, value.themeIndex);
    stmt.bindLong(11, value.updatedTime);
    stmt.bindLong(12, value.id);
  }

  @Override
  public long insert(ChatModel chat) {
    // The insert commits only if setTransactionSuccessful is reached; if insertAndReturnId throws,
    // endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfChatModel.insertAndReturnId(chat);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ChatModel chat) {
    // Matches by id alone; an id with no row changes nothing and raises no error.
    __updateAdapterOfChatModel.handle(chat);
  }

  @Override
  public void delete(ChatModel chat) {
    __deletionAdapterOfChatModel.handle(chat);
  }

  @Override
  public List<ChatModel> getAll() {
    // Newest updatedTime first, larger id breaking ties: rows (id 3, t 100), (id 7, t 100), (id 2,
    // t 200) return ids 2, 7, 3.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM chats ORDER BY updatedTime DESC, id DESC", 0));
  }

  @Override
  public ChatModel getById(long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chats WHERE id = ?", 1);
    _statement.bindLong(1, id);
    List<ChatModel> _list = query(_statement);
    // Returns null rather than throwing when no chat has this id.
    return _list.isEmpty() ? null : _list.get(0);
  }

  /**
   * Takes ownership of the statement: finally closes the cursor and releases the statement to
   * Room's pool, so callers must not reuse it. getColumnIndexOrThrow throws if a named column is
   * absent.
   */
  private List<ChatModel> query(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ChatModel> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatModel _item = new ChatModel();
        _item.id = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
        _item.name = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name"));
        _item.avatarPath = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "avatarPath"));
        _item.bio = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "bio"));
        _item.groupName = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "groupName"));
        _item.lastActive = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "lastActive"));
        _item.isGroup = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup")) != 0;
        _item.isActive = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isActive")) != 0;
        _item.isBlocked = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked")) != 0;
        _item.isNotify = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isNotify")) != 0;
        _item.themeIndex = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "themeIndex"));
        _item.updatedTime = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime"));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
