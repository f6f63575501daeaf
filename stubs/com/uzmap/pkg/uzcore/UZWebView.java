package com.uzmap.pkg.uzcore;

import android.content.Context;
import android.webkit.WebView;

/** APICloud engine stand-in: the page that a module belongs to. */
public class UZWebView extends WebView {
    public UZWebView(Context context) {
        super(context);
    }
}
