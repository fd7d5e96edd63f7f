package androidx.databinding;

/**
 * The app's binding component, which the data binding runtime names. All binding adapters of the
 * app are static methods, so it supplies no adapter instances.
 */
public interface DataBindingComponent {
}
