/*
 * Copies the four string extras goodId, comicId, chapterId and position from the launch intent
 * into a CallPayAty's public fields when ARouter injects it; the cast fails for any other target.
 */
package com.zlw.read.anime.ui.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CallPayAty$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallPayAty substitute = (CallPayAty)target;
    // getStringExtra returns null for an absent extra, so a field the caller left out stays null.
    substitute.goodId = substitute.getIntent().getStringExtra("goodId");
    substitute.comicId = substitute.getIntent().getStringExtra("comicId");
    substitute.chapterId = substitute.getIntent().getStringExtra("chapterId");
    substitute.position = substitute.getIntent().getStringExtra("position");

  }
}
