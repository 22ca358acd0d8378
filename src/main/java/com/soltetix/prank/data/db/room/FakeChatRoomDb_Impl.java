/*
 * Implements the Room database declared by FakeChatRoomDb. On first open it creates four tables,
 * hands out one lazily created object per DAO type, and points the InvalidationTracker at the same
 * table names. When the database opens, the callback stores the live handle in mDatabase, and the
 * tracker is then initialised on that connection. The static TABLES array is the one list used by
 * the tracker, by the drop step and by clearAllTables.
 */
package com.soltetix.prank.data.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.binding.main.data.db.dao.ChatDao;
import app.binding.main.data.db.dao.ChatDao_Impl;
import app.binding.main.data.db.dao.ChatRoomDao;
import app.binding.main.data.db.dao.ChatRoomDao_Impl;
import app.binding.main.data.db.dao.MessageDao;
import app.binding.main.data.db.dao.MessageDao_Impl;
import app.binding.main.data.db.dao.UserDao;
import app.binding.main.data.db.dao.UserDao_Impl;
import java.util.HashMap;

public final class FakeChatRoomDb_Impl extends FakeChatRoomDb {
  /**
   * Each DAO field starts null and is set at most once, under the lock on this. The field is
   * volatile so that a reference written inside the lock is seen by the unlocked null check in the
   * getter.
   */
  public volatile MessageDao messageDao;

  public volatile UserDao userDao;

  public volatile ChatDao chatDao;

  public volatile ChatRoomDao chatRoomDao;

  /**
   * The fast path returns the cached DAO without taking the lock. The second null check inside
   * synchronized stops two threads that both saw null from building two MessageDao_Impl objects.
   * The other three getters repeat this pattern with their own fields but share the same lock.
   */
  @Override
  public MessageDao getMessageDao() {
    if (messageDao != null) {
      return messageDao;
    } else {
      synchronized(this) {
        if(messageDao == null) {
          messageDao = new MessageDao_Impl(this);
        }
        return messageDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDao_Impl(this);
        }
        return userDao;
      }
    }
  }

  @Override
  public ChatDao getChatDao() {
    if (chatDao != null) {
      return chatDao;
    } else {
      synchronized(this) {
        if(chatDao == null) {
          chatDao = new ChatDao_Impl(this);
        }
        return chatDao;
      }
    }
  }

  @Override
  public ChatRoomDao getChatRoomDao() {
    if (chatRoomDao != null) {
      return chatRoomDao;
    } else {
      synchronized(this) {
        if(chatRoomDao == null) {
          chatRoomDao = new ChatRoomDao_Impl(this);
        }
        return chatRoomDao;
      }
    }
  }

  /**
   * The order of this array sets the order of the DROP and DELETE statements. The tables declare
   * no foreign keys, so no constraint depends on that order.
   */
  private static final String[] TABLES = {"chats", "messages", "users", "auto_bots"};

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `avatarPath` TEXT, `bio` TEXT NOT NULL, `groupName` TEXT NOT NULL, `lastActive` TEXT NOT NULL, `isGroup` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, `isNotify` INTEGER NOT NULL, `themeIndex` INTEGER NOT NULL, `updatedTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `senderId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `content` TEXT, `extra` TEXT, `timeFormat` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `removed` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `avatarPath` TEXT, `name` TEXT, `isOnline` INTEGER NOT NULL, `seen` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `auto_bots` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `senderId` INTEGER NOT NULL, `content` TEXT, `extra` TEXT, `position` INTEGER NOT NULL)");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Stores the fakechat-v1 identity string in Room's master table. RoomOpenHelper, which
        // receives the same string below, compares the two when the file is opened.
        _db.execSQL(RoomMasterTable.createInsertQuery("fakechat-v1"));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String table : TABLES) _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle must be stored before the tracker is initialised, because the tracker sets up
        // change tracking on this same connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "fakechat-v1");
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The two empty maps mean there are no shadow tables and no views, so the tracker watches
    // exactly the four names in TABLES.
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back
    // every table, so the tables are never left partly cleared. Only rows are removed; the table
    // definitions and their AUTOINCREMENT counters remain.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String table : TABLES) _db.execSQL("DELETE FROM `" + table + "`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }
}
