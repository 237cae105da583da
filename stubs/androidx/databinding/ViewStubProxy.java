// Stand-in for the unserved data-binding runtime: holds a ViewStub and the binding of the layout it inflates.
package androidx.databinding;

import android.view.ViewStub;

public class ViewStubProxy {
    private ViewDataBinding containingBinding;
    private ViewDataBinding binding;

    public ViewStubProxy(ViewStub viewStub) {
        viewStub.setOnInflateListener((stub, inflated) ->
                binding = DataBindingUtil.bind(containingBinding.bindingComponent, inflated, stub.getLayoutResource()));
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        this.containingBinding = containingBinding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
