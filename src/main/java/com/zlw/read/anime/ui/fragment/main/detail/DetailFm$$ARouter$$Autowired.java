/*
 * Copies the "comic_id" integer from a DetailFm's argument bundle into its comicId field during
 * router injection, after looking up the serialization service.
 */
package com.zlw.read.anime.ui.fragment.main.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailFm$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailFm substitute = (DetailFm)target;
    // The arguments bundle must be set; Bundle.getInt returns 0 when the key is absent.
    substitute.comicId = substitute.getArguments().getInt("comic_id");
  }
}
