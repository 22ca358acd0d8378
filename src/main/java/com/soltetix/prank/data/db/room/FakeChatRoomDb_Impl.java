package com.soltetix.prank.data.db.room;

import app.binding.main.data.db.dao.ChatDao;
import app.binding.main.data.db.dao.ChatDao_Impl;
import app.binding.main.data.db.dao.ChatRoomDao;
import app.binding.main.data.db.dao.ChatRoomDao_Impl;
import app.binding.main.data.db.dao.MessageDao;
import app.binding.main.data.db.dao.MessageDao_Impl;
import app.binding.main.data.db.dao.UserDao;
import app.binding.main.data.db.dao.UserDao_Impl;

public final class FakeChatRoomDb_Impl extends FakeChatRoomDb {
  public volatile MessageDao messageDao;

  public volatile UserDao userDao;

  public volatile ChatDao chatDao;

  public volatile ChatRoomDao chatRoomDao;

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
}
