/*
 * Implements MessageDao with Room on the messages table. Insert, update and delete use adapters
 * built in the constructor, with insert and update sharing bindMessage so parameters 1 to 11 match
 * both column lists, and deleteByChat runs a shared prepared statement. getByChat and getLast both
 * go through query, which binds the chat id, maps rows to MessageModel and frees the cursor and
 * statement in finally.
 */
package app.binding.main.data.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.soltetix.prank.data.model.MessageModel;
import java.util.ArrayList;
import java.util.List;

public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageModel> __insertionAdapterOfMessageModel;

  private final EntityDeletionOrUpdateAdapter<MessageModel> __updateAdapterOfMessageModel;

  private final EntityDeletionOrUpdateAdapter<MessageModel> __deletionAdapterOfMessageModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByChat;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) stores an id of 0 as NULL so the row can receive a generated id; OR REPLACE
    // deletes a conflicting row before writing.
    this.__insertionAdapterOfMessageModel = new EntityInsertionAdapter<MessageModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `messages` (`chatId`,`type`,`time`,`senderId`,`status`,`content`,`extra`,`timeFormat`,`direction`,`removed`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModel value) {
        bindMessage(stmt, value);
      }
    };
    // Twelve parameters: the eleven column values, then the id for the WHERE clause; OR ABORT
    // fails the statement on a constraint conflict rather than replacing.
    this.__updateAdapterOfMessageModel = new EntityDeletionOrUpdateAdapter<MessageModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `messages` SET `chatId` = ?,`type` = ?,`time` = ?,`senderId` = ?,`status` = ?,`content` = ?,`extra` = ?,`timeFormat` = ?,`direction` = ?,`removed` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModel value) {
        bindMessage(stmt, value);
        // Binding the same id at 11 and 12 leaves the key unchanged: a message with id 30 binds 30
        // twice.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__deletionAdapterOfMessageModel = new EntityDeletionOrUpdateAdapter<MessageModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `messages` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM messages WHERE chatId = ?";
      }
    };
  }

  /**
   * Parameter order must follow the column lists of both the insert and update SQL. content and
   * extra become NULL when absent, and removed is stored as 1 or 0 and read back with != 0.
   */
  private static void bindMessage(SupportSQLiteStatement stmt, MessageModel value) {
    stmt.bindLong(1, value.getChatId());
    stmt.bindLong(2, value.getType());
    stmt.bindLong(3, value.getTime());
    stmt.bindLong(4, value.getSenderId());
    stmt.bindLong(5, value.getStatus());
    if (value.getContent() == null) stmt.bindNull(6); else stmt.bindString(6, value.getContent());
    if (value.getExtra() == null) stmt.bindNull(7); else stmt.bindString(7, value.getExtra());
    stmt.bindLong(8, value.getTimeFormat());
    stmt.bindLong(9, value.getDirection());
    stmt.bindLong(10, value.getRemoved() ? 1 : 0);
    stmt.bindLong(11, value.getId());
  }

  @Override
  public long insert(MessageModel message) {
    // Not wrapped in an explicit transaction; the adapter returns the row id of the row written.
    return __insertionAdapterOfMessageModel.insertAndReturnId(message);
  }

  @Override
  public void update(MessageModel message) {
    // Matches by id; a message whose id has no row changes nothing.
    __updateAdapterOfMessageModel.handle(message);
  }

  @Override
  public void delete(MessageModel message) {
    __deletionAdapterOfMessageModel.handle(message);
  }

  @Override
  public void deleteByChat(long chatId) {
    // Removes every message of the chat in one statement, releasing the shared statement in
    // finally even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChat.acquire();
    _stmt.bindLong(1, chatId);
    try {
      _stmt.executeUpdateDelete();
    } finally {
      __preparedStmtOfDeleteByChat.release(_stmt);
    }
  }

  @Override
  public List<MessageModel> getByChat(long chatId) {
    // Oldest first, id breaking ties: times 50, 20, 50 with ids 8, 3, 6 return ids 3, 6, 8.
    return query("SELECT * FROM messages WHERE chatId = ? ORDER BY time, id", chatId);
  }

  @Override
  public MessageModel getLast(long chatId) {
    // Reverse of getByChat cut to one row, so the latest time and, among equal times, the highest
    // id; null for a chat with no messages.
    List<MessageModel> _list = query("SELECT * FROM messages WHERE chatId = ? ORDER BY time DESC, id DESC LIMIT 1", chatId);
    return _list.isEmpty() ? null : _list.get(0);
  }

  private List<MessageModel> query(String sql, long chatId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindLong(1, chatId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageModel> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The constructor receives ten columns, with removed turned back into a boolean by != 0;
        // id is set afterward with setId.
        final MessageModel _item = new MessageModel(
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "chatId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "type")),
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "time")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "senderId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "status")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "content")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "extra")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "timeFormat")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "direction")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "removed")) != 0);
        _item.setId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
