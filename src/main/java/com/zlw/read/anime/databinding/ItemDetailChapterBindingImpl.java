/*
 * Concrete binding for item_detail_chapter that shows a ChapterJson's number as text and shows
 * showTip only for locked chapters. The constructor maps the root and two child views into a
 * three-slot array by their layout tags, clears those tags and registers on the root. setData and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under a lock and, when the data or full-refresh bit is set, recomputes the text and
 * visibility from mData.
 */
package com.zlw.read.anime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.anime.data.ChapterJson;

public class ItemDetailChapterBindingImpl extends ItemDetailChapterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemDetailChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDetailChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // showTip sits in slot 2 and txtChapterIndex in slot 1, and they are passed here in
        // constructor order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that served only to locate these views.
        this.showTip.setTag(null);
        this.txtChapterIndex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, so the first pass runs even before setData is
                // called.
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
        // Id 4 matches the notifyPropertyChanged call in setData. Other ids return false.
        if (4 == variableId) {
            setData((ChapterJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ChapterJson Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending full-refresh bit alongside the data bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // The snapshot-and-clear under the lock means a concurrent setData leaves its bit for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.ChapterJson data = mData;
        int dataIsLockViewGONEViewVISIBLE = 0;
        java.lang.String javaLangStringValueOfDataNumber = null;
        int dataNumber = 0;
        boolean dataIsLock = false;

        // Runs when data (0x1) or full refresh (0x2) is flagged.
        if ((dirtyFlags & 0x3L) != 0) {


                // Null data leaves number at 0 and isLock false, so the text becomes "0" and
                // showTip is GONE.
                if (data != null) {
                    // read data.number
                    dataNumber = data.number;
                    // read data.isLock
                    dataIsLock = data.isLock;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsLock) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(data.number)
                javaLangStringValueOfDataNumber = java.lang.String.valueOf(dataNumber);
                // read data.isLock ? View.VISIBLE : View.GONE
                dataIsLockViewGONEViewVISIBLE = ((dataIsLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: number 12 with isLock true gives the text "12" and showTip VISIBLE. The same
        // number with isLock false gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.showTip.setVisibility(dataIsLockViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChapterIndex, javaLangStringValueOfDataNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
