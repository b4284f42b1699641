package app.data.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The refresh flags (refresher_table); RefresherDaoImpl and RefresherQuery run the queries.
 */
public interface RefresherDao
{
    LiveData<List<RefreshBooleans>> getAllRefreshers();

    void save(RefreshBooleans refresher);

    void clearRefresh();
}
