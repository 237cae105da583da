/*
 * Fills the item_cover_vertical_info layout from one ComicJson. logoPath goes to the cover, name
 * to the title and author to txtAuthor. The type list is joined with the spacing string for
 * txtCategory, and the last chapter's name is formatted through R.string.up_to into a sixth
 * TextView. setData marks bit 0x1 and invalidateAll bit 0x2, each followed by a rebind request.
 * executeBindings takes and clears those bits, and when either was set it computes every value and
 * writes all five views, using two local-only bits to decide whether to join the types.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemCoverVerticalInfoBindingImpl extends ItemCoverVerticalInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView5;
    // dirty flag
    public  long mDirtyFlags = -1;

    public ItemCoverVerticalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // Six slots: root, cover, title, author, category, and the chapter text in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCoverVerticalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                             View root, Object[] bindings
    ) {
        // Slot order differs from parameter order: the title sits in slot 2 but is the last
        // argument.
        super(bindingComponent, root, 0
                , (com.zlw.read.ui.widget.ShapedImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.cover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtAuthor.setTag(null);
        this.txtCategory.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.ComicJson data = mData;
        java.lang.String dataLastChapterName = null;
        java.lang.String dataLogoPath = null;
        java.lang.String dataName = null;
        com.zlw.anime.data.ChapterJson dataLastChapter = null;
        java.lang.String dataAuthor = null;
        java.util.List<java.lang.String> dataType = null;
        java.lang.String upToLastChapter = null;
        java.lang.String dataTypeJoined = null;
        boolean dataTypeIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.lastChapter
                    dataLastChapter = data.lastChapter;
                    // read data.author
                    dataAuthor = data.author;
                    // read data.logoPath
                    dataLogoPath = data.logoPath;
                    // read data.name
                    dataName = data.name;
                    // read data.type
                    dataType = data.type;
                }
                // lastChapter can be null on its own. Then only the chapter name is null, and the
                // other fields still bind.
                if (dataLastChapter != null) {
                    // read data.lastChapter.name
                    dataLastChapterName = dataLastChapter.name;
                }
                // read data.type == null
                dataTypeIsNull = (dataType) == (null);
            // This test repeats the outer one, so exactly one of 0x4 or 0x8 is added to the local
            // flags. Neither bit is ever stored in mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTypeIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Formatted even when the chapter name is null; the null is passed into the up_to
                // format unchanged.
                upToLastChapter = mboundView5.getResources().getString(R.string.up_to, dataLastChapterName);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // types joined with the spacing separator
            dataTypeJoined = android.text.TextUtils.join(txtCategory.getResources().getString(R.string.spacing), dataType);
        }
        // Resets the join result when type was null, so txtCategory is cleared. Example: ["A",
        // "B"] gives A, the spacing text, then B, and an empty list gives an empty string.
        if ((dirtyFlags & 0x3L) == 0 || dataTypeIsNull) {
            dataTypeJoined = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written together. A change inside the same ComicJson object shows
            // only after another setData, because onFieldChange watches nothing.
            com.zlw.read.ui.utils.BindingUtils.loadImage(this.cover, dataLogoPath, getDrawableFromResource(cover, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, upToLastChapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAuthor, dataAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, dataTypeJoined);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.type != null
        flag 3 (0x8L): data.type == null
    flag mapping end*/
}
