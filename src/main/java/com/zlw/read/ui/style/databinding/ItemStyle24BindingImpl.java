/*
 * Binds up to the first three entries of a ListFavComic to a three-cell layout, giving each cell a
 * cover, a comic name and a line built from the read_to string and the last-read chapter name. It
 * hides cells 2 and 3 when the list is too short. setData and invalidateAll set dirty bits under
 * the lock and queue a rebind. executeBindings then swaps out those bits, reads the model through
 * null checks, formats the three lines from each view's own resources, and writes everything into
 * the views.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemStyle24BindingImpl extends ItemStyle24Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the first cell's container has an id without a binding expression, so it takes slot
        // 12 and mapBindings needs 13 slots.
        sViewsWithIds.put(R.id.ll_1, 12);
    }
    /**
     * Slot 0, the layout root; setRootTag ties this binding to it.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView coverView0;
    @NonNull
    public final android.widget.TextView titleView2;
    /**
     * Each read-to text view shows read_to formatted with one entry's last-read chapter name.
     */
    @NonNull
    public final android.widget.TextView readToView2;
    @NonNull
    public final android.widget.TextView titleView0;
    @NonNull
    public final android.widget.TextView readToView0;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView coverView1;
    @NonNull
    public final android.widget.TextView titleView1;
    @NonNull
    public final android.widget.TextView readToView1;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView coverView2;

    public ItemStyle24BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13-slot array that the other constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemStyle24BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match the slots mapBindings filled; a mismatched slot throws
        // ClassCastException on the cast. 0 observed fields means edits made inside the model
        // object show only after setData or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The tags used to locate these views during mapping are cleared once the references are
        // held.
        this.ll2.setTag(null);
        this.ll3.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverView0 = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.coverView0.setTag(null);
        this.titleView2 = (android.widget.TextView) bindings[10];
        this.titleView2.setTag(null);
        this.readToView2 = (android.widget.TextView) bindings[11];
        this.readToView2.setTag(null);
        this.titleView0 = (android.widget.TextView) bindings[2];
        this.titleView0.setTag(null);
        this.readToView0 = (android.widget.TextView) bindings[3];
        this.readToView0.setTag(null);
        this.coverView1 = (com.zlw.read.ui.widget.ShapedImageView) bindings[5];
        this.coverView1.setTag(null);
        this.titleView1 = (android.widget.TextView) bindings[6];
        this.titleView1.setTag(null);
        this.readToView1 = (android.widget.TextView) bindings[7];
        this.readToView1.setTag(null);
        this.coverView2 = (com.zlw.read.ui.widget.ShapedImageView) bindings[9];
        this.coverView2.setTag(null);
        setRootTag(root);
        // Called last so the first pass finds every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: 0x2 falls inside the 0x3 mask, so the next pass
                // refreshes every view.
                mDirtyFlags = 0x2L;
        }
        // The pass runs later, so repeated changes are merged into one.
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
        // Only BR.data is handled; other ids return false, and a value of another type throws
        // ClassCastException on the cast.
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
        // The lock guards only mDirtyFlags, not this field.
        this.mData = Data;
        synchronized(this) {
            // ORing keeps any pending full invalidation.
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
        // Swapping the flags to zero under the lock lets a change that arrives mid-pass schedule a
        // fresh pass instead of being dropped.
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
        com.zlw.anime.data.ChapterJson mDataComicsSize0LastReadChapter = null;
        com.zlw.anime.data.ChapterJson mDataComicsSize1LastReadChapter = null;
        com.zlw.anime.data.ChapterJson mDataComicsSize2LastReadChapter = null;
        boolean mDataComicsSizeInt1 = false;
        boolean mDataComicsSizeInt2 = false;
        java.lang.String mDataComicName0 = null;
        java.lang.String mDataComicName1 = null;
        java.lang.String mDataComicName2 = null;
        java.lang.String mDataComicLogoPath0 = null;
        java.lang.String mDataComicLogoPath1 = null;
        java.lang.String mDataComicLogoPath2 = null;
        java.lang.String interpolatedString0 = null;
        java.lang.String interpolatedString1 = null;
        java.lang.String mDataComicsSize1LastReadChapterName = null;
        java.lang.String mDataComicsSize0ReadToView0AndroidResourcesGetStringRReadToMDataLastReadChapter0Name = null;
        java.lang.String interpolatedString2 = null;
        java.lang.String mDataComicsSize2Int8ReadToView2AndroidResourcesGetStringRReadToMDataLastReadChapter2Name = null;
        int mDataComicsSizeInt1Int8 = 0;
        int mDataComicsSizeInt2Int8 = 0;

        // Without data (0x1) or the full invalidation (0x2), this pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model gives size 0: both extra cells are GONE and every name, path and
                // chapter stays null.
                if (mData != null) {
                    // read mData.comics
                    mDataComics = mData.comics;
                }

                // getFromList yields null for indexes past the end, so short lists do not throw.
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

                // A missing third entry leaves both its comic and its last-read chapter null.
                if (mDataComicsSize2 != null) {
                    // read mData.comics.get(2).lastReadChapter
                    mDataComicsSize2LastReadChapter = mDataComicsSize2.lastReadChapter;
                    // read mData.comics.get(2).comic
                    mDataComicsSize2Comic = mDataComicsSize2.comic;
                }
                // read mData.comics.size() > 2
                mDataComicsSizeInt2 = (mDataComicsSize) > (2);
                // read mData.comics.size() > 1
                mDataComicsSizeInt1 = (mDataComicsSize) > (1);
                // Records in the local copy of the flags which side of size > 2 was taken; the
                // table after the class lists the bits.
                if((dirtyFlags & 0x3L) != 0) {
                    if(mDataComicsSizeInt2) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mDataComicsSizeInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if (mDataComicsSize0 != null) {
                    // read mData.comics.get(0).lastReadChapter
                    mDataComicsSize0LastReadChapter = mDataComicsSize0.lastReadChapter;
                    // read mData.comics.get(0).comic
                    mDataComicsSize0Comic = mDataComicsSize0.comic;
                }

                if (mDataComicsSize1 != null) {
                    // read mData.comics.get(1).lastReadChapter
                    mDataComicsSize1LastReadChapter = mDataComicsSize1.lastReadChapter;
                    // read mData.comics.get(1).comic
                    mDataComicsSize1Comic = mDataComicsSize1.comic;
                }

                // Name and cover path stay null for a missing comic, which clears the title and
                // hands loadImage a null path.
                if (mDataComicsSize2Comic != null) {
                    // read mData.comics.get(2).comic.name
                    mDataComicName2 = mDataComicsSize2Comic.name;
                    // read mData.comics.get(2).comic.logoPath
                    mDataComicLogoPath2 = mDataComicsSize2Comic.logoPath;
                }
                // read (mData.comics.get(2).lastReadChapter ?? null).name
                interpolatedString0 = ((mDataComicsSize2LastReadChapter != null) ? (mDataComicsSize2LastReadChapter.name) : (null));
                // The same null fallbacks apply to the first entry, whose cell is never hidden.
                if (mDataComicsSize0Comic != null) {
                    // read mData.comics.get(0).comic.logoPath
                    mDataComicLogoPath0 = mDataComicsSize0Comic.logoPath;
                    // read mData.comics.get(0).comic.name
                    mDataComicName0 = mDataComicsSize0Comic.name;
                }
                // read (mData.comics.get(0).lastReadChapter ?? null).name
                interpolatedString1 = ((mDataComicsSize0LastReadChapter != null) ? (mDataComicsSize0LastReadChapter.name) : (null));
                // read mData.comics.size() > 2 ? View.VISIBLE : View.GONE
                mDataComicsSizeInt2Int8 = ((mDataComicsSizeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mData.comics.size() > 1 ? View.VISIBLE : View.GONE
                mDataComicsSizeInt1Int8 = ((mDataComicsSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Second entry; its cell shows only when size > 1.
                if (mDataComicsSize1Comic != null) {
                    // read mData.comics.get(1).comic.logoPath
                    mDataComicLogoPath1 = mDataComicsSize1Comic.logoPath;
                    // read mData.comics.get(1).comic.name
                    mDataComicName1 = mDataComicsSize1Comic.name;
                }
                // read (mData.comics.get(1).lastReadChapter ?? null).name
                mDataComicsSize1LastReadChapterName = ((mDataComicsSize1LastReadChapter != null) ? (mDataComicsSize1LastReadChapter.name) : (null));
                // read @string/read_to
                mDataComicsSize2Int8ReadToView2AndroidResourcesGetStringRReadToMDataLastReadChapter2Name = readToView2.getResources().getString(R.string.read_to, interpolatedString0);
                // read @string/read_to
                mDataComicsSize0ReadToView0AndroidResourcesGetStringRReadToMDataLastReadChapter0Name = readToView0.getResources().getString(R.string.read_to, interpolatedString1);
                // read @string/read_to
                interpolatedString2 = readToView1.getResources().getString(R.string.read_to, mDataComicsSize1LastReadChapterName);
        }

        // Example: with three entries both size tests pass, so ll2 and ll3 are VISIBLE; with one
        // entry both fail, so only the first cell remains, showing its cover, name and read-to
        // line.
        if ((dirtyFlags & 0x3L) != 0) {

            // Cell 1 has no visibility binding and stays shown even for an empty list.
            this.ll2.setVisibility(mDataComicsSizeInt1Int8);
            this.ll3.setVisibility(mDataComicsSizeInt2Int8);
            // Every cover gets the same default_v_small drawable beside its path.
            com.zlw.read.ui.utils.BindingUtils.loadImage(this.coverView0, mDataComicLogoPath0, androidx.databinding.ViewDataBinding.getDrawableFromResource(coverView0, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView2, mDataComicName2);
            // The read-to line is formatted even for a hidden or missing entry; getString then
            // receives null as its argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readToView2, mDataComicsSize2Int8ReadToView2AndroidResourcesGetStringRReadToMDataLastReadChapter2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView0, mDataComicName0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readToView0, mDataComicsSize0ReadToView0AndroidResourcesGetStringRReadToMDataLastReadChapter0Name);
            com.zlw.read.ui.utils.BindingUtils.loadImage(this.coverView1, mDataComicLogoPath1, androidx.databinding.ViewDataBinding.getDrawableFromResource(coverView1, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView1, mDataComicName1);
            // Uses the line formatted from the second entry's chapter name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readToView1, interpolatedString2);
            com.zlw.read.ui.utils.BindingUtils.loadImage(this.coverView2, mDataComicLogoPath2, androidx.databinding.ViewDataBinding.getDrawableFromResource(coverView2, R.drawable.default_v_small));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): variable._all
        flag 2 (0x4L): data.comics.size() > 2 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.comics.size() > 2 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.comics.size() > 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.comics.size() > 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
