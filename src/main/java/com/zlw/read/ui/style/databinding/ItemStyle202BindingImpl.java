/*
 * Binds a ListComic onto a row that shows up to two comics side by side, each with an image, a
 * name and its type list joined by the style_72_type_brige string. setData stores the object, sets
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock, reads the first two entries of comics and writes every view at once. When comics holds
 * fewer than two entries, the second container ll2 is hidden and its type line gets the spacing
 * string instead of a joined list.
 */
package com.zlw.read.ui.style.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.vs1.ListComic;
import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.utils.BindingUtils;

import java.util.List;

public class ItemStyle202BindingImpl extends ItemStyle202Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    // 0x1: data changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    static {
        // ll_1 is mapped to slot 8, after the eight tagged views, so mapBindings finds that
        // container by its id.
        sViewsWithIds.put(R.id.ll_1, 8);
    }

    public ItemStyle202BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: 0 to 7 for the tagged views and 8 for ll_1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemStyle202BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
        );
        // Of the two containers, only ll2 has its tag cleared, because ll1 is found by id rather
        // than by a binding tag.
        this.ll2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.zlw.read.ui.widget.ShapedImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // This runs last so the first scheduled pass sees every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 test in executeBindings, so every view is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // A value that is not a ListComic fails this cast with ClassCastException.
            setData((com.zlw.anime.data.vs1.ListComic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zlw.anime.data.vs1.ListComic Data) {
        // The field is assigned before the flag, so a pass that sees the flag reads the new
        // object.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked (local field count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are zeroed under the lock, so a setData during this pass keeps its bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListComic data = mData;
        ComicJson dataComicsGet1 = null;
        String dataComicsGet0Name = null;
        String dataComicsGet0ImagePath = null;
        String dataComicsGet1Name = null;
        String dataComicsGet0TypeJoined = null;
        String dataComicsGet1ImagePath = null;
        int ll2Visibility = 0;
        boolean dataComicsSizeGreaterThan1 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            List<ComicJson> dataComics = null;
            if (data != null) {
                // read Data.comics
                dataComics = data.comics;
            }
            ComicJson dataComicsGet0 = null;
            int dataComicsSize = 0;
            // getFromList returns null for a missing index, so a one-comic list leaves
            // dataComicsGet1 null instead of throwing. A null list leaves size at 0 and both
            // comics null.
            if (dataComics != null) {
                // read Data.comics.get(0)
                dataComicsGet0 = getFromList(dataComics, 0);
                // read Data.comics.size()
                dataComicsSize = dataComics.size();
                // read Data.comics.get(1)
                dataComicsGet1 = getFromList(dataComics, 1);
            }
            List<String> dataComicsGet0Type = null;
            if (dataComicsGet0 != null) {
                // read Data.comics.get(0).name
                dataComicsGet0Name = dataComicsGet0.name;
                // read Data.comics.get(0).type
                dataComicsGet0Type = dataComicsGet0.type;
                // read Data.comics.get(0).imagePath
                dataComicsGet0ImagePath = dataComicsGet0.imagePath;
            }
            // read Data.comics.size() > 1
            dataComicsSizeGreaterThan1 = dataComicsSize > 1;
            // 0x20 is set only when there are at least two comics, and it switches on the second
            // comic's joined type below. These bits stay in the local copy.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataComicsSizeGreaterThan1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // When there is no second comic, its name and image path stay null: the name is
            // cleared and loadImage receives a null path.
            if (dataComicsGet1 != null) {
                // read Data.comics.get(1).name
                dataComicsGet1Name = dataComicsGet1.name;
                // read Data.comics.get(1).imagePath
                dataComicsGet1ImagePath = dataComicsGet1.imagePath;
            }
            // read TextUtils.join(@string/style_72_type_brige, Data.comics.get(0).type)
            dataComicsGet0TypeJoined = dataComicsGet0Type != null ? TextUtils.join(mboundView3.getResources().getString(R.string.style_72_type_brige), dataComicsGet0Type) : null;
            // read Data.comics.size() > 1 ? View.VISIBLE : View.GONE
            ll2Visibility = dataComicsSizeGreaterThan1 ? View.VISIBLE : View.GONE;
        }

        String dataComicsGet1TypeJoined = null;
        // Example: if the second comic's type is ["Action", "Comedy"], the line shows those two
        // entries joined by the style_72_type_brige string.
        if ((dirtyFlags & 0x20L) != 0) {
            // read Data.comics.get(1).type
            List<String> dataComicsGet1Type = dataComicsGet1 != null ? dataComicsGet1.type : null;
            // read TextUtils.join(@string/style_72_type_brige, Data.comics.get(1).type)
            dataComicsGet1TypeJoined = TextUtils.join(mboundView7.getResources().getString(R.string.style_72_type_brige), dataComicsGet1Type);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With zero or one comic, the second type line gets the spacing string rather than
            // null, even though ll2 is hidden.
            if (!dataComicsSizeGreaterThan1) {
                // read @string/spacing
                dataComicsGet1TypeJoined = mboundView7.getResources().getString(R.string.spacing);
            }
        } else {
            dataComicsGet1TypeJoined = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All seven values are written together, only on a data change or a full rebind.
            this.ll2.setVisibility(ll2Visibility);
            // Both images receive the default_v_small drawable alongside their path in
            // BindingUtils.loadImage.
            BindingUtils.loadImage(this.mboundView1, dataComicsGet0ImagePath, getDrawableFromResource(mboundView1, R.drawable.default_v_small));
            TextViewBindingAdapter.setText(this.mboundView2, dataComicsGet0Name);
            TextViewBindingAdapter.setText(this.mboundView3, dataComicsGet0TypeJoined);
            BindingUtils.loadImage(this.mboundView5, dataComicsGet1ImagePath, getDrawableFromResource(mboundView5, R.drawable.default_v_small));
            TextViewBindingAdapter.setText(this.mboundView6, dataComicsGet1Name);
            TextViewBindingAdapter.setText(this.mboundView7, dataComicsGet1TypeJoined);
        }
    }
}
