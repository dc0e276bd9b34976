package androidx.databinding;

/**
 * The component type that the bindings pass around. The data-binding compiler would write it; the
 * app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
