package app.data.dao;

/**
 * Declares no methods; queries live in DrillDaoImpl and DrillListQuery.
 */
public interface DrillDao
{
}
