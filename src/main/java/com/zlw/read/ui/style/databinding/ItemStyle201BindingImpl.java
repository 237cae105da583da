/*
 * Binds one ComicJson onto a comic list row: the cover image, the title, an author line, an "up
 * to" line naming the last chapter, and up to three genre labels taken from the first three
 * entries of the type list. setData or setVariable stores the object, marks mDirtyFlags and asks
 * for a rebind. Later, executeBindings takes and clears the flags under the lock, derives every
 * value from the stored object and writes them all to the views in one pass. Each label's text and
 * visibility depend on whether type is null and on how long the list is, so a short or empty list
 * hides the later labels instead of failing.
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
import com.zlw.anime.data.ComicJson;
import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.utils.BindingUtils;

import java.util.List;

public class ItemStyle201BindingImpl extends ItemStyle201Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The root layout is captured only so its binding tag can be cleared; no value is ever written
     * to it.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Receives the up_to string, formatted with the last chapter's name, which is null when
     * lastChapter is missing.
     */
    @NonNull
    public final TextView mboundView7;
    // 0x1: data changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public ItemStyle201BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 8 tagged views into an array indexed by binding slot.
        // sIncludes and sViewsWithIds are null because no included layout or id-only view is
        // looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemStyle201BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zlw.read.ui.widget.ShapedImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        // Each captured view has its layout binding tag cleared, leaving the tag empty for other
        // use.
        this.cover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtAuthor.setTag(null);
        this.txtLabel.setTag(null);
        this.txtLabel2.setTag(null);
        this.txtLabel3.setTag(null);
        this.txtTitle.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup on that view can find
        // it.
        setRootTag(root);
        // This must come after every view field is assigned, because the rebind it schedules reads
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, because 0x2 alone passes the 0x3 test in
            // executeBindings and recomputes every value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the 0x2 set by
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the data variable exists here, so any other id returns false and the value is not
        // applied. A value of another type fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.zlw.anime.data.ComicJson) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zlw.anime.data.ComicJson Data) {
        // The field is written before the flag is raised, so any pass that sees the flag also
        // reads the new object.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable data property are told it changed; requestRebind then
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is given a local field count of 0, so no observable field is tracked and
        // this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setData that arrives during this pass
        // therefore sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComicJson data = mData;
        String dataLogoPath = null;
        String dataName = null;
        List<String> dataType = null;
        String authorText = null;
        boolean dataTypeIsNull = false;
        String upToText = null;
        int labelVisibility = 0;

        // 0x3 covers both a new data object and a full rebind. With neither bit set, no view is
        // written at the end.
        if ((dirtyFlags & 0x3L) != 0) {
            ChapterJson dataLastChapter = null;
            String dataAuthor = null;
            // A null data object leaves every field null: the texts are cleared and, because type
            // is then null, all three labels are hidden.
            if (data != null) {
                // read Data.lastChapter
                dataLastChapter = data.lastChapter;
                // read Data.author
                dataAuthor = data.author;
                // read Data.logoPath
                dataLogoPath = data.logoPath;
                // read Data.name
                dataName = data.name;
                // read Data.type
                dataType = data.type;
            }
            // read Data.lastChapter.name
            String dataLastChapterName = dataLastChapter != null ? dataLastChapter.name : null;
            // read @string/author
            authorText = txtAuthor.getResources().getString(R.string.author, dataAuthor);
            // read Data.type == null
            dataTypeIsNull = dataType == null;
            // These bits exist only in the local copy and never reach mDirtyFlags. The set chosen
            // for a non-null type (0x4, 0x10, 0x40, 0x400, 0x1000) switches on the size and
            // element reads below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataTypeIsNull) {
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
            // read @string/up_to
            upToText = mboundView7.getResources().getString(R.string.up_to, dataLastChapterName);
            // read Data.type == null ? View.GONE : View.VISIBLE
            labelVisibility = dataTypeIsNull ? View.GONE : View.VISIBLE;
        }

        // Example: type ["A", "B", "C", "D"] has size 4, so both size tests pass and the labels
        // show A, B and C; a fourth entry is never shown.
        boolean dataTypeSizeGreaterThan1 = false;
        int label2VisibilityIfTyped = 0;
        boolean dataTypeSizeGreaterThan2 = false;
        int label3VisibilityIfTyped = 0;
        String dataTypeGet0 = null;
        // 0x1454 is 0x4 | 0x10 | 0x40 | 0x400 | 0x1000, so this block runs only when type is
        // non-null and the data is dirty.
        if ((dirtyFlags & 0x1454L) != 0) {
            if (data != null) {
                // read Data.type
                dataType = data.type;
            }
            // 0x454 leaves out 0x1000, which only the first-element read needs. A null list gives
            // size 0 here.
            if ((dirtyFlags & 0x454L) != 0) {
                // read Data.type.size()
                int dataTypeSize = dataType != null ? dataType.size() : 0;
                // 0x50 is 0x10 | 0x40, the two bits that need the size > 1 test for the second
                // label.
                if ((dirtyFlags & 0x50L) != 0) {
                    // read Data.type.size() > 1
                    dataTypeSizeGreaterThan1 = dataTypeSize > 1;
                    if ((dirtyFlags & 0x40L) != 0) {
                        dirtyFlags |= dataTypeSizeGreaterThan1 ? 0x80000L : 0x40000L;
                    }
                    if ((dirtyFlags & 0x10L) != 0) {
                        if (dataTypeSizeGreaterThan1) {
                            dirtyFlags |= 0x200000L;
                        }
                        else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                    // With a non-null type, 0x40 is always set, so the second label shows only
                    // when the list has at least two entries; for ["A"] it is GONE.
                    if ((dirtyFlags & 0x40L) != 0 && !dataTypeSizeGreaterThan1) {
                        label2VisibilityIfTyped = View.GONE;
                    } else {
                        label2VisibilityIfTyped = View.VISIBLE;
                    }
                }
                // 0x404 is 0x4 | 0x400, the two bits that need the size > 2 test for the third
                // label.
                if ((dirtyFlags & 0x404L) != 0) {
                    // read Data.type.size() > 2
                    dataTypeSizeGreaterThan2 = dataTypeSize > 2;
                    if ((dirtyFlags & 0x4L) != 0) {
                        if (dataTypeSizeGreaterThan2) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                    }
                    if ((dirtyFlags & 0x400L) != 0) {
                        dirtyFlags |= dataTypeSizeGreaterThan2 ? 0x20000L : 0x10000L;
                    }
                    // Example: ["A", "B"] has size 2, so this gives GONE and the third label is
                    // hidden.
                    if ((dirtyFlags & 0x400L) != 0) {
                        label3VisibilityIfTyped = dataTypeSizeGreaterThan2 ? View.VISIBLE : View.GONE;
                    } else {
                        label3VisibilityIfTyped = View.VISIBLE;
                    }
                }
            }
            // read Data.type.get(0)
            dataTypeGet0 = (dirtyFlags & 0x1000L) != 0 && dataType != null ? getFromList(dataType, 0) : null;
        }

        int label2Visibility = 0;
        int label3Visibility = 0;
        String labelText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null type forces all three labels to GONE and clears the first label's text,
            // whatever the size checks produced.
            label2Visibility = dataTypeIsNull ? View.GONE : label2VisibilityIfTyped;
            label3Visibility = dataTypeIsNull ? View.GONE : label3VisibilityIfTyped;
            // getFromList returns null for an index past the end of the list, so an empty type
            // list shows the first label with no text.
            labelText = dataTypeIsNull ? null : dataTypeGet0;
        }

        // read Data.type.get(1)
        String dataTypeGet1 = (dirtyFlags & 0x200000L) != 0 && dataType != null ? getFromList(dataType, 1) : null;
        // read Data.type.get(2)
        String dataTypeGet2 = (dirtyFlags & 0x200L) != 0 && dataType != null ? getFromList(dataType, 2) : null;
        // The third element is kept only when the list has more than two entries, and the second
        // element (next check) only when it has more than one. A short list never shows stale
        // text.
        if ((dirtyFlags & 0x4L) == 0 || !dataTypeSizeGreaterThan2) {
            dataTypeGet2 = null;
        }
        if ((dirtyFlags & 0x10L) == 0 || !dataTypeSizeGreaterThan1) {
            dataTypeGet1 = null;
        }
        String label2Text = null;
        // A null type also clears the second and third texts here.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dataTypeIsNull) {
                dataTypeGet2 = null;
            }
            label2Text = dataTypeIsNull ? null : dataTypeGet1;
        } else {
            dataTypeGet2 = null;
        }

        // Every view is written together, but only on a data change or a full rebind.
        // TextViewBindingAdapter.setText leaves a view alone when its text already equals the new
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
            // The logo path and the default_v_small drawable are passed to BindingUtils.loadImage
            // for the cover.
            BindingUtils.loadImage(this.cover, dataLogoPath, getDrawableFromResource(this.cover, R.drawable.default_v_small));
            TextViewBindingAdapter.setText(this.mboundView7, upToText);
            TextViewBindingAdapter.setText(this.txtAuthor, authorText);
            TextViewBindingAdapter.setText(this.txtLabel, labelText);
            this.txtLabel.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.txtLabel2, label2Text);
            this.txtLabel2.setVisibility(label2Visibility);
            TextViewBindingAdapter.setText(this.txtLabel3, dataTypeGet2);
            this.txtLabel3.setVisibility(label3Visibility);
            TextViewBindingAdapter.setText(this.txtTitle, dataName);
        }
    }
}
