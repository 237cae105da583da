/*
 * Copies the "name" string from a TabFm's arguments Bundle into its name field, after looking up
 * the router's SerializationService. TabFm triggers it through ARouter's inject call in onCreate.
 */
package com.zlw.read.anime.ui.fragment.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TabFm$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TabFm substitute = (TabFm)target;
    substitute.name = substitute.getArguments().getString("name");
  }
}
