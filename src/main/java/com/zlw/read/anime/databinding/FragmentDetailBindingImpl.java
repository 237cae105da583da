/*
 * Binds a ComicJson record to the text views of a scrolling detail screen. The constructors first
 * let mapBindings collect twelve views into an array, then pass nine of them to the parent binding
 * and keep three text views here. setData, or setVariable with id 4, marks bit 0x1 of mDirtyFlags
 * and asks for a rebind. executeBindings later takes the flags and copies status, both counts,
 * author and description into the views. After construction, every read and write of mDirtyFlags
 * happens inside synchronized(this).
 */
package com.zlw.read.anime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.R;

public class FragmentDetailBindingImpl extends FragmentDetailBinding  {

    /**
     * Passed to mapBindings as null, so no included-layout bindings are built for this screen.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; this map fills slots 6 to 11, while
     * mapBindings locates the views for slots 0 to 5 on its own.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_1, 6);
        sViewsWithIds.put(R.id.label_synopsis, 7);
        sViewsWithIds.put(R.id.fl_synopsis, 8);
        sViewsWithIds.put(R.id.icon_open, 9);
        sViewsWithIds.put(R.id.ll_1, 10);
        sViewsWithIds.put(R.id.ll_2, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    /**
     * Builds a 12-slot array for indexes 0 to 11, then hands it to the array constructor. The size
     * must stay above the largest slot used in sViewsWithIds and in the casts below.
     */
    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange always
        // returns false. Each cast must match the view type in the layout, or creation fails with
        // a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags on the three bound views, and on the three parent views below, are cleared once
        // mapBindings has used them to find the views.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.scroll.setTag(null);
        this.txtAuthor.setTag(null);
        this.txtSynopsis.setTag(null);
        // Links the root view to this binding. invalidateAll then replaces the all-ones initial
        // flags with 0x2, so the first pass fills every view even before any data is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, then schedules a rebind. Because 0x2 falls inside the
     * 0x3 mask, every view is rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setData or invalidateAll call and the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted and routed to setData; any other id returns false and changes
     * nothing. A value for id 4 that is not a ComicJson fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setData((com.zlw.anime.data.ComicJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the record, sets bit 0x1, notifies listeners of property 4 and requests a rebind. A
     * null Data is allowed; the next pass then writes null texts and "0" counts.
     */
    @Override
    public void setData(@Nullable com.zlw.anime.data.ComicJson Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock. A setData that arrives during the pass
     * therefore sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.ComicJson data = mData;
        java.lang.String txtAuthorDataAuthor = null;
        java.lang.String txtSynopsisDataDes = null;
        java.lang.String txtHeatCountAndroidStringValueOfDataHeatCount = null;
        java.lang.String txtStatusDataStatus = null;
        java.lang.String txtFavCountAndroidStringValueOfDataFavCount = null;
        int dataHeatCount = 0;
        int dataFavCount = 0;

        // Either bit passes the 0x3 mask, so both setData (0x1) and invalidateAll (0x2) reach this
        // block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null and both counts stay 0. Example:
                // heatCount 1520 and favCount 0 give "1520" and "0"; with data null, both counts
                // give "0".
                if (data != null) {
                    // read data.heatCount
                    dataHeatCount = data.heatCount;
                    // read data.status
                    txtStatusDataStatus = data.status;
                    // read data.favCount
                    dataFavCount = data.favCount;
                    // read data.author
                    txtAuthorDataAuthor = data.author;
                    // read data.des
                    txtSynopsisDataDes = data.des;
                }


                // read String.valueOf(data.heatCount)
                txtHeatCountAndroidStringValueOfDataHeatCount = java.lang.String.valueOf(dataHeatCount);
                // read String.valueOf(data.favCount)
                txtFavCountAndroidStringValueOfDataFavCount = java.lang.String.valueOf(dataFavCount);
        }
        // Uses the same mask as the block above, so values are written only when they were just
        // computed: status, fav count, heat count, author, then description.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, txtStatusDataStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, txtFavCountAndroidStringValueOfDataFavCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, txtHeatCountAndroidStringValueOfDataHeatCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAuthor, txtAuthorDataAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSynopsis, txtSynopsisDataDes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
