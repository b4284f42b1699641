package app.data.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The videos picked for the custom workout being made or edited (video_id_data), implemented by
 * VideoIdDaoImpl.
 */
public interface VideoIdDao {
    LiveData<List<VideoIdListItem>> loadVideos();

    void insert(VideoIdListItem video);

    void delete(VideoIdListItem video);

    void deleteAllVideos();
}
