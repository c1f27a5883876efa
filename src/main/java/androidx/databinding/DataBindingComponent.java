package androidx.databinding;

/**
 * The binding component type that the data binding runtime takes and each app provides; this app
 * binds no adapters, so it declares none.
 */
public interface DataBindingComponent {
}
