package androidx.databinding;

/**
 * The component interface the generated bindings take. No binding adapter here is an instance
 * method, so it declares no getters.
 */
public interface DataBindingComponent {
}
