package app.training.drill.ui;

// Marker type passed to the action constructor.
public class NoArgs {}
