/*
 * A full-size, transparent WebView with JavaScript and DOM storage turned on and caching turned
 * off, which exposes a bridge object to page scripts. A script calls Close or goLink on that
 * object, and each call posts a message to a Handler. The Handler closes the activity stack, after
 * opening the link in the goLink case. The hosting context must be an Activity, because both
 * handlers cast it to one.
 */
package ixbezo.bananaone.ui.widget.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import helper.tools.base.app.misc.AppUtils;

import app.main.res.Colors;

public class MyCustomWebView extends WebView {
    public Context context;
    /**
     * Built with the no-argument Handler constructor while the view is being constructed, so its
     * messages run on the Looper of the thread that builds the view.
     */
    public Handler finishHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ((Activity) context).finishAffinity();
        }
    };
    public Handler linkHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String link = (String) msg.obj;
            // Opens the link first, and then finishAffinity finishes this activity together with
            // the ones below it in the same task.
            AppUtils.openLink(context, link);
            ((Activity) context).finishAffinity();
        }
    };

    public MyCustomWebView(Context c, AttributeSet attrs) {
        super(c, attrs);
        context = c;
        getSettings().setPluginState(WebSettings.PluginState.ON);
        getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE fetches from the network every time instead of using cached copies.
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getSettings().setBuiltInZoomControls(false);
        getSettings().setDomStorageEnabled(true);
        getSettings().setUseWideViewPort(false);
        getSettings().setLoadsImagesAutomatically(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        setBackgroundColor(c.getResources().getColor(Colors.transparent_fuck_white));
        setVerticalScrollBarEnabled(false);
        setScrollContainer(false);
        setHorizontalScrollBarEnabled(false);
        ViewGroup.LayoutParams parm = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(parm);
        // Page scripts reach the bridge as the global object mobileWorld, for example
        // mobileWorld.Close().
        addJavascriptInterface(new JsBridge(context), "mobileWorld");
    }

    public class JsBridge {

        public JsBridge(Context context) {

        }

        /**
         * Bridge methods are called on a WebView background thread, so the activity work is passed
         * to a handler instead of being done here.
         */
        @JavascriptInterface
        public void Close() {
            finishHandler.sendEmptyMessage(0);
        }

        @JavascriptInterface
        public void goLink(String link) {
            // obtainMessage returns a pooled Message already targeted at linkHandler, and the link
            // travels in its obj field.
            Message msg = linkHandler.obtainMessage();
            msg.obj = link;
            linkHandler.sendMessage(msg);
        }
    }
}
