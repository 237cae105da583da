/*
 * Copies the "ID" and "name" strings from a RecommendFm's arguments Bundle into its id and name
 * fields, after looking up the router's SerializationService. RecommendFm triggers it through
 * ARouter's inject call in onCreate.
 */
package com.zlw.read.anime.ui.fragment.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecommendFm$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendFm substitute = (RecommendFm)target;
    substitute.id = substitute.getArguments().getString("ID");
    substitute.name = substitute.getArguments().getString("name");
  }
}
