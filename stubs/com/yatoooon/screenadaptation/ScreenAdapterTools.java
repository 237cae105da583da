// Stand-in for the unserved screen-adaptation library: scales views and sizes from the design's screen width to the real one.
package com.yatoooon.screenadaptation;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ScreenAdapterTools {
    // Width, in dp, of the screen the layouts were drawn for.
    private static final float DESIGN_WIDTH_DP = 360f;

    private static ScreenAdapterTools instance;

    private final float scale;

    private ScreenAdapterTools(Context context) {
        float[] screen = ActualScreen.screenInfo(context);
        // The library takes the design width from the app's manifest; here it is fixed at 360 dp.
        // A 1080 px screen at density 3 gives 1080 / 3 / 360 = 1, and at density 2 gives 1.5.
        scale = screen[0] / screen[2] / DESIGN_WIDTH_DP;
    }

    public static void init(Context context) {
        instance = new ScreenAdapterTools(context);
    }

    public static ScreenAdapterTools getInstance() {
        return instance;
    }

    public int getScaledSize(int designSize) {
        return Math.round(designSize * scale);
    }

    public void loadView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = params.width > 0 ? getScaledSize(params.width) : params.width;
            params.height = params.height > 0 ? getScaledSize(params.height) : params.height;
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.setMargins(getScaledSize(margins.leftMargin), getScaledSize(margins.topMargin),
                        getScaledSize(margins.rightMargin), getScaledSize(margins.bottomMargin));
            }
            view.setLayoutParams(params);
        }
        view.setPadding(getScaledSize(view.getPaddingLeft()), getScaledSize(view.getPaddingTop()),
                getScaledSize(view.getPaddingRight()), getScaledSize(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * scale);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                loadView(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
