package androidx.databinding;

/**
 * The binding component the data-binding compiler generates for the app. No layout of the app
 * names a binding adapter that needs an instance, so it has no getters.
 */
public interface DataBindingComponent {
}
