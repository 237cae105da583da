/*
 * Binds a TitleJson onto a header row showing a title, a "more" text and an icon. setData stores
 * the object, sets mDirtyFlags and requests a rebind. On a data change or a full rebind,
 * executeBindings takes the flags under the lock and writes all three views. When more is null,
 * the more_title string is shown in its place.
 */
package com.zlw.read.ui.style.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zlw.anime.data.TitleJson;
import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.utils.BindingUtils;

public class ItemStyle204BindingImpl extends ItemStyle204Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RelativeLayout mboundView0;
    // 0x1: data changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public ItemStyle204BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, for the root and the three tagged views; nothing is looked up by
        // id or included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemStyle204BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.ivMore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMore.setTag(null);
        this.txtTitleName.setTag(null);
        setRootTag(root);
        // This runs last so the first scheduled pass sees every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // A value that is not a TitleJson fails this cast with ClassCastException.
            setData((com.zlw.anime.data.TitleJson) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zlw.anime.data.TitleJson Data) {
        // The field is assigned before the flag, so a pass that sees the flag reads the new
        // object.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are zeroed under the lock, so a setData during this pass keeps its bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleJson data = mData;
        boolean dataMoreEqualsNull = false;
        String dataMoreResStringMoreTitle = null;
        java.lang.String dataIcon = null;
        java.lang.String dataMore = null;
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null data object leaves title, more and icon null: the title is cleared, the more
            // text falls back to more_title, and loadImage receives a null path.
            if (data != null) {
                // read Data.more
                dataMore = data.more;
                // read Data.title
                dataTitle = data.title;
                // read Data.icon
                dataIcon = data.icon;
            }
            // read Data.more == null
            dataMoreEqualsNull = dataMore == null;
            if ((dirtyFlags & 0x3L) != 0) {
                // This records the branch in a local bit only; the text itself is chosen from
                // dataMoreEqualsNull below.
                dirtyFlags |= dataMoreEqualsNull ? 0x8L : 0x4L;
            }
        }
        // Example: more "See all" is shown as it is, while a null more shows the more_title
        // resource. An empty string is not null, so it is shown as empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Data.more == null ? @string/more_title : Data.more
            dataMoreResStringMoreTitle = dataMoreEqualsNull ? txtMore.getResources().getString(R.string.more_title) : dataMore;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // icon_next_step is the drawable passed to loadImage alongside the icon path.
            BindingUtils.loadImage(this.ivMore, dataIcon, getDrawableFromResource(ivMore, R.drawable.icon_next_step));
            TextViewBindingAdapter.setText(this.txtMore, dataMoreResStringMoreTitle);
            TextViewBindingAdapter.setText(this.txtTitleName, dataTitle);
        }
    }
}
