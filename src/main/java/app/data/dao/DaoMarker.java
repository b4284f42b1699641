package app.data.dao;

/**
 * Empty interface used to mark DAO classes.
 */
public interface DaoMarker {
}
