/*
 * Binds a comic record to a small horizontal cover item: cover image, title, description, and two
 * type labels filled from the first two entries of the record's type list. setData ORs in 0x1 and
 * invalidateAll sets 0x2, and executeBindings runs its steps when either is set. During
 * executeBindings, extra bits added to the local flag copy record which side of the null-list and
 * size tests applied, and they gate each list read. The first label depends only on the list being
 * non-null, while the second also needs more than one entry.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemCoverHorizontalSmall4BindingImpl extends ItemCoverHorizontalSmall4Binding {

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
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemCoverHorizontalSmall4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 1 to 3 go to the parent as cover, label and title, while 0, 4 and 5 become
        // the root layout, the second label and the description view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCoverHorizontalSmall4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zlw.read.ui.widget.ShapedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtLabel.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit so the first pass writes every view even before a
        // record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because 0x1 and 0x2 are only tested together as 0x3.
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
        // Copying and clearing under the lock lets a setData that arrives mid-pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDes = null;
        int dataTypeSize = 0;
        java.lang.String dataImagePath = null;
        java.lang.String dataName = null;
        com.zlw.anime.data.ComicJson data = mData;
        int txtLabelVisibility = 0;
        boolean typeEmpty = false;
        java.lang.String dataTypeGet0 = null;
        java.lang.String typeEmptyDataTypeGet0 = null;
        int mboundView4Visibility = 0;
        int mboundView4VisibilityTypeEmptyViewGone = 0;
        boolean dataTypeSizeGreaterThan1 = false;
        java.util.List<java.lang.String> dataType = null;
        java.lang.String dataTypeGet1 = null;
        java.lang.String dataTypeSizeGreaterThan1DataTypeGet1 = null;
        java.lang.String typeEmptyDataTypeGet1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves dataType null, which hides both labels and gives every text
                // view null text.
                if (data != null) {
                    // read data.des
                    dataDes = data.des;
                    // read data.imagePath
                    dataImagePath = data.imagePath;
                    // read data.name
                    dataName = data.name;
                    // read data.type
                    dataType = data.type;
                }


                // read data.type == null
                typeEmpty = (dataType) == (null);
            // A null list sets 0x8, 0x20, 0x80 and 0x200, which no later block tests; a non-null
            // list sets 0x4, 0x10, 0x40 and 0x100, the bits that enable the size and index steps
            // below.
            if((dirtyFlags & 0x3L) != 0) {
                if(typeEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read data.type == null ? View.GONE : View.VISIBLE
                txtLabelVisibility = ((typeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Mask 0x54 holds only non-null-list bits, so this block is skipped for a null list.
        if ((dirtyFlags & 0x54L) != 0) {



                if (data != null) {
                    // read data.type
                    dataType = data.type;
                }
            if ((dirtyFlags & 0x14L) != 0) {

                    // read data.type.size()
                    dataTypeSize = ((dataType) != (null)) ? (dataType.size()) : (0);


                    // read data.type.size() > 1
                    dataTypeSizeGreaterThan1 = (dataTypeSize) > (1);
                if((dirtyFlags & 0x10L) != 0) {
                    if(dataTypeSizeGreaterThan1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Only a size above 1 sets 0x2000, the bit that later allows get(1).
                if((dirtyFlags & 0x4L) != 0) {
                    if(dataTypeSizeGreaterThan1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // For example a list of one entry gives GONE here and two entries give VISIBLE.
                if ((dirtyFlags & 0x10L) != 0) {
                    // read data.type.size() > 1 ? View.VISIBLE : View.GONE
                    mboundView4Visibility = ((dataTypeSizeGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        // 0x40 is set for any non-null list, so get(0) runs even when the list is empty, where
        // getFromList returns null for the out-of-range index.
        if ((dirtyFlags & 0x40L) != 0) {

                if (dataType != null) {
                    // read data.type.get(0)
                    dataTypeGet0 = androidx.databinding.ViewDataBinding.getFromList(dataType, 0);
                }
        }
        }

        // A null list forces GONE and null text over the size-based results. Example: a type list
        // of [x] keeps the first label visible showing x, while the second label gets null text
        // and GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.type == null ? View.GONE : (data.type.size() > 1 ? View.VISIBLE : View.GONE)
                mboundView4VisibilityTypeEmptyViewGone = ((typeEmpty) ? (android.view.View.GONE) : (mboundView4Visibility));
                // read data.type == null ? null : data.type.get(0)
                typeEmptyDataTypeGet0 = ((typeEmpty) ? (null) : (dataTypeGet0));
        }
        // Reached only when the list has more than one entry, so index 1 exists.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (dataType != null) {
                    // read data.type.get(1)
                    dataTypeGet1 = androidx.databinding.ViewDataBinding.getFromList(dataType, 1);
                }
        }
        // With one entry or none, the second label's text is null rather than a read of index 1.
        if ((dirtyFlags & 0x4L) != 0) {

                // read data.type.size() > 1 ? data.type.get(1) : null
                dataTypeSizeGreaterThan1DataTypeGet1 = ((dataTypeSizeGreaterThan1) ? (dataTypeGet1) : (null));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.type == null ? null : (data.type.size() > 1 ? data.type.get(1) : null)
                typeEmptyDataTypeGet1 = ((typeEmpty) ? (null) : (dataTypeSizeGreaterThan1DataTypeGet1));
        }
        // Every view is written in one pass when 0x1 or 0x2 was set; the first label stays visible
        // for any non-null list, including an empty one.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zlw.read.ui.utils.BindingUtils.loadImage(this.cover, dataImagePath, getDrawableFromResource(cover, R.drawable.default_h_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, typeEmptyDataTypeGet1);
            this.mboundView4.setVisibility(mboundView4VisibilityTypeEmptyViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabel, typeEmptyDataTypeGet0);
            this.txtLabel.setVisibility(txtLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
