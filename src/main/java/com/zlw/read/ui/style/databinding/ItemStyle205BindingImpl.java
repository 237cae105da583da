/*
 * Binds one ComicFavJson item to a RelativeLayout row of eight views: the cover image, title,
 * status text, up to three genre labels, and a "read to" line built from the last-read chapter
 * name. setData or invalidateAll records a dirty bit and asks for a rebind. The framework later
 * runs executeBindings, which snapshots and clears the bits, reads the item's nested comic and
 * chapter fields null-safely, and writes every view in one batch. Bit 0x1 marks a new item and 0x2
 * a full refresh; higher bits are set during that pass to choose which genre entries to read. No
 * observable fields are tracked, so edits inside the item show only after another setData or
 * invalidateAll.
 */
package com.zlw.read.ui.style.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicFavJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.utils.BindingUtils;
import com.zlw.read.ui.widget.ShapedImageView;

import java.util.List;

public class ItemStyle205BindingImpl extends ItemStyle205Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null: the layout has no included layouts, and all eight views are found
        // through their binding tags rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView7;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2, so the
     * first executeBindings always does a full pass.
     */
    public long mDirtyFlags = -1L;

    public ItemStyle205BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8 slots, indices 0 to 7, with
        // the views whose layout tags carry those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemStyle205BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slot 7 the status text; slots 1 to 6 go to the superclass as
        // cover, txtLabel, txtLabel2, txtLabel3, txtLabel4 and txtTitle, so this order must match
        // the layout's tag numbering.
        super(bindingComponent, root, 0
                , (ShapedImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.cover.setTag(null);
        this.txtLabel.setTag(null);
        this.txtLabel2.setTag(null);
        this.txtLabel3.setTag(null);
        this.txtLabel4.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps only the full-refresh bit; any other pending bits are dropped, since a full
            // pass recomputes every value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // The cast throws ClassCastException if the id is BR.data but the value is not a
            // ComicFavJson; any other id returns false and changes nothing.
            setData((ComicFavJson) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ComicFavJson Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The bit is only ORed in, so several setData calls before the next frame collapse into
        // one executeBindings pass.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setData that arrives while views are
            // being written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComicFavJson data = mData;
        ChapterJson dataLastReadChapter = null;
        ComicJson dataComic = null;
        String dataLastReadChapterName = null;
        String dataComicLogoPath = null;
        String dataComicStatus = null;
        String dataComicName = null;
        List<String> dataComicType = null;
        String readToText = null;
        boolean dataComicTypeEmpty = false;
        int dataComicTypeEmptyInt = 0;
        boolean dataComicTypeSize1 = false;
        boolean dataComicTypeSize2 = false;
        int dataComicTypeSize1Int = 0;
        int dataComicTypeSize2Int = 0;
        int txtLabel2Visibility = 0;
        int txtLabel3Visibility = 0;
        String dataComicType0 = null;

        // A new item or a full refresh recomputes everything; with a null item every read stays
        // null and the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.lastReadChapter
                dataLastReadChapter = data.lastReadChapter;
                // read data.comic
                dataComic = data.comic;
            }
            // read data.lastReadChapter.name
            dataLastReadChapterName = dataLastReadChapter != null ? dataLastReadChapter.name : null;

            if (dataComic != null) {
                // read data.comic.logoPath
                dataComicLogoPath = dataComic.logoPath;
                // read data.comic.status
                dataComicStatus = dataComic.status;
                // read data.comic.name
                dataComicName = dataComic.name;
                // read data.comic.type
                dataComicType = dataComic.type;
            }
            // Formats the read_to string with the chapter name; with no item or no last-read
            // chapter the argument passed is null.
            readToText = txtLabel4.getResources().getString(R.string.read_to, dataLastReadChapterName);

            // Only a null type list counts as empty here; a non-null empty list keeps txtLabel
            // VISIBLE and goes through the size checks, where size 0 hides the second and third
            // labels.
            dataComicTypeEmpty = dataComicType == null;
            if ((dirtyFlags & 0x3L) != 0) {
                // choose which dependent expressions still have to be evaluated
                if (dataComicTypeEmpty) {
                    // These bits steer the rest of the pass. The null-list set enables no genre
                    // lookup. The non-null set (0x4, 0x10, 0x100, 0x400, 0x4000, 0x40000) enables
                    // reading type[0] and the size tests for the other two labels.
                    dirtyFlags |= 0x8L | 0x20L | 0x200L | 0x800L | 0x8000L | 0x80000L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x100L | 0x400L | 0x4000L | 0x40000L;
                }
            }

            dataComicTypeEmptyInt = dataComicTypeEmpty ? View.GONE : View.VISIBLE;
        }

        // Entered only for a non-null type list; the comic and list are read again from the item,
        // with the same result as in the first block.
        if ((dirtyFlags & 0x4514L) != 0) {
            if (data != null) {
                dataComic = data.comic;
            }
            if (dataComic != null) {
                dataComicType = dataComic.type;
            }
            if ((dirtyFlags & 0x10L) != 0 && dataComicType != null) {
                // read data.comic.type[0]
                dataComicType0 = ViewDataBinding.getFromList(dataComicType, 0);
            }

            if ((dirtyFlags & 0x4504L) != 0) {
                int dataComicTypeSize = dataComicType != null ? dataComicType.size() : 0;

                if ((dirtyFlags & 0x404L) != 0) {
                    dataComicTypeSize1 = dataComicTypeSize > 1;
                    if ((dirtyFlags & 0x400L) != 0) {
                        dirtyFlags |= dataComicTypeSize1 ? 0x2000L : 0x1000L;
                    }
                    if ((dirtyFlags & 0x4L) != 0) {
                        dirtyFlags |= dataComicTypeSize1 ? 0x200000L : 0x100000L;
                    }
                    // Example: type ["A"] gives size 1, so size>1 is false and, with 0x4 set, the
                    // second label becomes GONE; type ["A","B"] keeps it VISIBLE.
                    dataComicTypeSize1Int = ((dirtyFlags & 0x4L) != 0 && !dataComicTypeSize1) ? View.GONE : View.VISIBLE;
                }

                if ((dirtyFlags & 0x4100L) != 0) {
                    // size>2 decides the third label; 0x80 is set only when it holds, and that is
                    // the only case where type[2] is read below.
                    dataComicTypeSize2 = dataComicTypeSize > 2;
                    if ((dirtyFlags & 0x4000L) != 0) {
                        dirtyFlags |= dataComicTypeSize2 ? 0x80L : 0x40L;
                    }
                    if ((dirtyFlags & 0x100L) != 0) {
                        dirtyFlags |= dataComicTypeSize2 ? 0x20000L : 0x10000L;
                    }
                    if ((dirtyFlags & 0x100L) != 0) {
                        dataComicTypeSize2Int = dataComicTypeSize2 ? View.VISIBLE : View.GONE;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A null list hides the second and third labels outright; otherwise the size-based
            // visibilities computed above apply.
            txtLabel2Visibility = dataComicTypeEmpty ? View.GONE : dataComicTypeSize1Int;
            if (dataComicTypeEmpty) {
                dataComicType0 = null;
            }
            txtLabel3Visibility = dataComicTypeEmpty ? View.GONE : dataComicTypeSize2Int;
        } else {
            dataComicType0 = null;
        }

        // read data.comic.type[2] and data.comic.type[1]
        String dataComicType2 = (dirtyFlags & 0x80L) != 0 && dataComicType != null ? ViewDataBinding.getFromList(dataComicType, 2) : null;
        String dataComicType1 = (dirtyFlags & 0x2000L) != 0 && dataComicType != null ? ViewDataBinding.getFromList(dataComicType, 1) : null;
        if ((dirtyFlags & 0x4000L) == 0 || !dataComicTypeSize2) {
            dataComicType2 = null;
        }
        if ((dirtyFlags & 0x400L) == 0 || !dataComicTypeSize1) {
            dataComicType1 = null;
        }
        String txtLabel3Text;
        if ((dirtyFlags & 0x3L) != 0) {
            if (dataComicTypeEmpty) {
                dataComicType1 = null;
            }
            txtLabel3Text = !dataComicTypeEmpty ? dataComicType2 : null;
        } else {
            txtLabel3Text = null;
            dataComicType1 = null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Views are written only when bit 0x1 or 0x2 was set; the cover receives the logo path
            // plus the default_v_small drawable from resources.
            BindingUtils.loadImage(this.cover, dataComicLogoPath,
                    ViewDataBinding.getDrawableFromResource(this.cover, R.drawable.default_v_small));
            TextViewBindingAdapter.setText(this.mboundView7, dataComicStatus);
            // For type ["A","B","C","D"], txtLabel shows A, txtLabel2 shows B, txtLabel3 shows C,
            // and D is never shown.
            TextViewBindingAdapter.setText(this.txtLabel, dataComicType0);
            this.txtLabel.setVisibility(dataComicTypeEmptyInt);
            TextViewBindingAdapter.setText(this.txtLabel2, dataComicType1);
            this.txtLabel2.setVisibility(txtLabel2Visibility);
            TextViewBindingAdapter.setText(this.txtLabel3, txtLabel3Text);
            this.txtLabel3.setVisibility(txtLabel3Visibility);
            TextViewBindingAdapter.setText(this.txtLabel4, readToText);
            TextViewBindingAdapter.setText(this.txtTitle, dataComicName);
        }
    }

}
