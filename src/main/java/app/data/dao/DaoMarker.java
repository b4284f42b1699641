package app.data.dao;

import ai.supersub.training.app.data.models.trackprogress.GetTrackProgressSuccess;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The track-progress DAO (trackprogress_table), implemented by TrackProgressDao.
 */
public interface DaoMarker {
    LiveData<List<GetTrackProgressSuccess>> getAll();
}
