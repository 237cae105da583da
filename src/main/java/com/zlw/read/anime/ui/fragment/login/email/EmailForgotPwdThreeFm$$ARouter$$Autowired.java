/*
 * Fills EmailForgotPwdThreeFm's email and code fields from its arguments bundle when ARouter
 * injects it.
 */
package com.zlw.read.anime.ui.fragment.login.email;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EmailForgotPwdThreeFm$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EmailForgotPwdThreeFm substitute = (EmailForgotPwdThreeFm)target;
    // The target must carry an arguments bundle, otherwise getArguments() returns null and this
    // line throws; the second step supplies both keys through its Postcard.
    substitute.email = substitute.getArguments().getString("email");
    substitute.code = substitute.getArguments().getString("code");
  }
}
