/*
 * Shows a vertical footer with a bottom layout and up to three recommended comics for the one
 * being read. The constructor inflates the bottom layout and adds it. loadRecommend then fetches
 * the recommendations off the calling path and, on success, binds them into the recommend row and
 * makes each of the three slots open the detail screen for its comic. A failed response or an
 * error hides the title and recommend sections instead.
 */
package com.zlw.read.anime.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.vs1.ListComic;
import com.zlw.base.ui.utils.ColorUtil;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.ui.style.databinding.ItemStyle73Binding;
import com.zlw.thttp.data.Response;

public class ReadFootView extends LinearLayout {
  public View bottomLayout;

  public ReadFootView(Context context) {
    super(context);
    initView(context);
  }

  public ReadFootView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  public void initView(Context context) {
    setOrientation(LinearLayout.VERTICAL);
    setBackgroundColor(ColorUtil.getColor2(context, R.color.color_bg_F5F5F5));
    setLayoutParams(new LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
    ));
    // Inflated without a parent, so it is not attached here and addView gives it this layout's
    // default params.
    bottomLayout = inflate(context, R.layout.layout_read_bottom, null);
    addView(bottomLayout);
  }

  /**
   * The Disposable from subscribe is not kept, so the result lint check is silenced.
   */
  @SuppressLint("CheckResult")
  public void loadRecommend(int comicId) {
    // The count of 3 matches the three click slots ll1, ll2 and ll3 below.
    UserManager.getInstance().getComicRecommend(comicId, 3)
        .compose(RxUtils.observableSchedulers())
        .subscribe((Response<ListComic> data) -> {
          // Only code 1 counts as success. Any other code hides both sections, and so does the
          // error branch, which also prints the stack trace.
          if (data.code == 1) {
            // When comics is null on a code 1 response, nothing is shown or hidden, so both
            // sections keep whatever visibility they had before.
            if (data.data.comics != null) {
              bottomLayout.findViewById(R.id.ll_title_name).setVisibility(View.VISIBLE);
              bottomLayout.findViewById(R.id.ll_recommend).setVisibility(View.VISIBLE);
              // Binds the existing ll_recommend hierarchy in place, so calling loadRecommend again
              // rebinds the same views with the newer response.
              ItemStyle73Binding binding = DataBindingUtil.bind(bottomLayout.findViewById(R.id.ll_recommend));
              binding.setData(data.data);
              binding.ll1.setOnClickListener(v -> {
                // Each slot checks the list size before indexing. With two comics, a tap on ll3
                // does nothing, while ll1 and ll2 open comics 0 and 1.
                if (data.data.comics.size() > 0) {
                  Postcard postcard = ARouter.getInstance().build("/activity/detail");
                  postcard.withInt("comic_id", data.data.comics.get(0).id);
                  postcard.navigation();
                }
              });
              binding.ll2.setOnClickListener(v -> {
                if (data.data.comics.size() > 1) {
                  Postcard postcard = ARouter.getInstance().build("/activity/detail");
                  postcard.withInt("comic_id", data.data.comics.get(1).id);
                  postcard.navigation();
                }
              });
              binding.ll3.setOnClickListener(v -> {
                if (data.data.comics.size() > 2) {
                  Postcard postcard = ARouter.getInstance().build("/activity/detail");
                  postcard.withInt("comic_id", data.data.comics.get(2).id);
                  postcard.navigation();
                }
              });

            }
          } else {
            bottomLayout.findViewById(R.id.ll_title_name).setVisibility(View.GONE);
            bottomLayout.findViewById(R.id.ll_recommend).setVisibility(View.GONE);
          }
        }, (e) -> {
          bottomLayout.findViewById(R.id.ll_title_name).setVisibility(View.GONE);
          bottomLayout.findViewById(R.id.ll_recommend).setVisibility(View.GONE);
          e.printStackTrace();
        });
  }

}
