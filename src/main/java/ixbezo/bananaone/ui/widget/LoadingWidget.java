/*
 * Shows a loading indicator and a connection-lost panel with a retry control, colored for a light
 * or dark background. The constructor inflates the layout and reads the theme from the XML
 * attributes. It then hands the retry view to a RetryClickListener that receives this widget, and
 * tints the error text, network icon and loading text to suit the theme.
 */
package ixbezo.bananaone.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.main.res.Colors;
import app.main.res.Ids;
import app.main.res.Layouts;
import app.main.res.Styleables;
import app.main.ui.widget.RetryClickListener;
import app.main.ui.widget.ads.nativeview.config.LoadingTheme;

public class LoadingWidget extends LinearLayout {
    public View.OnClickListener retryListener;
    public ImageView networkIcon;
    public TextView errorMessage;
    public TextView retryText;
    public LinearLayout connectionLostLayout;
    public TextView loadingText;
    public LinearLayout loadingLayout;
    public boolean visible = true;

    public LoadingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(Layouts.loading_custom_data_layout, this, true);
        this.retryListener = null;
        // Light is the fallback when the view is built without attributes. With attributes
        // present, an unset loading_theme reads as 0 and is passed through LoadingTheme.fromValue.
        LoadingTheme theme = LoadingTheme.Light;
        if (attrs != null) {
            TypedArray arr = getContext().obtainStyledAttributes(attrs, Styleables.LoadingWidgetAttr);
            int themeId = arr.getInt(Styleables.LoadingWidgetAttr_loading_theme, 0);
            theme = LoadingTheme.fromValue(themeId);
            // The TypedArray has to be recycled once it has been read and must not be used after
            // that.
            arr.recycle();

        }

        connectionLostLayout = findViewById(Ids.ll_connection_lost);
        loadingLayout = findViewById(Ids.myLayoutLoading);
        // These three views are searched only inside the connection-lost panel, so views with the
        // same ids elsewhere in the layout are not picked up.
        errorMessage = connectionLostLayout.findViewById(Ids.tv_error_message);
        retryText = connectionLostLayout.findViewById(Ids.myLayoutRetry);
        networkIcon = connectionLostLayout.findViewById(Ids.myImageViewNetworkIcon);
        loadingText = findViewById(Ids.mytextViewLoading);

        connectionLostLayout.findViewById(Ids.myLayoutRetry).setOnClickListener(new RetryClickListener(this));
        // The Light theme uses black for all three. Any other theme uses grey 200 for the error
        // text and white for the icon and the loading text. SRC_IN keeps the icon's shape and
        // replaces its color.
        if (theme == LoadingTheme.Light) {
            this.errorMessage.setTextColor(ContextCompat.getColor(getContext(), Colors.md_black_1000));
            this.networkIcon.setColorFilter(ContextCompat.getColor(getContext(), Colors.md_black_1000), PorterDuff.Mode.SRC_IN);
            this.loadingText.setTextColor(ContextCompat.getColor(getContext(), Colors.md_black_1000));
        } else {
            this.errorMessage.setTextColor(ContextCompat.getColor(getContext(), Colors.md_grey_200));
            this.networkIcon.setColorFilter(ContextCompat.getColor(getContext(), Colors.md_white_1000), PorterDuff.Mode.SRC_IN);
            this.loadingText.setTextColor(ContextCompat.getColor(getContext(), Colors.md_white_1000));
        }
    }

    /**
     * Only stores the listener. The retry view keeps the RetryClickListener it was given in the
     * constructor, so calling this does not rebind that view.
     */
    public void setOnclick(View.OnClickListener listener) {
        this.retryListener = listener;
    }
}
