package androidx.databinding;

/**
 * The component type that data binding passes to every binding. The data binding compiler
 * normally generates it, with one getter per binding adapter class that needs an instance; this
 * app's layouts use no such adapter, so it is empty.
 */
public interface DataBindingComponent {
}
