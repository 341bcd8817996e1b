package android.databinding;

/**
 * The component passed to binding classes. The app's layouts use no binding adapters that need
 * an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
