/*
 * Reads the comic_id int extra and the ROUTE_FM string extra from the launch intent into a
 * ChapterSelectActivity during ARouter injection.
 */
package com.zlw.read.anime.ui.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChapterSelectActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChapterSelectActivity substitute = (ChapterSelectActivity)target;
    // The field's current value is the default, so a missing comic_id leaves comicId unchanged, 0
    // on a new instance.
    substitute.comicId = substitute.getIntent().getIntExtra("comic_id", substitute.comicId);
    substitute.ROUTE_FM = substitute.getIntent().getStringExtra("ROUTE_FM");

  }
}
