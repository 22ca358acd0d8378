/*
 * Declares reading, inserting and deleting the users stored for a chat.
 */
package app.binding.main.data.db.dao;

import com.soltetix.prank.data.model.User;
import java.util.List;

public interface UserDao {
  List<User> getByChat(long chatId);

  long insert(User user);

  void deleteByChat(long chatId);
}
