/*
 * Binds one ComicJson to a cover item: logoPath goes to a ShapedImageView, name to a TextView and
 * author to txtLabel. setData sets bit 0x1 in mDirtyFlags and invalidateAll sets 0x2, and each
 * then asks for a rebind. executeBindings later copies and clears the flags under the object's
 * lock, and it writes all three views only when either bit was set. A null ComicJson leaves every
 * value null, so the image gets only the default_v_small drawable and both texts are cleared.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemCoverVerticalFav21BindingImpl extends ItemCoverVerticalFav21Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        // txt_label2 has no binding expression, so mapBindings finds it by its id and stores it in
        // slot 4 of the bindings array.
        sViewsWithIds.put(R.id.txt_label2, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // dirty flag
    public  long mDirtyFlags = -1;

    public ItemCoverVerticalFav21BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // Five slots: 0 to 2 are kept in this class, and 3 and 4 are passed to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCoverVerticalFav21BindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                              View root, Object[] bindings
    ) {
        // Zero local fields, because no observable object is watched, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings located the bound views through their tags, and each tag is cleared once its
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtLabel.setTag(null);
        setRootTag(root);
        // Queues a first pass so the placeholder image and cleared texts appear even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.data is accepted. Any other id returns false so the caller knows this
        // layout lacks it. A value of the wrong type throws ClassCastException.
        if (BR.data == variableId) {
            setData((com.zlw.anime.data.ComicJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zlw.anime.data.ComicJson Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.data are told first, then a rebind is scheduled. Repeated setData calls
        // only OR the same bit, so a later pass reads whichever object was stored last.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A setData arriving after this point sets a fresh bit
            // and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.ComicJson data = mData;
        java.lang.String dataName = null;
        java.lang.String dataLogoPath = null;
        java.lang.String dataAuthor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.logoPath
                    dataLogoPath = data.logoPath;
                    // read data.author
                    dataAuthor = data.author;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: logoPath "a.jpg", name "X" and author "Y" pass a.jpg and the
            // default_v_small drawable to loadImage and show X and Y. txt_label2 is not touched.
            com.zlw.read.ui.utils.BindingUtils.loadImage(this.mboundView1, dataLogoPath, getDrawableFromResource(mboundView1, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabel, dataAuthor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
