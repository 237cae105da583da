// Stand-in for the unserved data-binding runtime: the component passed to bindings (no adapter instances here).
package androidx.databinding;

public interface DataBindingComponent {
}
