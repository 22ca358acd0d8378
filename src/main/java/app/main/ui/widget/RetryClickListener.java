/*
 * Forwards each click to the LoadingWidget's retryListener, read at click time. Nothing happens
 * while that listener is null.
 */
package app.main.ui.widget;

import android.view.View;

import ixbezo.bananaone.ui.widget.LoadingWidget;

public class RetryClickListener implements View.OnClickListener {
    public final LoadingWidget widget;

    public RetryClickListener(LoadingWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View v) {
        if (widget.retryListener != null) widget.retryListener.onClick(v);
    }
}
