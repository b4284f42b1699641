package app.prolist.nav;

// Marker type passed to the action constructor.
public class ProListActionTag {}
