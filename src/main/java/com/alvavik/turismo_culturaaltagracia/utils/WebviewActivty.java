/*
 * Shows one web page full-screen under a given title; createIntent packs the url and title extras
 * that onCreate reads back.
 */
package com.alvavik.turismo_culturaaltagracia.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class WebviewActivty extends AppCompatActivity {

    public static Intent createIntent(Context context, String url, String title) {
        return new Intent(context, WebviewActivty.class).putExtra("url", url).putExtra("title", title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read by the keys createIntent uses, so other callers must use the same
        // keys.
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

}
