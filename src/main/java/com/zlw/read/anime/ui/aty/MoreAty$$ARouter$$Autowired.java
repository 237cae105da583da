/*
 * Fills a MoreAty's title and id from the "TITLE" and "ID" string extras of its launching intent
 * when ARouter.inject is called on it.
 */
package com.zlw.read.anime.ui.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MoreAty$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoreAty substitute = (MoreAty)target;
    substitute.title = substitute.getIntent().getStringExtra("TITLE");
    substitute.id = substitute.getIntent().getStringExtra("ID");
  }
}
