/*
 * Fills a three-slot strip from a ListComic: the first three entries of its comics list each
 * supply a cover image, a name and a type line. The second and third slots are shown only when the
 * list is long enough. setData stores the holder and sets flag 0x1, invalidateAll resets the flags
 * to 0x2, and both request a rebind. executeBindings takes the flags under the lock and reads the
 * list. It then adds branch bits to its local copy, and these decide which type lists are joined
 * and what text the second and third type views get.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemStyle72BindingImpl extends ItemStyle72Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places the view with id ll_1 in slot 12, which the constructor hands to super as ll1.
        // Slot 12 is the highest index, matching the count of 13 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_1, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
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
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView mboundView9;

    public ItemStyle72BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemStyle72BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 12, 4 and 8 become ll1, ll2 and ll3. In executeBindings, slots 1 to 3 receive
        // comic 0's cover, name and type, slots 5 to 7 comic 1's, and slots 9 to 11 comic 2's.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        // ll1 is not among the views whose tag is cleared here; it was reached through the id
        // table.
        this.ll2.setTag(null);
        this.ll3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        this.mboundView9 = (com.zlw.read.ui.widget.ShapedImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The first pass runs with data still null, so the size counts as 0 and both ll2 and ll3
        // start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every bit is replaced by flag 1. The branch bits computed in executeBindings are
                // never stored in this field.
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
        // The field is stored before the flag is set, so the pass requested below reads this
        // holder; the previous object is dropped.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable data property.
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
            // Copy and clear happen in one locked step. Bits set by setData or invalidateAll after
            // this point start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // comicsSize stays 0 when either the data or its list is null, which makes both has flags
        // false.
        int comicsSize = 0;
        boolean hasThirdComic = false;
        boolean hasSecondComic = false;
        int ll2Visibility = 0;
        int ll3Visibility = 0;
        com.zlw.anime.data.ComicJson mDataComics0 = null;
        com.zlw.anime.data.ComicJson mDataComics1 = null;
        com.zlw.anime.data.ComicJson mDataComics2 = null;
        java.lang.String mDataComics0Name = null;
        java.lang.String mDataComics0LogoPath = null;
        java.util.List<java.lang.String> mDataComics0Type = null;
        java.lang.String mDataComics0TypeJoin = null;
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

                // getFromList returns null for an index past the end. A one-item list therefore
                // gives null for comics[1] and comics[2] without throwing.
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

                // Comic 0's fields are read whenever it exists, whatever the size. Its type list
                // is joined further down with the style_72_type_brige string as separator. If that
                // list is null, the result stays null and the mboundView3 text is cleared.
                if (mDataComics0 != null) {
                    // read Data.comics[0].name
                    mDataComics0Name = mDataComics0.name;
                    // read Data.comics[0].type
                    mDataComics0Type = mDataComics0.type;
                    // read Data.comics[0].logoPath
                    mDataComics0LogoPath = mDataComics0.logoPath;
                }
                // read Data.comics.size() > 2
                hasThirdComic = comicsSize > 2;
                // read Data.comics.size() > 1
                hasSecondComic = comicsSize > 1;
            // These bits go only into the local copy. 0x8 and 0x20 mean a third comic exists, and
            // 0x4 and 0x10 mean it does not. Of these, only 0x20 gates the join of comics[2].type
            // below.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasThirdComic) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // The same split is made for the second comic: 0x80 and 0x200 when the size exceeds 1,
            // and 0x40 and 0x100 otherwise. Example: two comics give 0x4, 0x10, 0x80 and 0x200, so
            // only comic 1's type list is joined.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasSecondComic) {
                        dirtyFlags |= 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L;
                }
            }

                if (mDataComics1 != null) {
                    // read Data.comics[1].name
                    mDataComics1Name = mDataComics1.name;
                    // read Data.comics[1].logoPath
                    mDataComics1LogoPath = mDataComics1.logoPath;
                }
            // read android.text.TextUtils.join(mboundView3.getResources().getString(R.string.style_72_type_brige), Data.comics[0].type)
            mDataComics0TypeJoin = mDataComics0Type != null ? android.text.TextUtils.join(mboundView3.getResources().getString(R.string.style_72_type_brige), mDataComics0Type) : null;
            // read Data.comics.size() > 2 ? View.VISIBLE : View.GONE
            ll3Visibility = ((hasThirdComic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Data.comics.size() > 1 ? View.VISIBLE : View.GONE
            ll2Visibility = ((hasSecondComic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Stays null unless bit 0x200 was set above, that is, unless the list holds at least two
        // comics.
        java.lang.String mDataComics1TypeJoin = null;

        // Joins comic 1's type strings with the style_72_type_brige resource between them. A list
        // of two types yields the first, the separator and the second as one string.
        if ((dirtyFlags & 0x200L) != 0) {
                java.util.List<java.lang.String> mDataComics1Type = null;

                if (mDataComics1 != null) {
                    // read Data.comics[1].type
                    mDataComics1Type = mDataComics1.type;
                }
            // read android.text.TextUtils.join(mboundView7.getResources().getString(R.string.style_72_type_brige), Data.comics[1].type)
            mDataComics1TypeJoin = android.text.TextUtils.join(mboundView7.getResources().getString(R.string.style_72_type_brige), mDataComics1Type);
        }

        java.lang.String mDataComics2TypeJoin = null;

        // Runs only when a third comic exists, doing for comics[2] what the block above does for
        // comics[1].
        if ((dirtyFlags & 0x20L) != 0) {
                java.util.List<java.lang.String> mDataComics2Type = null;

                if (mDataComics2 != null) {
                    // read Data.comics[2].type
                    mDataComics2Type = mDataComics2.type;
                }
            // read android.text.TextUtils.join(mboundView11.getResources().getString(R.string.style_72_type_brige), Data.comics[2].type)
            mDataComics2TypeJoin = android.text.TextUtils.join(mboundView11.getResources().getString(R.string.style_72_type_brige), mDataComics2Type);
        }

        java.lang.String mboundView7Text = null;
        java.lang.String mboundView11Text = null;

        // Picks each type text. It is the joined string when that slot's comic exists, and
        // otherwise the bare separator string from resources; in that case ll2 or ll3 is set GONE
        // in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if(hasThirdComic) {
                    mboundView11Text = mDataComics2TypeJoin;
            }
            else {
                    mboundView11Text = mboundView11.getResources().getString(R.string.style_72_type_brige);
            }

            if(hasSecondComic) {
                    mboundView7Text = mDataComics1TypeJoin;
            }
            else {
                    mboundView7Text = mboundView7.getResources().getString(R.string.style_72_type_brige);
            }
        }
        // All views are written in one pass. ll2 and ll3 visibility follows hasSecondComic and
        // hasThirdComic, and each cover gets its logoPath with default_v_small passed as the
        // fallback drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ll2.setVisibility(ll2Visibility);
            this.ll3.setVisibility(ll3Visibility);
            com.zlw.read.ui.utils.BindingUtils.loadImage(this.mboundView1, mDataComics0LogoPath, getDrawableFromResource(this.mboundView1, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mDataComics2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mboundView11Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mDataComics0Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mDataComics0TypeJoin);
            com.zlw.read.ui.utils.BindingUtils.loadImage(this.mboundView5, mDataComics1LogoPath, getDrawableFromResource(this.mboundView5, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mDataComics1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7Text);
            com.zlw.read.ui.utils.BindingUtils.loadImage(this.mboundView9, mDataComics2LogoPath, getDrawableFromResource(this.mboundView9, R.drawable.default_v_small));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
        flags 2, 4 (0x4L, 0x10L): Data.comics.size() > 2 is false
        flags 3, 5 (0x8L, 0x20L): Data.comics.size() > 2 is true
        flags 6, 8 (0x40L, 0x100L): Data.comics.size() > 1 is false
        flags 7, 9 (0x80L, 0x200L): Data.comics.size() > 1 is true
    flag mapping end*/
}
