package app.data.dao;

/**
 * Has no members; UserDaoImpl and UserLoader carry the queries themselves.
 */
public interface UserDao {
}
