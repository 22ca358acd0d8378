/*
 * Implements UserDao over the users table with Room. The insert adapter and the delete statement
 * are built once in the constructor and reused. Each getByChat call acquires and releases its own
 * query.
 */
package app.binding.main.data.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.soltetix.prank.data.model.User;
import java.util.ArrayList;
import java.util.List;

public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByChat;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so the database chooses the key. OR REPLACE makes
        // a clash on a unique key replace the old row.
        return "INSERT OR REPLACE INTO `users` (`chatId`,`avatarPath`,`name`,`isOnline`,`seen`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getChatId());
        // Nulls need bindNull, since bindString does not accept null.
        if (value.getAvatarPath() == null) stmt.bindNull(2); else stmt.bindString(2, value.getAvatarPath());
        if (value.getName() == null) stmt.bindNull(3); else stmt.bindString(3, value.getName());
        // Booleans go in as 1 or 0, and getByChat reads any nonzero value back as true.
        stmt.bindLong(4, value.isOnline() ? 1 : 0);
        stmt.bindLong(5, value.getSeen() ? 1 : 0);
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM users WHERE chatId = ?";
      }
    };
  }

  @Override
  public long insert(User user) {
    return __insertionAdapterOfUser.insertAndReturnId(user);
  }

  @Override
  public void deleteByChat(long chatId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChat.acquire();
    _stmt.bindLong(1, chatId);
    try {
      _stmt.executeUpdateDelete();
    } finally {
      // Releasing in finally returns the shared statement even if the delete throws.
      __preparedStmtOfDeleteByChat.release(_stmt);
    }
  }

  @Override
  public List<User> getByChat(long chatId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE chatId = ? ORDER BY id", 1);
    _statement.bindLong(1, chatId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<User> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // setSeen below replaces the last constructor argument. chatId comes from the parameter,
        // which equals the column because of the WHERE clause. A row with id 3, isOnline 1 and
        // seen 0 gives id 3, online true and seen false.
        final User _item = new User(
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "avatarPath")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline")) != 0,
            true);
        _item.setChatId(chatId);
        _item.setSeen(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "seen")) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally stops both from leaking when a row
      // fails to read.
      _cursor.close();
      _statement.release();
    }
  }
}
