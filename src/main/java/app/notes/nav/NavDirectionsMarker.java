package app.notes.nav;

// Parameter type that only marks the NotesToAddNoteDirections constructor.
public class NavDirectionsMarker {}
