/*
 * Builds the reading top bar binding from an inflated view. The static table assigns slots 1 to 14
 * to the id'd views, and mapBindings collects them from the root into a fifteen-slot array, with
 * the root in slot 0. The second constructor casts each slot and passes it to the parent in the
 * parent's parameter order. It then clears the root's tag, tags the root with this binding and
 * marks it dirty. With no variables, a rebind only resets the flags.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.R;

public class LayoutReadTopBindingImpl extends LayoutReadTopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These numbers, not field order, decide where each view lands. The constructor reads
        // btnMenu from slot 3 and flChapterList from slot 13, so changing a number here means
        // changing the matching index below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.txt_chapter_name, 2);
        sViewsWithIds.put(R.id.btn_menu, 3);
        sViewsWithIds.put(R.id.btn_setting, 4);
        sViewsWithIds.put(R.id.rl_setting, 5);
        sViewsWithIds.put(R.id.rg_read_mode, 6);
        sViewsWithIds.put(R.id.rb_scroll, 7);
        sViewsWithIds.put(R.id.rb_normal, 8);
        sViewsWithIds.put(R.id.rb_page, 9);
        sViewsWithIds.put(R.id.rg_read_screen, 10);
        sViewsWithIds.put(R.id.rb_vertical, 11);
        sViewsWithIds.put(R.id.rb_landscape, 12);
        sViewsWithIds.put(R.id.fl_chapter_list, 13);
        sViewsWithIds.put(R.id.rlv_chapter_list, 14);
    }

    public LayoutReadTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is one more than the highest slot in the table, 14, because slot 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public LayoutReadTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type behind that slot's id, and the order must follow the
        // parent constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioGroup) bindings[6]
                , (android.widget.RadioGroup) bindings[10]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.top.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Every id is reported as set and nothing is stored, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
