package app.data.dao;

/**
 * Declares no methods; queries live in RefresherDaoImpl and RefresherQuery.
 */
public interface RefresherDao
{
}
