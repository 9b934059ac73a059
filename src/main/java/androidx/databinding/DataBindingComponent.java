package androidx.databinding;

/**
 * Normally generated per app by the data binding compiler; empty because no binding adapter here
 * is an instance method.
 */
public interface DataBindingComponent {
}
