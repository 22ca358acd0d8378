/*
 * Declares the chat operations: read all or one by id, insert, update and delete.
 */
package app.binding.main.data.db.dao;

import com.soltetix.prank.data.model.ChatModel;
import java.util.List;

public interface ChatDao {
  List<ChatModel> getAll();

  ChatModel getById(long id);

  long insert(ChatModel chat);

  void update(ChatModel chat);

  void delete(ChatModel chat);
}
