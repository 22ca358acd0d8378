/*
 * Declares per-chat message operations: list, latest, clear a chat, plus insert, update and delete
 * of one message.
 */
package app.binding.main.data.db.dao;

import com.soltetix.prank.data.model.MessageModel;
import java.util.List;

public interface MessageDao {
  List<MessageModel> getByChat(long chatId);

  MessageModel getLast(long chatId);

  long insert(MessageModel message);

  void update(MessageModel message);

  void delete(MessageModel message);

  void deleteByChat(long chatId);
}
