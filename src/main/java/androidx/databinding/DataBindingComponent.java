package androidx.databinding;

/**
 * The component type the binding classes take; the app declares no binding adapters of its own,
 * so it has no members.
 */
public interface DataBindingComponent {
}
