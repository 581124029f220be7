// Stand-in for androidx.databinding.DataBindingComponent under the name the first commit's binding classes
// take in their constructors; DataBindingComponent extends it, so the mapper's component passes as one.
package androidx.databinding;

public interface c_2 {
}
