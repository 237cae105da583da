/*
 * Renders the big-scroll12 cover item from a ComicJson: the logo goes into a ShapedImageView with
 * a small vertical placeholder, and the name, author and last chapter's name go into three
 * TextViews. State lives in mDirtyFlags: setData sets 0x1, invalidateAll sets 0x2, and both
 * request a rebind. executeBindings swaps the flags to zero under the lock. When either bit is
 * set, it reads the data fields, following lastChapter one level down, and writes all four views
 * in one batch.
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

import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.utils.BindingUtils;
import com.zlw.read.ui.widget.ShapedImageView;

public class ItemCoverVerticalBigScroll12BindingImpl extends ItemCoverVerticalBigScroll12Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ShapedImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;

    public ItemCoverVerticalBigScroll12BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped; the constructor below reads indices 0 through 4 and casts each to
        // the type the layout must have there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCoverVerticalBigScroll12BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag left on each view during mapping; afterwards setRootTag gives the root
        // this binding as its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the first pass fills every view even before setData is
        // called.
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
        if (BR.data == variableId) {
            setData((ComicJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ComicJson Data) {
        // The field is written before the flag is set, so the pass requested below reads the new
        // value.
        this.mData = Data;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mDataLastChapterName = null;
        String mDataAuthor = null;
        String mDataName = null;
        ChapterJson mDataLastChapter = null;
        ComicJson data = mData;
        String mDataLogoPath = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves author, lastChapter, logoPath and name null; the views then
                // show the placeholder image and null texts.
                if (data != null) {
                    // read data.author
                    mDataAuthor = data.author;
                    // read data.lastChapter
                    mDataLastChapter = data.lastChapter;
                    // read data.logoPath
                    mDataLogoPath = data.logoPath;
                    // read data.name
                    mDataName = data.name;
                }


                // Checked separately because lastChapter can be null even when data is not. For
                // example, data whose lastChapter is null gives mboundView4 a null text while the
                // other views still fill.
                if (mDataLastChapter != null) {
                    // read data.lastChapter.name
                    mDataLastChapterName = mDataLastChapter.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is resolved on every pass, so loadImage has a fallback
            // whether or not a logo path was read.
            BindingUtils.loadImage(this.mboundView1, mDataLogoPath, getDrawableFromResource(this.mboundView1, R.drawable.default_v_small));
            TextViewBindingAdapter.setText(this.mboundView2, mDataName);
            TextViewBindingAdapter.setText(this.mboundView3, mDataAuthor);
            TextViewBindingAdapter.setText(this.mboundView4, mDataLastChapterName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
