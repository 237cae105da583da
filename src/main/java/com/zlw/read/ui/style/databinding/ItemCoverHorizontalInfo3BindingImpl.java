/*
 * Binds a comic record to a horizontal info card: cover image, title, description, and up to three
 * labels filled from the first three entries of the record's type list. setData ORs in 0x1,
 * invalidateAll sets 0x2, and executeBindings acts when either is set. Inside executeBindings,
 * higher bits added to the local copy of the flags record which side of each condition was taken,
 * so a list entry is read only after the size test that guards it has passed. Each label's text
 * and visibility combine a null-list test with a size test.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemCoverHorizontalInfo3BindingImpl extends ItemCoverHorizontalInfo3Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView6;

    public ItemCoverHorizontalInfo3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slots 1 to 5 go to the parent constructor as the cover, labels and title,
        // while slots 0 and 6 become this class's root layout and description view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemCoverHorizontalInfo3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zlw.read.ui.widget.ShapedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.cover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.txtLabel.setTag(null);
        this.txtLabel2.setTag(null);
        this.txtLabel3.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit so the first pass writes every view even before any
        // record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, since 0x1 and 0x2 are only ever tested
                // together as 0x3.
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
        // Returns true only for the BR.data id; a value that is not a ComicJson fails the cast.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so a setData during the view writes
        // schedules a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataTypeSize = 0;
        int txtLabel3Visibility = 0;
        int typeEmptyViewGone = 0;
        int txtLabel2VisibilityTypeEmptyViewGone = 0;
        java.lang.String dataImagePath = null;
        int txtLabel3VisibilityTypeEmptyViewGone = 0;
        com.zlw.anime.data.ComicJson data = mData;
        java.lang.String dataDes = null;
        boolean typeEmpty = false;
        int txtLabel2Visibility = 0;
        java.lang.String dataName = null;
        java.util.List<java.lang.String> dataType = null;
        java.lang.String dataTypeGet1 = null;
        java.lang.String dataTypeGet0 = null;
        java.lang.String dataTypeGet2 = null;
        java.lang.String typeEmptyDataTypeGet0 = null;
        java.lang.String dataTypeSizeGreaterThan1DataTypeGet1 = null;
        java.lang.String typeEmptyDataTypeGet1 = null;
        java.lang.String dataTypeSizeGreaterThan2DataTypeGet2 = null;
        java.lang.String typeEmptyDataTypeGet2 = null;
        boolean dataTypeSizeGreaterThan1 = false;
        boolean dataTypeSizeGreaterThan2 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves dataType null, which makes typeEmpty true and hides all
                // three labels.
                if (data != null) {
                    // read data.imagePath
                    dataImagePath = data.imagePath;
                    // read data.des
                    dataDes = data.des;
                    // read data.name
                    dataName = data.name;
                    // read data.type
                    dataType = data.type;
                }


                // read data.type == null
                typeEmpty = (dataType) == (null);
            // A null list sets 0x8, 0x20, 0x80, 0x800, 0x2000 and 0x8000, none of which any later
            // block tests; a non-null list sets 0x4, 0x10, 0x40, 0x400 and 0x1000, the bits that
            // enable the size, index and visibility steps below, and also sets 0x4000.
            if((dirtyFlags & 0x3L) != 0) {
                if(typeEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read data.type == null ? View.GONE : View.VISIBLE
                typeEmptyViewGone = ((typeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Mask 0x1454 contains only bits set for a non-null list, so this whole block is skipped
        // when the type list is null.
        if ((dirtyFlags & 0x1454L) != 0) {



                if (data != null) {
                    // read data.type
                    dataType = data.type;
                }
            if ((dirtyFlags & 0x454L) != 0) {

                    // read data.type.size()
                    dataTypeSize = ((dataType) != (null)) ? (dataType.size()) : (0);

                // The size above 1 test decides whether the second label has text and is visible.
                if ((dirtyFlags & 0x50L) != 0) {

                        // read data.type.size() > 1
                        dataTypeSizeGreaterThan1 = (dataTypeSize) > (1);
                    if((dirtyFlags & 0x40L) != 0) {
                        if(dataTypeSizeGreaterThan1) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // Only a size above 1 sets 0x200000, the bit that later allows get(1).
                    if((dirtyFlags & 0x10L) != 0) {
                        if(dataTypeSizeGreaterThan1) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                    // For example a list of two entries gives VISIBLE here, one entry gives GONE.
                    if ((dirtyFlags & 0x40L) != 0) {
                        // read data.type.size() > 1 ? View.VISIBLE : View.GONE
                        txtLabel2Visibility = ((dataTypeSizeGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                // The size above 2 test decides the third label in the same way.
                if ((dirtyFlags & 0x404L) != 0) {

                        // read data.type.size() > 2
                        dataTypeSizeGreaterThan2 = (dataTypeSize) > (2);
                    if((dirtyFlags & 0x4L) != 0) {
                        // Only a size above 2 sets 0x200, the bit that later allows get(2).
                        if(dataTypeSizeGreaterThan2) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0x400L) != 0) {
                        if(dataTypeSizeGreaterThan2) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    if ((dirtyFlags & 0x400L) != 0) {
                        // read data.type.size() > 2 ? View.VISIBLE : View.GONE
                        txtLabel3Visibility = ((dataTypeSizeGreaterThan2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
            }
        // 0x1000 is set for any non-null list, so get(0) runs even for an empty list, where
        // getFromList returns null for the out-of-range index.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (dataType != null) {
                    // read data.type.get(0)
                    dataTypeGet0 = androidx.databinding.ViewDataBinding.getFromList(dataType, 0);
                }
        }
        }

        // A null list forces GONE and null text over the size-based results; otherwise those
        // results stand. Example: a type list of [a, b] gives size 2, so the first label shows a,
        // the second shows b, both visible, and the third gets null text and GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.type == null ? View.GONE : (data.type.size() > 1 ? View.VISIBLE : View.GONE)
                txtLabel2VisibilityTypeEmptyViewGone = ((typeEmpty) ? (android.view.View.GONE) : (txtLabel2Visibility));
                // read data.type == null ? View.GONE : (data.type.size() > 2 ? View.VISIBLE : View.GONE)
                txtLabel3VisibilityTypeEmptyViewGone = ((typeEmpty) ? (android.view.View.GONE) : (txtLabel3Visibility));
                // read data.type == null ? null : data.type.get(0)
                typeEmptyDataTypeGet0 = ((typeEmpty) ? (null) : (dataTypeGet0));
        }
        // Reached only when the list has more than one entry, so index 1 exists.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (dataType != null) {
                    // read data.type.get(1)
                    dataTypeGet1 = androidx.databinding.ViewDataBinding.getFromList(dataType, 1);
                }
        }
        // Reached only when the list has more than two entries, so index 2 exists.
        if ((dirtyFlags & 0x200L) != 0) {

                if (dataType != null) {
                    // read data.type.get(2)
                    dataTypeGet2 = androidx.databinding.ViewDataBinding.getFromList(dataType, 2);
                }
        }
        // With one entry or none, the second label's text is null rather than a read of index 1.
        if ((dirtyFlags & 0x10L) != 0) {

                // read data.type.size() > 1 ? data.type.get(1) : null
                dataTypeSizeGreaterThan1DataTypeGet1 = ((dataTypeSizeGreaterThan1) ? (dataTypeGet1) : (null));
        }
        // With two entries or fewer, the third label's text is null.
        if ((dirtyFlags & 0x4L) != 0) {

                // read data.type.size() > 2 ? data.type.get(2) : null
                dataTypeSizeGreaterThan2DataTypeGet2 = ((dataTypeSizeGreaterThan2) ? (dataTypeGet2) : (null));
        }
        // Null-list values are chosen last so they override every size-based result in one place.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.type == null ? null : (data.type.size() > 1 ? data.type.get(1) : null)
                typeEmptyDataTypeGet1 = ((typeEmpty) ? (null) : (dataTypeSizeGreaterThan1DataTypeGet1));
                // read data.type == null ? null : (data.type.size() > 2 ? data.type.get(2) : null)
                typeEmptyDataTypeGet2 = ((typeEmpty) ? (null) : (dataTypeSizeGreaterThan2DataTypeGet2));
        }
        // All views are written in one pass when 0x1 or 0x2 was set; the first label's visibility
        // depends only on the list being non-null, so an empty list leaves it visible with null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zlw.read.ui.utils.BindingUtils.loadImage(this.cover, dataImagePath, getDrawableFromResource(cover, R.drawable.default_h_big));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabel, typeEmptyDataTypeGet0);
            this.txtLabel.setVisibility(typeEmptyViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabel2, typeEmptyDataTypeGet1);
            this.txtLabel2.setVisibility(txtLabel2VisibilityTypeEmptyViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabel3, typeEmptyDataTypeGet2);
            this.txtLabel3.setVisibility(txtLabel3VisibilityTypeEmptyViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
