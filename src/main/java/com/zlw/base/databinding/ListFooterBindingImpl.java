/*
 * Binds the list_footer row: a progress bar and loading text while more pages exist, otherwise
 * only the end text. setHasNextPage stores the flag, marks dirty bit 0x1 and schedules a rebind,
 * while invalidateAll marks bit 0x2. executeBindings reads and clears the mask. When either bit is
 * set, it derives the progress bar visibility and the text from the flag and writes both to the
 * views. No observable fields are tracked, so onFieldChange always reports no change.
 */
package com.zlw.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zlw.base.BR;
import com.zlw.base.R;

public class ListFooterBindingImpl extends ListFooterBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both null, mapBindings fills slots 0 to 2 with the root, the progress bar and the
        // text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ListFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the located views, then setRootTag stores this binding on root.
        this.listFooterProgressBar.setTag(null);
        this.listFooterText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes the views even before hasNextPage is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hasNextPage == variableId) {
            setHasNextPage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasNextPage(@Nullable java.lang.Boolean HasNextPage) {
        this.mHasNextPage = HasNextPage;
        // The lock guards the mask against a concurrent executeBindings; listeners are then told
        // of the new value before the rebind is scheduled.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasNextPage);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String footerText = null;
        // Read once into a local so both view values come from the same flag.
        java.lang.Boolean hasNextPage = mHasNextPage;
        int progressBarVisibility = 0;
        // Mask 0x3 covers a value change (0x1) and full invalidation (0x2); with neither set, the
        // views keep their current state.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps null to false, so before any setHasNextPage the footer shows the end
            // text with the progress bar GONE.
            boolean hasNextPageValue = ViewDataBinding.safeUnbox(hasNextPage);
            if ((dirtyFlags & 0x3L) != 0) {
                if(hasNextPageValue) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // read hasNextPage ? VISIBLE : GONE
            progressBarVisibility = hasNextPageValue ? View.VISIBLE : View.GONE;
            // read hasNextPage ? @string/list_footer_loading_text : @string/list_footer_loading_text_end
            footerText = hasNextPageValue
                    ? listFooterText.getResources().getString(R.string.list_footer_loading_text)
                    : listFooterText.getResources().getString(R.string.list_footer_loading_text_end);
        }
        // With true, the progress bar becomes VISIBLE and the text becomes
        // list_footer_loading_text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.listFooterProgressBar.setVisibility(progressBarVisibility);
            TextViewBindingAdapter.setText(this.listFooterText, footerText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
