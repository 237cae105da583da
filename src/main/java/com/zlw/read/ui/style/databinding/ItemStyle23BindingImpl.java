/*
 * Binds up to the first three entries of a ListFavComic to a three-cell layout, giving each cell a
 * cover, a title and a new-chapter badge, and hides the second and third cells when the list is
 * too short. setData and invalidateAll set dirty bits under the object's lock and ask for a
 * rebind. executeBindings then takes and clears those bits, reads the model with a null check at
 * every step, and writes the results into the views. The views are found once in the constructor
 * and kept in final fields, so later passes only update them.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemStyle23BindingImpl extends ItemStyle23Binding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 12 to 15 of the bindings
        // array. Slots 0 to 11 hold the root and the views with expressions, which is why
        // mapBindings is asked for 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // The first cell's container is only located, never updated, so nothing in this class
        // hides it.
        sViewsWithIds.put(R.id.ll_1, 12);
        sViewsWithIds.put(R.id.txt_label_0_2, 13);
        sViewsWithIds.put(R.id.txt_label_1_2, 14);
        sViewsWithIds.put(R.id.txt_label_2_2, 15);
    }
    /**
     * Slot 0, the layout root; setRootTag later ties this binding to it.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Each of the three covers is filled through BindingUtils.loadImage with the same
     * default_v_small drawable passed beside its path.
     */
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView coverView0;
    @NonNull
    public final android.widget.ImageView badgeView2;
    @NonNull
    public final android.widget.TextView titleView2;
    @NonNull
    public final android.widget.ImageView badgeView0;
    @NonNull
    public final android.widget.TextView titleView0;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView coverView1;
    @NonNull
    public final android.widget.ImageView badgeView1;
    @NonNull
    public final android.widget.TextView titleView1;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView coverView2;

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array, which the other constructor
     * unpacks by index.
     */
    public ItemStyle23BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Every index below must match the slot mapBindings filled for that view; reading the wrong
     * slot makes the cast throw ClassCastException.
     */
    public ItemStyle23BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: changes made inside the model object are not seen until setData or
        // invalidateAll is called again.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The tags that located these views during mapping are reset to null once the references
        // are held.
        this.ll2.setTag(null);
        this.ll3.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverView0 = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.coverView0.setTag(null);
        this.badgeView2 = (android.widget.ImageView) bindings[10];
        this.badgeView2.setTag(null);
        this.titleView2 = (android.widget.TextView) bindings[11];
        this.titleView2.setTag(null);
        this.badgeView0 = (android.widget.ImageView) bindings[2];
        this.badgeView0.setTag(null);
        this.titleView0 = (android.widget.TextView) bindings[3];
        this.titleView0.setTag(null);
        this.coverView1 = (com.zlw.read.ui.widget.ShapedImageView) bindings[5];
        this.coverView1.setTag(null);
        this.badgeView1 = (android.widget.ImageView) bindings[6];
        this.badgeView1.setTag(null);
        this.titleView1 = (android.widget.TextView) bindings[7];
        this.titleView1.setTag(null);
        this.coverView2 = (com.zlw.read.ui.widget.ShapedImageView) bindings[9];
        this.coverView2.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Must come after every field is assigned, because the first pass writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: 0x2 on its own already falls inside the 0x3 mask that
        // executeBindings tests, so any earlier bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Queues a binding pass instead of binding now, so several changes in a row cost a single
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data is the only variable. Any other id returns false so the caller knows it was not
        // handled, and a value of another type makes the cast throw ClassCastException.
        if (BR.data == variableId) {
            setData((com.zlw.anime.data.vs2.ListFavComic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zlw.anime.data.vs2.ListFavComic Data) {
        // Only mDirtyFlags is guarded by the lock; the model reference is written before it is
        // taken.
        this.mData = Data;
        synchronized(this) {
            // ORs in 0x1 so a full invalidation that is already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on this binding hear about the change before the rebind is queued.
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
        // Reading and zeroing the flags in one locked step means a setData that arrives during
        // this pass sets new bits and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.zlw.anime.data.ComicFavJson> mDataComics = null;
        int mDataComicsSize = 0;
        com.zlw.anime.data.vs2.ListFavComic mData = this.mData;
        com.zlw.anime.data.ComicFavJson mDataComicsSize0 = null;
        com.zlw.anime.data.ComicFavJson mDataComicsSize1 = null;
        com.zlw.anime.data.ComicFavJson mDataComicsSize2 = null;
        com.zlw.anime.data.ComicJson mDataComicsSize0Comic = null;
        com.zlw.anime.data.ComicJson mDataComicsSize1Comic = null;
        com.zlw.anime.data.ComicJson mDataComicsSize2Comic = null;
        boolean mDataHasNewChapter0 = false;
        boolean mDataHasNewChapter1 = false;
        boolean mDataHasNewChapter2 = false;
        boolean mDataComicsSize1Int0 = false;
        boolean mDataComicsSize2Int0 = false;
        java.lang.String mDataComicLogoPath0 = null;
        java.lang.String mDataComicLogoPath1 = null;
        java.lang.String mDataComicLogoPath2 = null;
        java.lang.String mDataComicsSize0ComicName = null;
        java.lang.String mDataComicsSize1ComicName = null;
        java.lang.String mDataComicsSize2ComicName = null;
        int mDataHasNewChapter016 = 0;
        int mDataHasNewChapter1Int8View8 = 0;
        int mDataHasNewChapter216 = 0;
        int mDataComicsSize1Int0LlView0 = 0;
        int mDataComicsSize2Int0LlView0 = 0;

        // 0x3 covers data (0x1) and the full invalidation (0x2); with neither set, no model value
        // is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the list null and the size 0, so cells 2 and 3 are hidden
                // and every title, badge and cover path ends up null or GONE.
                if (mData != null) {
                    // read mData.comics
                    mDataComics = mData.comics;
                }

                // getFromList returns null for an index past the end, so a two-entry list gives a
                // null third entry instead of an IndexOutOfBoundsException.
                if (mDataComics != null) {
                    // read mData.comics.size()
                    mDataComicsSize = mDataComics.size();
                    // read mData.comics.get(0)
                    mDataComicsSize0 = androidx.databinding.ViewDataBinding.getFromList(mDataComics, 0);
                    // read mData.comics.get(1)
                    mDataComicsSize1 = androidx.databinding.ViewDataBinding.getFromList(mDataComics, 1);
                    // read mData.comics.get(2)
                    mDataComicsSize2 = androidx.databinding.ViewDataBinding.getFromList(mDataComics, 2);
                }

                // read mData.comics.size() > 2
                mDataComicsSize2Int0 = (mDataComicsSize) > (2);
                // read mData.comics.size() > 1
                mDataComicsSize1Int0 = (mDataComicsSize) > (1);
                // Marks the local copy of the flags with the side of size > 2 that was taken; the
                // table after the class lists each bit.
                if((dirtyFlags & 0x3L) != 0) {
                    if(mDataComicsSize2Int0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mDataComicsSize1Int0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // A missing third entry leaves its comic null and its new-chapter flag false, so
                // its badge comes out GONE.
                if (mDataComicsSize2 != null) {
                    // read mData.comics.get(2).comic
                    mDataComicsSize2Comic = mDataComicsSize2.comic;
                    // read mData.comics.get(2).hasNewChapter
                    mDataHasNewChapter2 = mDataComicsSize2.hasNewChapter;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mDataHasNewChapter2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                if (mDataComicsSize0 != null) {
                    // read mData.comics.get(0).hasNewChapter
                    mDataHasNewChapter0 = mDataComicsSize0.hasNewChapter;
                    // read mData.comics.get(0).comic
                    mDataComicsSize0Comic = mDataComicsSize0.comic;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mDataHasNewChapter0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if (mDataComicsSize1 != null) {
                    // read mData.comics.get(1).hasNewChapter
                    mDataHasNewChapter1 = mDataComicsSize1.hasNewChapter;
                    // read mData.comics.get(1).comic
                    mDataComicsSize1Comic = mDataComicsSize1.comic;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mDataHasNewChapter1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // For a missing comic, name and cover path both stay null, so that title is
                // cleared and that cover is given a null path.
                if (mDataComicsSize2Comic != null) {
                    // read mData.comics.get(2).comic.name
                    mDataComicsSize2ComicName = mDataComicsSize2Comic.name;
                    // read mData.comics.get(2).comic.logoPath
                    mDataComicLogoPath2 = mDataComicsSize2Comic.logoPath;
                }
                if (mDataComicsSize0Comic != null) {
                    // read mData.comics.get(0).comic.logoPath
                    mDataComicLogoPath0 = mDataComicsSize0Comic.logoPath;
                    // read mData.comics.get(0).comic.name
                    mDataComicsSize0ComicName = mDataComicsSize0Comic.name;
                }
                if (mDataComicsSize1Comic != null) {
                    // read mData.comics.get(1).comic.logoPath
                    mDataComicLogoPath1 = mDataComicsSize1Comic.logoPath;
                    // read mData.comics.get(1).comic.name
                    mDataComicsSize1ComicName = mDataComicsSize1Comic.name;
                }

                // read mData.comics.get(2).hasNewChapter ? View.VISIBLE : View.GONE
                mDataHasNewChapter216 = ((mDataHasNewChapter2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mData.comics.get(0).hasNewChapter ? View.VISIBLE : View.GONE
                mDataHasNewChapter016 = ((mDataHasNewChapter0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mData.comics.get(1).hasNewChapter ? View.VISIBLE : View.GONE
                mDataHasNewChapter1Int8View8 = ((mDataHasNewChapter1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mData.comics.size() > 2 ? View.VISIBLE : View.GONE
                mDataComicsSize2Int0LlView0 = ((mDataComicsSize2Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mData.comics.size() > 1 ? View.VISIBLE : View.GONE
                mDataComicsSize1Int0LlView0 = ((mDataComicsSize1Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: a list of two entries gives size 2, so size > 1 is true and ll2 is VISIBLE,
        // while size > 2 is false and ll3 is GONE; the hidden third cell still has its title set
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only cells 2 and 3 respond to the list size; cell 1 stays shown even for an empty
            // list.
            this.ll2.setVisibility(mDataComicsSize1Int0LlView0);
            this.ll3.setVisibility(mDataComicsSize2Int0LlView0);
            com.zlw.read.ui.utils.BindingUtils.loadImage(this.coverView0, mDataComicLogoPath0, androidx.databinding.ViewDataBinding.getDrawableFromResource(coverView0, R.drawable.default_v_small));
            // GONE rather than INVISIBLE, so a badge without a new chapter takes no space.
            this.badgeView2.setVisibility(mDataHasNewChapter216);
            // A null name clears the text rather than keeping the previous row's title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView2, mDataComicsSize2ComicName);
            this.badgeView0.setVisibility(mDataHasNewChapter016);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView0, mDataComicsSize0ComicName);
            com.zlw.read.ui.utils.BindingUtils.loadImage(this.coverView1, mDataComicLogoPath1, androidx.databinding.ViewDataBinding.getDrawableFromResource(coverView1, R.drawable.default_v_small));
            this.badgeView1.setVisibility(mDataHasNewChapter1Int8View8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView1, mDataComicsSize1ComicName);
            com.zlw.read.ui.utils.BindingUtils.loadImage(this.coverView2, mDataComicLogoPath2, androidx.databinding.ViewDataBinding.getDrawableFromResource(coverView2, R.drawable.default_v_small));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): variable._all
        flag 2 (0x4L): data.comics.get(1).hasNewChapter ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.comics.get(1).hasNewChapter ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.comics.get(0).hasNewChapter ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.comics.get(0).hasNewChapter ? View.VISIBLE : View.GONE
        flag 6 (0x40L): data.comics.size() > 2 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): data.comics.size() > 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): data.comics.get(2).hasNewChapter ? View.VISIBLE : View.GONE
        flag 9 (0x200L): data.comics.get(2).hasNewChapter ? View.VISIBLE : View.GONE
        flag 10 (0x400L): data.comics.size() > 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): data.comics.size() > 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
