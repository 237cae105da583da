/*
 * Pushes an IndexTabJson into the item_style_208 views: its rank, vip and gold entries each feed
 * one image view and one text view with their image and title. setData and invalidateAll only set
 * bits in mDirtyFlags under the object lock and then request a rebind. executeBindings later takes
 * and clears those bits, reads mData once, and writes all six views when bit 0x1 or 0x2 was set.
 * The three buttons are located by id and handed to the base class; no data is bound to them here.
 */
package com.zlw.read.ui.style.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemStyle208BindingImpl extends ItemStyle208Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Button ids map to binding slots 7, 8 and 9, after slots 0 to 6, which the constructor
        // reads as bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_rank, 7);
        sViewsWithIds.put(R.id.btn_vip, 8);
        sViewsWithIds.put(R.id.btn_gold, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    public ItemStyle208BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, one slot per captured view, which the three-argument
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemStyle208BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor: 9 (btn_gold) becomes btnGold, 7
        // (btn_rank) becomes btnRank and 8 (btn_vip) becomes btnVip. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2, listed as the null flag in the mapping below, lies
                // inside the 0x3 mask that executeBindings tests, so one call redraws every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, whether 0x1 from setData or 0x2 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.data id is accepted; any other id returns false and changes nothing. A value
        // that is not an IndexTabJson makes the cast throw ClassCastException.
        if (BR.data == variableId) {
            setData((com.zlw.anime.data.IndexTabJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zlw.anime.data.IndexTabJson Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full rebind already queued is not
            // narrowed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a setData landing during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMDataGoldTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMDataGoldImage = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMDataVipTitle = null;
        com.zlw.anime.data.IndexTabJson.TabInfo mDataGold = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMDataVipImage = null;
        com.zlw.anime.data.IndexTabJson.TabInfo mDataVip = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMDataRankTitle = null;
        com.zlw.anime.data.IndexTabJson.TabInfo mDataRank = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMDataRankImage = null;
        // mData is read once into a local, so all six values come from one object even if setData
        // replaces the field meanwhile.
        com.zlw.anime.data.IndexTabJson mData = this.mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null mData, or a null vip, rank or gold entry, leaves that entry's image and
                // title null; its text view is then cleared and the image call receives null.
                if (mData != null) {
                    // read mData.vip
                    mDataVip = mData.vip;
                    // read mData.rank
                    mDataRank = mData.rank;
                    // read mData.gold
                    mDataGold = mData.gold;
                }


                if (mDataVip != null) {
                    // read mData.vip.image
                    androidxDatabindingViewDataBindingSafeUnboxMDataVipImage = mDataVip.image;
                    // read mData.vip.title
                    androidxDatabindingViewDataBindingSafeUnboxMDataVipTitle = mDataVip.title;
                }
                if (mDataRank != null) {
                    // read mData.rank.title
                    androidxDatabindingViewDataBindingSafeUnboxMDataRankTitle = mDataRank.title;
                    // read mData.rank.image
                    androidxDatabindingViewDataBindingSafeUnboxMDataRankImage = mDataRank.image;
                }
                if (mDataGold != null) {
                    // read mData.gold.image
                    androidxDatabindingViewDataBindingSafeUnboxMDataGoldImage = mDataGold.image;
                    // read mData.gold.title
                    androidxDatabindingViewDataBindingSafeUnboxMDataGoldTitle = mDataGold.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views pair by entry: 1 and 2 take rank, 3 and 4 take vip, 5 and 6 take gold. For
            // example, rank.title ends up as mboundView2's text.
            com.zlw.read.ui.utils.BindingUtils.loadImageNoPlaceholder(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMDataRankImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxMDataRankTitle);
            com.zlw.read.ui.utils.BindingUtils.loadImageNoPlaceholder(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxMDataVipImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxMDataVipTitle);
            com.zlw.read.ui.utils.BindingUtils.loadImageNoPlaceholder(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxMDataGoldImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxMDataGoldTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mData
        flag 1 (0x2L): null
    flag mapping end*/
}
