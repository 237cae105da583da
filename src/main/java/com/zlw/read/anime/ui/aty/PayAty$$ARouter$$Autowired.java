/*
 * Copies the comicId, chapterId and position string extras from a PayAty's launching intent into
 * its matching fields when ARouter injects it. An extra that is absent leaves its field null.
 */
package com.zlw.read.anime.ui.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayAty$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException when target is not a PayAty.
        PayAty substitute = (PayAty)target;
        substitute.comicId = substitute.getIntent().getStringExtra("comicId");
        substitute.chapterId = substitute.getIntent().getStringExtra("chapterId");
        substitute.position = substitute.getIntent().getStringExtra("position");
    }
}
