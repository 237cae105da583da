/*
 * Binds a comic record to a horizontal cover item: a shaped image loaded from the record's image
 * path, the record's name, and the name of its last chapter. setData stores the record and ORs in
 * bit 0x1, invalidateAll replaces the flags with 0x2, and both ask for a rebind. executeBindings
 * later copies and clears the flags under the object lock and writes every view whenever either
 * bit was set.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemCoverHorizontal13BindingImpl extends ItemCoverHorizontal13Binding {

    /**
     * Both tables are null, so mapBindings works with no included layouts and no views found by id
     * alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemCoverHorizontal13BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a four-slot array; slot 3 goes to the parent as the
        // label, and slots 0 to 2 fill the fields declared here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCoverHorizontal13BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtLabel.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit, so the first executeBindings writes every view even
        // if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending 0x1 bit can be dropped because
                // executeBindings tests 0x1 and 0x2 together as 0x3.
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
        if (BR.data == variableId) {
            setData((com.zlw.anime.data.ComicJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zlw.anime.data.ComicJson Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (local field count 0), so there is never a
        // field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setData that arrives while the views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLastChapterName = null;
        java.lang.String dataName = null;
        java.lang.String dataImagePath = null;
        com.zlw.anime.data.ComicJson data = mData;
        com.zlw.anime.data.ChapterJson dataLastChapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves every value null, so both text views get null text and
                // loadImage receives a null path.
                if (data != null) {
                    // read data.lastChapter
                    dataLastChapter = data.lastChapter;
                    // read data.name
                    dataName = data.name;
                    // read data.imagePath
                    dataImagePath = data.imagePath;
                }


                // Checked separately because a record can exist with no last chapter; then only
                // the chapter label gets null text.
                if (dataLastChapter != null) {
                    // read data.lastChapter.name
                    dataLastChapterName = dataLastChapter.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zlw.read.ui.utils.BindingUtils.loadImage(this.mboundView1, dataImagePath, getDrawableFromResource(mboundView1, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabel, dataLastChapterName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
