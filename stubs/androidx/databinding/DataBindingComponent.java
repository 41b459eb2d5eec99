// Stand-in for the data binding runtime's androidx.databinding.DataBindingComponent: the generated
// interface that hands binding adapters to bindings. The app's layouts use no instance adapters, so
// it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
