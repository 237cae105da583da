package com.zlw.read.anime;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base of the app's tests: Robolectric makes a new Application for each test in one process, so what a process keeps is dropped. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @After
    public void endProcess() {
        FirebaseApp.clearInstancesForTest();
        ARouter.getInstance().destroy();
        Anime.isInited = false;
    }
}
