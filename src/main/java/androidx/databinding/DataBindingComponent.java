package androidx.databinding;

/**
 * The component that the data-binding runtime hands to binding classes. An Android build generates
 * it with one getter per class of instance binding adapters; this app has none, so it is empty.
 */
public interface DataBindingComponent {
}
