// Stand-in for the data binding runtime's component interface (android.databinding
// .DataBindingComponent): the app binds no adapters, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}
