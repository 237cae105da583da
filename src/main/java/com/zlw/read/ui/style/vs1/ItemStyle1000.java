/*
 * Shows a web page as one list row: each bind stretches the row to the full screen height and
 * loads the bound item's url into the layout's web view, so the page fills the visible area.
 */
package com.zlw.read.ui.style.vs1;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ScreenUtils;
import com.zlw.anime.data.vs1.WebUrlJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.read.ui.style.databinding.ItemStyle1000Binding;

public class ItemStyle1000 extends EntryViewHolder<WebUrlJson> {
    public static com.zlw.base.ui.listentry.ListEntryViewHolder entryViewHolder = new com.zlw.base.ui.listentry.ListEntryViewHolder(ItemStyle1000.class, com.zlw.read.ui.style.R.layout.item_style_1000);

    public ItemStyle1000(ViewDataBinding binding) {
        super(binding);
    }
    public static com.zlw.base.ui.listentry.ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    @Override
    public void bindItem(WebUrlJson data) {
        super.bindItem(data);
        // The height is written straight into the existing layout params and takes the whole
        // screen height, whatever the list's own size.
        binding.getRoot().getLayoutParams().height = ScreenUtils.getScreenHeight();
        ((ItemStyle1000Binding)binding).webview.loadUrl(data.url);
    }
}
