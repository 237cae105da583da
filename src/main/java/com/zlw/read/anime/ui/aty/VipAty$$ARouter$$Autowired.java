/*
 * Fills a VipAty's comicId, chapterId and position fields from the string extras with the same
 * keys on its launching intent. It also looks up the router's SerializationService first.
 */
package com.zlw.read.anime.ui.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipAty$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a VipAty; any other object throws ClassCastException.
    VipAty substitute = (VipAty)target;
    substitute.comicId = substitute.getIntent().getStringExtra("comicId");
    substitute.chapterId = substitute.getIntent().getStringExtra("chapterId");
    substitute.position = substitute.getIntent().getStringExtra("position");
  }
}
