package app.data.dao;

import ai.supersub.training.app.data.models.DrillList;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The saved drill list (drill_listdata); DrillDaoImpl and DrillListQuery run the queries.
 */
public interface DrillDao
{
    LiveData<List<DrillList>> loadAllDrills();

    void insert(DrillList drill);

    void clear();
}
