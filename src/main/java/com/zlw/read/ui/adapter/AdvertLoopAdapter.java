/*
 * Supplies the pages of a looping RollPagerView banner from a list of AdvertJson records given
 * through setData. Each page is a freshly inflated data-binding view that shows the record's
 * image. A tap opens a destination through ARouter: a full target URI if the record has one,
 * otherwise a page path with ID and TITLE extras.
 */
package com.zlw.read.ui.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.zlw.anime.data.AdvertJson;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemCoverBannerBinding;
import com.zlw.read.ui.utils.Click;

import java.util.List;

public class AdvertLoopAdapter extends LoopPagerAdapter {

    /**
     * Stays null until setData is called, and getRealCount reports zero pages until then. setData
     * stores the caller's list reference without copying it.
     */
    public List<AdvertJson> imageList;
    public ViewGroup.LayoutParams layoutParams;

    public AdvertLoopAdapter(RollPagerView viewPager) {
        super(viewPager);
    }

    @Override
    public int getRealCount() {
        return (imageList == null) ? 0 : imageList.size();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // A new binding is inflated on every call and nothing is reused. attachToRoot is false, so
        // the view is returned without being attached to the container.
        ItemCoverBannerBinding bindView = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.item_cover_banner, container, false);
        // Expects imageList to be non-null and position to fall within 0..getRealCount()-1.
        AdvertJson item = imageList.get(position);
        bindView.setUrl(item.image);

        bindView.cover.setOnClickListener(v -> {
            if (Click.isFastClick())
                return;
            // targetUrl takes priority: if it is set, it is parsed as a URI and routed directly,
            // and url is never read.
            if (item.targetUrl != null) {
                ARouter.getInstance().build(Uri.parse(item.targetUrl)).navigation();
            } else {
                // A record with neither targetUrl nor url ignores the tap.
                if (item.url == null)
                    return;
                Postcard postcard = ARouter.getInstance().build(item.url.page);
                postcard.withString("ID", item.url.id);
                postcard.withString("TITLE", item.url.title);
                postcard.navigation();
            }
        });
        return bindView.getRoot();
    }

    public void setData(List<AdvertJson> imageList) {
        this.imageList = imageList;
    }


}
