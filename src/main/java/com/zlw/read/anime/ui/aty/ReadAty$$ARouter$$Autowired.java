/*
 * Copies the `chapter_id` and `comic_id` int extras from a ReadAty's launch intent into its fields
 * when ARouter injection runs on it.
 */
package com.zlw.read.anime.ui.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReadAty$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReadAty substitute = (ReadAty)target;
    // A missing extra keeps the field's current value, which is 0 unless it was set earlier.
    substitute.chapterId = substitute.getIntent().getIntExtra("chapter_id", substitute.chapterId);
    substitute.comicId = substitute.getIntent().getIntExtra("comic_id", substitute.comicId);
  }
}
