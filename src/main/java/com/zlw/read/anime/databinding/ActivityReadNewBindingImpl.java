/*
 * Builds a reading screen binding from a FrameLayout root and 26 ids. mapBindings fills a 27-slot
 * array, and the array constructor casts the 26 id slots to RelativeLayouts, ImageViews, a
 * FrameLayout, TextViews, a LoadingLayout, RadioButtons, RadioGroups, a ZoomRecyclerView, a
 * RecyclerView and a SeekBar before handing them to ActivityReadNewBinding. After construction the
 * only state is one dirty-flag long guarded by this object's lock.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.R;

public class ActivityReadNewBindingImpl extends ActivityReadNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow layout order, from rlv at 1 to read_tip at 26. The two radio groups sit at
        // 11 and 16, with rb_scroll, rb_normal and rb_page at 12 to 14 and rb_vertical and
        // rb_landscape at 17 and 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlv, 1);
        sViewsWithIds.put(R.id.bl_loading, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.txt_chapter_name, 6);
        sViewsWithIds.put(R.id.btn_menu, 7);
        sViewsWithIds.put(R.id.btn_setting, 8);
        sViewsWithIds.put(R.id.rl_setting, 9);
        sViewsWithIds.put(R.id.label_mode, 10);
        sViewsWithIds.put(R.id.rg_read_mode, 11);
        sViewsWithIds.put(R.id.rb_scroll, 12);
        sViewsWithIds.put(R.id.rb_normal, 13);
        sViewsWithIds.put(R.id.rb_page, 14);
        sViewsWithIds.put(R.id.label_screen, 15);
        sViewsWithIds.put(R.id.rg_read_screen, 16);
        sViewsWithIds.put(R.id.rb_vertical, 17);
        sViewsWithIds.put(R.id.rb_landscape, 18);
        sViewsWithIds.put(R.id.fl_chapter_list, 19);
        sViewsWithIds.put(R.id.rlv_chapter_list, 20);
        sViewsWithIds.put(R.id.nav, 21);
        sViewsWithIds.put(R.id.btn_on, 22);
        sViewsWithIds.put(R.id.seek_chapter_index, 23);
        sViewsWithIds.put(R.id.txt_chapter_index, 24);
        sViewsWithIds.put(R.id.btn_next, 25);
        sViewsWithIds.put(R.id.read_tip, 26);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityReadNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 slots: the root plus 26 ids. Any id added to the table above needs this count raised
        // by one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public ActivityReadNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the first argument is slot 4 (appbar), and the
        // five RadioButtons read slots 18, 13, 14, 12 and 17. To edit one line, find its slot in
        // the table above rather than counting lines.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (ezy.ui.layout.LoadingLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioButton) bindings[17]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.RadioGroup) bindings[11]
                , (android.widget.RadioGroup) bindings[16]
                , (android.widget.RelativeLayout) bindings[9]
                , (com.zlw.read.anime.ui.widget.ZoomRecyclerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.SeekBar) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[6]
        );
        // Casting slot 0 requires a FrameLayout root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any later call, from the constructor or from outside, resets the flags to 1 and asks
            // for executeBindings to run again.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Only clears the flags; no view value is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
