/*
 * Binds one ComicJson to a RelativeLayout row: a cover image from the logo path, the title, status
 * text in the slot-6 view, and up to three genre labels taken from the first three entries of the
 * type list. setData or invalidateAll sets a dirty bit and requests a rebind. executeBindings
 * later snapshots and clears those bits, reads the comic's fields null-safely and writes all views
 * together. Bits 0x1 (new comic) and 0x2 (full refresh) drive the pass, and higher bits set during
 * it decide which list entries and sizes are examined. Fields inside the comic are not observed,
 * so edits to it show only after another setData or invalidateAll.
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

import com.zlw.anime.data.ComicJson;
import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.utils.BindingUtils;
import com.zlw.read.ui.widget.ShapedImageView;

import java.util.List;

public class ItemStyle206BindingImpl extends ItemStyle206Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; txt_label4 has no binding expression, so it is located by
        // its id and placed in slot 7 rather than through a binding tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_label4, 7);
    }

    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView6;
    /**
     * All bits start set until the constructor's invalidateAll leaves only 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemStyle206BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 8 slots: 0 to 6 come from the layout's binding tags and 7 from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemStyle206BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (txt_label4) becomes the superclass's fourth label, but its tag is not cleared
        // below and executeBindings never writes it.
        super(bindingComponent, root, 0
                , (ShapedImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.cover.setTag(null);
        this.txtLabel.setTag(null);
        this.txtLabel2.setTag(null);
        this.txtLabel3.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh replaces any pending bits with 0x2 alone; executeBindings treats this
            // the same way as a new comic.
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
            // A value that is not a ComicJson throws ClassCastException; ids other than BR.data
            // return false.
            setData((ComicJson) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ComicJson Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change can dirty this
        // binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and reset under the lock, so a setData during the view writes
            // schedules another pass.
            mDirtyFlags = 0;
        }
        ComicJson data = mData;
        String dataComicName = null;
        String dataComicStatus = null;
        String dataComicLogoPath = null;
        List<String> dataComicType = null;
        boolean dataComicTypeEmpty = false;
        int dataComicTypeEmptyInt = 0;
        boolean dataComicTypeSize1 = false;
        boolean dataComicTypeSize2 = false;
        int dataComicTypeSize1Int = 0;
        int dataComicTypeSize2Int = 0;
        int txtLabel2Visibility = 0;
        int txtLabel3Visibility = 0;
        String dataComicType0 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.status
                dataComicStatus = data.status;
                // read data.logoPath
                dataComicLogoPath = data.logoPath;
                // read data.name
                dataComicName = data.name;
                // read data.type
                dataComicType = data.type;
            }

            // Only a null list counts as empty here; a non-null empty list keeps txtLabel VISIBLE,
            // while sizes 0 and 1 hide txtLabel2 and txtLabel3.
            dataComicTypeEmpty = dataComicType == null;
            if ((dirtyFlags & 0x3L) != 0) {
                // choose which dependent expressions still have to be evaluated
                if (dataComicTypeEmpty) {
                    // With a non-null list, 0x10 and 0x40 enable the size>1 test, 0x4 and 0x400
                    // the size>2 test, and 0x1000 the read of type[0]; a null list sets none of
                    // these, so the next block is skipped.
                    dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x800L | 0x2000L | 0x8000L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x400L | 0x1000L | 0x4000L;
                }
            }

            dataComicTypeEmptyInt = dataComicTypeEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x1454L) != 0) {
            if (data != null) {
                // read data.type
                dataComicType = data.type;
            }

            if ((dirtyFlags & 0x454L) != 0) {
                int dataComicTypeSize = dataComicType != null ? dataComicType.size() : 0;

                if ((dirtyFlags & 0x50L) != 0) {
                    dataComicTypeSize1 = dataComicTypeSize > 1;
                    if ((dirtyFlags & 0x40L) != 0) {
                        dirtyFlags |= dataComicTypeSize1 ? 0x80000L : 0x40000L;
                    }
                    if ((dirtyFlags & 0x10L) != 0) {
                        dirtyFlags |= dataComicTypeSize1 ? 0x200000L : 0x100000L;
                    }
                    // Example: type ["A","B"] gives size 2, so the second label stays VISIBLE;
                    // size>2 fails, so the third label becomes GONE.
                    dataComicTypeSize1Int = ((dirtyFlags & 0x40L) != 0 && !dataComicTypeSize1) ? View.GONE : View.VISIBLE;
                }

                if ((dirtyFlags & 0x404L) != 0) {
                    dataComicTypeSize2 = dataComicTypeSize > 2;
                    if ((dirtyFlags & 0x4L) != 0) {
                        dirtyFlags |= dataComicTypeSize2 ? 0x200L : 0x100L;
                    }
                    if ((dirtyFlags & 0x400L) != 0) {
                        dirtyFlags |= dataComicTypeSize2 ? 0x20000L : 0x10000L;
                    }
                    dataComicTypeSize2Int = ((dirtyFlags & 0x400L) != 0 && !dataComicTypeSize2) ? View.GONE : View.VISIBLE;
                }
            }

            if ((dirtyFlags & 0x1000L) != 0 && dataComicType != null) {
                // read data.type[0]
                dataComicType0 = ViewDataBinding.getFromList(dataComicType, 0);
            }
        }

        String txtLabelText;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null list forces both extra labels to GONE regardless of size.
            txtLabel2Visibility = dataComicTypeEmpty ? View.GONE : dataComicTypeSize1Int;
            txtLabel3Visibility = !dataComicTypeEmpty ? dataComicTypeSize2Int : View.GONE;
            txtLabelText = dataComicTypeEmpty ? null : dataComicType0;
        } else {
            txtLabelText = null;
        }

        // read data.type[1] and data.type[2]
        String dataComicType1 = (dirtyFlags & 0x200000L) != 0 && dataComicType != null ? ViewDataBinding.getFromList(dataComicType, 1) : null;
        String dataComicType2 = (dirtyFlags & 0x200L) != 0 && dataComicType != null ? ViewDataBinding.getFromList(dataComicType, 2) : null;
        if ((dirtyFlags & 0x4L) == 0 || !dataComicTypeSize2) {
            dataComicType2 = null;
        }
        if ((dirtyFlags & 0x10L) == 0 || !dataComicTypeSize1) {
            dataComicType1 = null;
        }
        String txtLabel2Text;
        if ((dirtyFlags & 0x3L) != 0) {
            if (dataComicTypeEmpty) {
                dataComicType2 = null;
            }
            txtLabel2Text = !dataComicTypeEmpty ? dataComicType1 : null;
        } else {
            txtLabel2Text = null;
            dataComicType2 = null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Views are touched only on a new comic or a full refresh; with a null comic every
            // text becomes null, all labels are GONE, and the cover gets a null path with the
            // default_v_small drawable.
            BindingUtils.loadImage(this.cover, dataComicLogoPath,
                    ViewDataBinding.getDrawableFromResource(this.cover, R.drawable.default_v_small));
            TextViewBindingAdapter.setText(this.mboundView6, dataComicStatus);
            TextViewBindingAdapter.setText(this.txtLabel, txtLabelText);
            this.txtLabel.setVisibility(dataComicTypeEmptyInt);
            TextViewBindingAdapter.setText(this.txtLabel2, txtLabel2Text);
            this.txtLabel2.setVisibility(txtLabel2Visibility);
            TextViewBindingAdapter.setText(this.txtLabel3, dataComicType2);
            this.txtLabel3.setVisibility(txtLabel3Visibility);
            TextViewBindingAdapter.setText(this.txtTitle, dataComicName);
        }
    }

}
