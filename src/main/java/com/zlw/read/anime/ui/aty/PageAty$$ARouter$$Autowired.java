/*
 * Fills a PageAty's title, id and name from the "TITLE", "ID" and "name" string extras of its
 * launching intent when ARouter.inject is called on it.
 */
package com.zlw.read.anime.ui.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PageAty$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PageAty substitute = (PageAty)target;
    substitute.title = substitute.getIntent().getStringExtra("TITLE");
    substitute.id = substitute.getIntent().getStringExtra("ID");
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
