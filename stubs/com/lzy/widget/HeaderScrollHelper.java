// Stand-in for the unserved HeaderViewPager library: the hook through which a page names its scrolling view.
package com.lzy.widget;

import android.view.View;

public class HeaderScrollHelper {
    public interface ScrollableContainer {
        View getScrollableView();
    }
}
