/*
 * Binds a ComicJson to a small LinearLayout tile: the image from the comic's imagePath goes into
 * the ShapedImageView at slot 1, and the name goes into the TextView at slot 2. setData sets bit
 * 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings copies and clears the
 * bits, reads both fields null-safely and writes both views whenever either bit was set. txtLabel
 * is found by id and is not written here.
 */
package com.zlw.read.ui.style.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zlw.anime.data.ComicJson;
import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.utils.BindingUtils;
import com.zlw.read.ui.widget.ShapedImageView;

public class ItemStyle207BindingImpl extends ItemStyle207Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // txt_label has no expression, so it is mapped by id into slot 3 rather than through a
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_label, 3);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ShapedImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    /**
     * Every bit is set until the constructor's invalidateAll leaves only 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemStyle207BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 to 2 come from binding tags and 3 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemStyle207BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // A value of the wrong type for BR.data throws ClassCastException; other ids return
            // false.
            setData((ComicJson) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ComicJson Data) {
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
            // Bits are read and reset under the lock, so a setData during the view writes
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComicJson data = mData;
        String dataName = null;
        String dataImagePath = null;

        // No derived bits are needed here because nothing depends on list sizes; bits 0x1 and 0x2
        // alone decide the pass.
        if ((dirtyFlags & 0x3L) != 0) {

            if (data != null) {
                // read data.name
                dataName = data.name;
                // read data.imagePath
                dataImagePath = data.imagePath;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null comic, both the path and the name are null; the image view still
            // receives the default_v_small drawable.
            BindingUtils.loadImage(this.mboundView1, dataImagePath,
                    ViewDataBinding.getDrawableFromResource(this.mboundView1, R.drawable.default_v_small));
            TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }

    }

}
