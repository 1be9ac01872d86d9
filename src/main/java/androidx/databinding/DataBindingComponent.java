package androidx.databinding;

/**
 * The component data binding generates for an app; this app's layouts use no binding adapters that
 * need one, so it has no members.
 */
public interface DataBindingComponent {
}
