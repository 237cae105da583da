/*
 * Copies three route extras from the launching Intent into the AnimeDetailAty passed as target.
 * comic_id and open_chapter_menu keep the field's current value when they are absent. ID becomes
 * null when it is absent.
 */
package com.zlw.read.anime.ui.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnimeDetailAty$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);


        AnimeDetailAty substitute = (AnimeDetailAty) target;
        substitute.comicId = substitute.getIntent().getIntExtra("comic_id", substitute.comicId);
        substitute.id = substitute.getIntent().getStringExtra("ID");
        substitute.isOpenChapter = substitute.getIntent().getBooleanExtra("open_chapter_menu", substitute.isOpenChapter);

    }
}
