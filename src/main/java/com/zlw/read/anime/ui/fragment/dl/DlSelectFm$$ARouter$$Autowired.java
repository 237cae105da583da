/*
 * Copies the "comic_id" fragment argument into DlSelectFm's comicId when ARouter injection runs,
 * after looking up a SerializationService through ARouter; Bundle.getInt gives 0 if the key is
 * absent.
 */
package com.zlw.read.anime.ui.fragment.dl;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DlSelectFm$$ARouter$$Autowired implements ISyringe {
	public SerializationService serializationService; 

	@Override
	public void inject(Object target) {
		serializationService = ARouter.getInstance().navigation(SerializationService.class);
		DlSelectFm substitute = (DlSelectFm)target;
		substitute.comicId = substitute.getArguments().getInt("comic_id");

	}
}
