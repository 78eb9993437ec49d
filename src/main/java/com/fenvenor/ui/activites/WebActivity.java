/*
 * Shows in a WebView the page whose URL comes from the intent extra "web_link", with JavaScript on
 * and a loading indicator until the page finishes. The back arrow fades and triggers the normal
 * back action. When a load error occurs while the network is down, MyWebViewClient replaces the
 * page with a short HTML message taken from the app terms in sortedData. The WebView is emptied,
 * stopped and destroyed in onDestroy.
 */
package com.fenvenor.ui.activites;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivovel.services.SortedData;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;
import com.wang.avi.AVLoadingIndicatorView;

public class WebActivity extends AppCompatActivity {

    private WebView webView;
    private AVLoadingIndicatorView animation;
    private int pageCounter = 0;
    private String link = "";
    private ImageView ivBack;
    private AlphaAnimation alphaAnimation;
    private SortedData sortedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_web);

        // Slide animation for entering this screen.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

        // Fades from full to 20% opacity as touch feedback on the back arrow.
        alphaAnimation = new AlphaAnimation(1.0f, 0.2f);
        ivBack = (ImageView) findViewById(R.id.ivArrowBack);
        webView = (WebView) findViewById(R.id.wvWeb);
        animation = (AVLoadingIndicatorView) findViewById(R.id.animation);

        //get sortedData
        sortedData = GeneralUtil.getMainData(getApplicationContext());

        link = getIntent().getStringExtra("web_link");

        //setup webview
        setupWebView();
        //setup clicks
        setupClicks();
    }

    private void setupClicks() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(alphaAnimation);
                //go back
                onBackPressed();
            }
        });
    }

    private void setupWebView() {
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.loadUrl(link);
        // Shown until onPageFinished hides it.
        animation.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Loads a blank page and stops loading before destroy, because the WebView cannot be used
        // after destroy.
        webView.loadUrl("");
        webView.stopLoading();
        webView.destroy();
    }

    //private member classes
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Defers to the WebView default for the older string-based overload.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Also runs after an error page loads, so the indicator never stays visible after any
            // finished load.
            animation.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }


        //API < 23
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Used on platforms before API 23; errors that occur while the network is up leave the
            // WebView's own error page in place.
            super.onReceivedError(view, errorCode, description, failingUrl);

            //if there is no internet connection show the message
            if (!SbUtil.isNetworkConnected(view.getContext())) {
                hideErrorPage(view);
            }
        }

        //API >= 23
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            //if there is no internet connection show the message
            if (!SbUtil.isNetworkConnected(view.getContext())) {
                hideErrorPage(view);
            }

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // reject pages with invalid certificates
            handler.cancel();
        }

        private void hideErrorPage(WebView view) {
            // Stays empty when the app has no terms, so a blank page is loaded.
            String customErrorPageHtml = "";
            if (sortedData.getAppTerms() != null) {
                String networkProiblem = sortedData.getAppTerms().get("networkProblem");
                // Prefers the translated "networkProblem" term and falls back to English text.
                String noInternet = networkProiblem != null ? networkProiblem : "No internet connection...";
                customErrorPageHtml = "<html>" + noInternet + "</html>";
                // set the text
                view.loadData(customErrorPageHtml, "text/html; charset=utf-8", "UTF-8");
            } else {
                // set the text
                view.loadData(customErrorPageHtml, "text/html; charset=utf-8", "UTF-8");
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false lets this WebView load every requested link itself instead of
            // handing it to another app.
            return false;
        }
    }
}
