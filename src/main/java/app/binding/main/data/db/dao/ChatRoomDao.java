/*
 * Declares per-chat AutoBotModel operations: list, first entry, insert and removing all rows of a
 * chat.
 */
package app.binding.main.data.db.dao;

import com.soltetix.prank.data.model.AutoBotModel;
import java.util.List;

public interface ChatRoomDao {
  List<AutoBotModel> getByChat(long chatId);

  AutoBotModel getFirst(long chatId);

  long insert(AutoBotModel autoBot);

  void deleteByChat(long chatId);
}
