/*
 * Exposes stored users as LiveData and writes user changes on background threads. The constructor
 * reads the user list once from the DAO, and addUser logs the new user's last name before handing
 * the user to an AsyncTask that saves it. Three nested AsyncTask types each wrap the UserDao: one
 * saves a user, one clears user data, and one updates a user by date and id. Each of them does
 * nothing when its DAO is null.
 */
package app.viewmodels;

import ai.supersub.training.app.data.dao.SupersubDatabase;
import app.data.dao.UserDao;
import app.data.dao.UserDaoImpl;
import ai.supersub.training.app.data.models.users.User;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public final class UserViewModel extends AndroidViewModel {
    public final SupersubDatabase database;
    public LiveData<List<User>> users;

    public UserViewModel(Application application) {
        super(application);
        this.database = SupersubDatabase.getInstance(getApplication());
        // Requires userDao() to return a UserDaoImpl; any other type throws
        // ClassCastException.
        this.users = ((UserDaoImpl) this.database.userDao()).getAllUsers();
    }

    public final void addUser(User user) {
        // Logs under the tag "useradded"; String.valueOf writes a null last name as "null" instead
        // of throwing.
        Log.d("useradded", String.valueOf(user.getLastName()));
        new AddUserTask(this.database.userDao()).execute(user);
    }

    public final class AddUserTask extends AsyncTask<User, Void, Void> {
        public final UserDao userDao;

        public AddUserTask(UserDao userDao) {
            this.userDao = userDao;
        }

        @Override
        public Void doInBackground(User... userArr) {
            UserDao dao = this.userDao;
            if (dao != null) {
                // Only userArr[0] is saved; addUser passes exactly one user.
                dao.save(userArr[0]);
            }
            return null;
        }
    }

    public final class ClearUsersTask extends AsyncTask<Void, Void, Void> {
        public final UserDao userDao;

        public ClearUsersTask(UserDao userDao) {
            this.userDao = userDao;
        }

        @Override
        public Void doInBackground(Void... params) {
            UserDao dao = this.userDao;
            if (dao != null) {
                dao.clearUserData();
            }
            return null;
        }
    }

    public final class UpdateUserTask extends AsyncTask<User, Void, Void> {
        public final UserDao userDao;
        public final String date;
        public final String userId;

        public UpdateUserTask(UserDao userDao, String date, String userId) {
            super();
            this.userDao = userDao;
            this.date = date;
            this.userId = userId;
        }

        @Override
        public Void doInBackground(User... userArr) {
            UserDao dao = this.userDao;
            if (dao != null) {
                // Any User arguments are ignored; the update uses only the date and userId given
                // to the constructor.
                dao.updateUser(this.date, this.userId);
            }
            return null;
        }
    }
}
