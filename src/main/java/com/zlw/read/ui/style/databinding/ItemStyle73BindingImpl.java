/*
 * Shows up to three comics from a ListComic's comics list, each as a cover image and a name. The
 * second and third blocks are hidden when the list is too short. setData stores the holder and
 * marks flag 0x1, invalidateAll resets the flags to 0x2, and both request a rebind.
 * executeBindings copies and clears the flags under the lock and reads the first three entries. It
 * writes every view in one pass when bit 0x1 or 0x2 was set.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemStyle73BindingImpl extends ItemStyle73Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id ll_1 lands in slot 9 and becomes ll1; it is the last of the ten slots
        // counted in the constructor.
        sViewsWithIds.put(R.id.ll_1, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;

    public ItemStyle73BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemStyle73BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 3 and 6 become ll1, ll2 and ll3. executeBindings fills slots 1 and 2 from
        // comics[0], 4 and 5 from comics[1], and 7 and 8 from comics[2], cover first, then name.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.ll2.setTag(null);
        this.ll3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.zlw.read.ui.widget.ShapedImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.zlw.read.ui.widget.ShapedImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // The initial pass runs with null data, so ll2 and ll3 start GONE and all texts start
        // empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value and any pending bit with flag 1 alone.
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
        // Only BR.data is accepted. Any other id returns false, so the caller can tell
        // the value was ignored.
        if (BR.data == variableId) {
            setData((com.zlw.anime.data.vs1.ListComic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zlw.anime.data.vs1.ListComic Data) {
        // The holder is stored before flag 0x1 is raised, so the pass requested below sees it.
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
            // Reading and resetting under the lock keeps bits raised concurrently by setData
            // either in this pass or in the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The size defaults to 0, so a null ListComic or a null comics list hides both ll2 and
        // ll3.
        int comicsSize = 0;
        int ll2Visibility = 0;
        int ll3Visibility = 0;
        com.zlw.anime.data.ComicJson mDataComics0 = null;
        com.zlw.anime.data.ComicJson mDataComics1 = null;
        com.zlw.anime.data.ComicJson mDataComics2 = null;
        java.lang.String mDataComics0Name = null;
        java.lang.String mDataComics0LogoPath = null;
        java.lang.String mDataComics1Name = null;
        java.lang.String mDataComics1LogoPath = null;
        java.lang.String mDataComics2Name = null;
        java.lang.String mDataComics2LogoPath = null;
        java.util.List<com.zlw.anime.data.ComicJson> mDataComics = null;
        com.zlw.anime.data.vs1.ListComic mData = this.mData;

        if ((dirtyFlags & 0x3L) != 0) {
                if (mData != null) {
                    // read Data.comics
                    mDataComics = mData.comics;
                }

                // getFromList gives null for indexes past the end, so short lists leave the later
                // comics null instead of throwing.
                if (mDataComics != null) {
                    // read Data.comics[2]
                    mDataComics2 = androidx.databinding.ViewDataBinding.getFromList(mDataComics, 2);
                    // read Data.comics[0]
                    mDataComics0 = androidx.databinding.ViewDataBinding.getFromList(mDataComics, 0);
                    // read Data.comics.size()
                    comicsSize = mDataComics.size();
                    // read Data.comics[1]
                    mDataComics1 = androidx.databinding.ViewDataBinding.getFromList(mDataComics, 1);
                }

                if (mDataComics2 != null) {
                    // read Data.comics[2].logoPath
                    mDataComics2LogoPath = mDataComics2.logoPath;
                    // read Data.comics[2].name
                    mDataComics2Name = mDataComics2.name;
                }

                // Comic 0 has no visibility gate. With an empty list, its name and cover path stay
                // null and its views are cleared.
                if (mDataComics0 != null) {
                    // read Data.comics[0].name
                    mDataComics0Name = mDataComics0.name;
                    // read Data.comics[0].logoPath
                    mDataComics0LogoPath = mDataComics0.logoPath;
                }
                // read Data.comics.size() > 2
                boolean hasThirdComic = comicsSize > 2;
                // read Data.comics.size() > 1
                boolean hasSecondComic = comicsSize > 1;
            // Records the size outcome in the local flag copy: 0x8 when a third comic exists, 0x4
            // otherwise. These bits are not written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasThirdComic) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // 0x20 marks a second comic and 0x10 its absence, again only in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasSecondComic) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if (mDataComics1 != null) {
                    // read Data.comics[1].name
                    mDataComics1Name = mDataComics1.name;
                    // read Data.comics[1].logoPath
                    mDataComics1LogoPath = mDataComics1.logoPath;
                }
            // read Data.comics.size() > 2 ? View.VISIBLE : View.GONE
            ll3Visibility = ((hasThirdComic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Data.comics.size() > 1 ? View.VISIBLE : View.GONE
            ll2Visibility = ((hasSecondComic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a list of two comics has size 2, so ll3 becomes GONE and ll2 VISIBLE. comics[2]
        // is null, so mboundView8 gets null text and mboundView7 a null path with the
        // default_v_small drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ll2.setVisibility(ll2Visibility);
            this.ll3.setVisibility(ll3Visibility);
            com.zlw.read.ui.utils.BindingUtils.loadImage(this.mboundView1, mDataComics0LogoPath, getDrawableFromResource(this.mboundView1, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mDataComics0Name);
            com.zlw.read.ui.utils.BindingUtils.loadImage(this.mboundView4, mDataComics1LogoPath, getDrawableFromResource(this.mboundView4, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mDataComics1Name);
            com.zlw.read.ui.utils.BindingUtils.loadImage(this.mboundView7, mDataComics2LogoPath, getDrawableFromResource(this.mboundView7, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mDataComics2Name);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
        flag 2 (0x4L): Data.comics.size() > 2 is false
        flag 3 (0x8L): Data.comics.size() > 2 is true
        flag 4 (0x10L): Data.comics.size() > 1 is false
        flag 5 (0x20L): Data.comics.size() > 1 is true
    flag mapping end*/
}
