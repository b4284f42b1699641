package app.feed.nav;

// Marker type passed to the action constructor.
public class FeedSubCategoryActionTag {}
