package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler generates; the app declares no
 * binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
