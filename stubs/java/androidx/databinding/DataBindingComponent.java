// Stand-in for androidx.databinding:databinding-runtime (not served): the component interface that
// generated bindings receive; this app declares no component adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
