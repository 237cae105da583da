// Stand-in for the unserved LoadingLayout library: shows its content, a loading, an empty or an error view (with retry).
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The empty and error views can be given as layouts by the XML attributes emptyLayout="@layout/.." and
 * errorLayout="@layout/.." (no namespace); their text is the view @android:id/message and the error view's
 * retry button is @android:id/button1. A LoadingLayout without content is an overlay: it starts loading.
 */
public class LoadingLayout extends FrameLayout {
    private final View loadingView;
    private final View emptyView;
    private final View errorView;
    private View content;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        int emptyLayout = attrs.getAttributeResourceValue(null, "emptyLayout", 0);
        int errorLayout = attrs.getAttributeResourceValue(null, "errorLayout", 0);
        loadingView = new ProgressBar(context);
        emptyView = emptyLayout != 0 ? inflater.inflate(emptyLayout, this, false) : message(context);
        if (errorLayout != 0) {
            errorView = inflater.inflate(errorLayout, this, false);
        } else {
            LinearLayout error = new LinearLayout(context);
            error.setOrientation(LinearLayout.VERTICAL);
            error.setGravity(Gravity.CENTER);
            error.addView(message(context));
            Button retry = new Button(context);
            retry.setId(android.R.id.button1);
            retry.setText("Retry");
            error.addView(retry);
            errorView = error;
        }
    }

    private static TextView message(Context context) {
        TextView text = new TextView(context);
        text.setId(android.R.id.message);
        text.setGravity(Gravity.CENTER);
        return text;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(emptyView);
        addView(errorView);
        show(content == null ? loadingView : content);
    }

    private void show(View view) {
        setVisibility(VISIBLE);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == view ? VISIBLE : GONE);
        }
    }

    public void showContent() {
        show(content);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setEmptyText(String text) {
        ((TextView) emptyView.findViewById(android.R.id.message)).setText(text);
    }

    public void setErrorMessage(String message) {
        ((TextView) errorView.findViewById(android.R.id.message)).setText(message);
    }

    public void setOnRetryListener(View.OnClickListener listener) {
        errorView.findViewById(android.R.id.button1).setOnClickListener(listener);
    }
}
