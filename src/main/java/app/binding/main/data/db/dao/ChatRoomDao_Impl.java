/*
 * Implements ChatRoomDao with Room on the auto_bots table, where chatId ties each row to a chat.
 * Inserts go through one adapter, deleteByChat reuses a shared prepared statement, and both reads
 * funnel through query, which binds the chat id, maps rows to AutoBotModel and then frees the
 * cursor and statement.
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
import com.soltetix.prank.data.model.AutoBotModel;
import java.util.ArrayList;
import java.util.List;

public final class ChatRoomDao_Impl implements ChatRoomDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AutoBotModel> __insertionAdapterOfAutoBotModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByChat;

  public ChatRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) writes an id of 0 as NULL so a new row can get a generated id; OR REPLACE
    // overwrites a row that clashes on a unique column.
    this.__insertionAdapterOfAutoBotModel = new EntityInsertionAdapter<AutoBotModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `auto_bots` (`chatId`,`type`,`time`,`senderId`,`content`,`extra`,`position`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AutoBotModel value) {
        stmt.bindLong(1, value.getChatId());
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getTime());
        stmt.bindLong(4, value.getSenderId());
        // content and extra may be null and are then stored as NULL; the numeric fields are bound
        // directly.
        if (value.getContent() == null) stmt.bindNull(5); else stmt.bindString(5, value.getContent());
        if (value.getExtra() == null) stmt.bindNull(6); else stmt.bindString(6, value.getExtra());
        stmt.bindLong(7, value.getPosition());
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM auto_bots WHERE chatId = ?";
      }
    };
  }

  /**
   * Unlike ChatDao_Impl.insert, no explicit transaction wraps this call.
   */
  @Override
  public long insert(AutoBotModel autoBot) {
    return __insertionAdapterOfAutoBotModel.insertAndReturnId(autoBot);
  }

  @Override
  public void deleteByChat(long chatId) {
    // The shared statement is bound to chatId and released in finally even if execution throws, so
    // Room can hand it out again; a chat with no rows deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChat.acquire();
    _stmt.bindLong(1, chatId);
    try {
      _stmt.executeUpdateDelete();
    } finally {
      __preparedStmtOfDeleteByChat.release(_stmt);
    }
  }

  @Override
  public List<AutoBotModel> getByChat(long chatId) {
    // Sorted by position, then id for equal positions: positions 2, 1, 1 with ids 5, 9, 4 return
    // ids 4, 9, 5.
    return query("SELECT * FROM auto_bots WHERE chatId = ? ORDER BY position, id", chatId);
  }

  @Override
  public AutoBotModel getFirst(long chatId) {
    // Same order as getByChat cut to one row; null when the chat has none.
    List<AutoBotModel> _list = query("SELECT * FROM auto_bots WHERE chatId = ? ORDER BY position, id LIMIT 1", chatId);
    return _list.isEmpty() ? null : _list.get(0);
  }

  private List<AutoBotModel> query(String sql, long chatId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindLong(1, chatId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AutoBotModel> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The constructor takes six columns; id and position are set afterward through setters.
        final AutoBotModel _item = new AutoBotModel(
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "chatId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "type")),
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "time")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "senderId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "content")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "extra")));
        _item.setId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        _item.setPosition(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "position")));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
