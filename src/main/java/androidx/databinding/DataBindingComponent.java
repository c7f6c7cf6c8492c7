package androidx.databinding;

/**
 * Written by hand in place of the interface that the data-binding compiler generates; the app
 * binds no adapters of its own, so it is empty.
 */
public interface DataBindingComponent {
}
