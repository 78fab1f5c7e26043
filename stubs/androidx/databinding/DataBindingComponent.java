// Stands in for the data binding runtime (androidx.databinding:databinding-runtime, not served):
// the component that binding adapters are looked up on; the app declares no adapters on it.
package androidx.databinding;

public interface DataBindingComponent {
}
