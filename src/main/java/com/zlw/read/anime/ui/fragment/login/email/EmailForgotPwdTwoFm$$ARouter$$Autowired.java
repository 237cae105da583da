/*
 * Fills EmailForgotPwdTwoFm's email field from its arguments bundle when ARouter injects it.
 */
package com.zlw.read.anime.ui.fragment.login.email;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EmailForgotPwdTwoFm$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EmailForgotPwdTwoFm substitute = (EmailForgotPwdTwoFm)target;
    // The target must carry an arguments bundle or getArguments() returns null and this throws;
    // step one supplies "email".
    substitute.email = substitute.getArguments().getString("email");
  }
}
