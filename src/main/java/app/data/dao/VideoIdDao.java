package app.data.dao;

public interface VideoIdDao {
}
