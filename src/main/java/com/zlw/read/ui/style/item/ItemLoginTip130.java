/*
 * Shows a login prompt row whose two buttons are wired once in the constructor, since neither
 * depends on the bound item. One button routes to the login page and the other collapses the row
 * through setVisibility. bindItem adds nothing beyond the base class.
 */
package com.zlw.read.ui.style.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.LayoutMainLoginTipBinding;

/**
 * 登录提示
 */
public class ItemLoginTip130 extends EntryViewHolder<String> {

    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<String, ItemLoginTip130>
            (ItemLoginTip130.class, R.layout.layout_main_login_tip);

    public static ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }


    public ItemLoginTip130(ViewDataBinding binding) {
        super(binding);

        ((LayoutMainLoginTipBinding) binding).btnLogin.setOnClickListener(v -> {
            ARouter.getInstance().build("/activity/login").navigation();
        });

        ((LayoutMainLoginTipBinding) binding).btnCancel.setOnClickListener(v -> {
            setVisibility(false, binding.getRoot().getHeight());
        });
    }

    /**
     * Requires itemView to carry RecyclerView.LayoutParams. Showing sets the given height and a
     * width of -1 (MATCH_PARENT). Hiding sets GONE plus a 0x0 size so the list leaves no empty
     * gap, and height is then ignored. setLayoutParams must run for the edited params to take
     * effect.
     */
    public void setVisibility(boolean visibility, int height) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) this.itemView.getLayoutParams();
        if (visibility) {
            layoutParams.height =height;
            layoutParams.width = -1;
            this.itemView.setVisibility(View.VISIBLE);
        } else {
            this.itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        this.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public void bindItem(String item) {
        super.bindItem(item);

    }

}
