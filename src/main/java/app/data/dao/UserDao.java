package app.data.dao;

import ai.supersub.training.app.data.models.users.User;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The stored users (user_table); UserDaoImpl and UserLoader carry the queries themselves.
 */
public interface UserDao {
    LiveData<List<User>> getAllUsers();

    void save(User user);

    void clearUserData();

    void updateUser(String lastReadTipOfTheDay, String userId);
}
