/*
 * Supplies ARouter's injection for DlDetailFm: it reads the int argument comic_id from the
 * fragment's arguments into comicId.
 */
package com.zlw.read.anime.ui.fragment.dl;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DlDetailFm$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DlDetailFm substitute = (DlDetailFm)target;
    // Bundle.getInt returns 0 when the key is absent, so comicId is then 0.
    substitute.comicId = substitute.getArguments().getInt("comic_id");
  }
}
