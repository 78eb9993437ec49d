/*
 * Shows the page whose address arrives in the "web_link" intent extra inside a WebView with a back
 * arrow. onCreate inflates the binding before anything else, because setupClicks and setupWebView
 * both read it. The progress bar shown when loading starts is hidden again by the client's
 * onPageFinished. When a load error arrives while there is no network connection, the client swaps
 * in a short inline HTML notice.
 */
package com.fenvenor.activities;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.databinding.ActivityWebBinding;
import com.fenvenor.settings.MyApplication;

import java.util.LinkedHashMap;

public class WebActivity extends AppCompatActivity {
    private ActivityWebBinding binding;
    private String link = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        // getStringExtra returns null when the extra is absent, so the empty default is replaced
        // before loadUrl uses it.
        link = getIntent().getStringExtra("web_link");
        setupClicks();
        setupWebView();
    }

    private void setupWebView() {
        binding.wvWeb.setWebViewClient(new MyWebViewClient());
        binding.wvWeb.getSettings().setJavaScriptEnabled(true);
        binding.wvWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.wvWeb.loadUrl(link);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false lets this WebView load every navigation itself instead of passing it
            // to another app.
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            binding.progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Only a failed connectivity check triggers the replacement page; other errors keep
            // the WebView's default handling. This is the older URL-based callback, and the
            // overload below receives the same errors on newer platforms.
            if (!SbUtil.isNetworkConnected(view.getContext()))
                hideErrorPage(view);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (!SbUtil.isNetworkConnected(view.getContext()))
                hideErrorPage(view);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The default implementation cancels the load on a certificate error.
            super.onReceivedSslError(view, handler, error);
        }

        private void hideErrorPage(WebView view) {
            // The message text comes from the app-wide "appTerms" map: its "networkProblem" entry
            // is used, or a fixed fallback when that entry is null. The HTML is passed with a
            // UTF-8 content type.
            LinkedHashMap appTerm = (LinkedHashMap) MyApplication.getInstance().get("appTerms");
            view.loadData(appTerm != null ? "<html>" +
                    (appTerm.get("networkProblem") != null ? appTerm.get("networkProblem") : "No internet connection...") +
                    "</html>" :
                    "", "text/html; charset=utf-8", "UTF-8");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This teardown runs after super.onDestroy. stopLoading halts any pending load before
        // destroy releases the WebView, which must not be touched afterwards.
        binding.wvWeb.loadUrl("");
        binding.wvWeb.stopLoading();
        binding.wvWeb.destroy();
    }

    private void setupClicks() {
        binding.ivArrowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
