package androidx.databinding;

/**
 * The app's binding component, as the data-binding compiler emits it: no binding adapter here needs
 * an instance, so it declares none.
 */
public interface DataBindingComponent {
}
