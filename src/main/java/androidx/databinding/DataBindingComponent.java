package androidx.databinding;

/**
 * The component that binding adapters are taken from. The data-binding compiler writes this
 * interface with one getter per adapter class that needs an instance; the app's layouts use no
 * instance adapters, so it declares none.
 */
public interface DataBindingComponent {
}
