/*
 * A full-width dialog fragment that shows a web page whose URL comes from the "main_link"
 * argument. onCreateView inflates the layout, reads the link, and sets up the WebView with
 * JavaScript enabled; it then starts loading with the loading indicator visible. MyWebViewClient
 * hides the indicator when a page finishes. If a load error happens while the device is offline,
 * it replaces the page with a short offline message. The back arrow dismisses the fragment, and
 * onDestroy stops and destroys the WebView.
 */
package com.fenvenor.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.MyApplication;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.LinkedHashMap;

public class WebFragmentDialog extends DialogFragment {


    private View view ;
    private Context context ;
    private Bundle bundle ;
    /**
     * Stays empty when there are no arguments. If the bundle lacks "main_link", getString returns
     * null instead.
     */
    private String link = "" ;
    private AlphaAnimation alphaAnimation;
    private AVLoadingIndicatorView animation ;
    private ImageView ivBack;
    private WebView webView ;
    private int pageCounter = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        view = inflater.inflate(R.layout.activity_web, container);
        ButterKnife.bind(this,view);
        context = view.getContext();
        alphaAnimation = new AlphaAnimation(1.0f, 0.2f);
        ivBack = (ImageView)view.findViewById(R.id.ivArrowBack);
        webView = (WebView) view.findViewById(R.id.wvWeb);
        animation = (AVLoadingIndicatorView)view.findViewById(R.id.animation);

        bundle = getArguments();

        if(bundle != null)
        {
            link = bundle.getString("main_link");
        }

        setupWebView();
        setupClicks();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if called before the dialog is created, which is why it runs
        // in onCreate rather than onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog is null when the fragment is not shown as a dialog. The window animation is
        // set in onStart because the dialog's window exists by then.
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            dialog.getWindow().setWindowAnimations(R.style.EntryAnimation);
        }
    }

    private void setupClicks()
    {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fade starts, but dismiss follows at once without waiting for the animation
                // to finish.
                view.startAnimation(alphaAnimation);
                dismiss();
            }
        });
    }

    private void setupWebView()
    {
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The indicator is shown here and hidden by onPageFinished when the load completes.
        webView.loadUrl(link);
        animation.setVisibility(View.VISIBLE);
    }


    /**
     * An inner class, so its callbacks can reach the fragment's loading indicator.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The String overload defers to the default behavior. The request overload below
            // returns false, so navigations stay inside this WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The indicator is also hidden when the substituted offline page finishes loading.
            animation.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            // This older overload is used by WebView on earlier API levels. The request-based
            // overload below covers newer ones, so both apply the same offline check.
            super.onReceivedError(view, errorCode, description, failingUrl);

            if (!SbUtil.isNetworkConnected(view.getContext()))  {

                hideErrorPage(view);

            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            // Errors that happen while the device is connected leave WebView's own error page in
            // place; only offline errors get the replacement message.
            if (!SbUtil.isNetworkConnected(view.getContext()))  {

                hideErrorPage(view);

            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Default handling cancels the load on certificate errors
            super.onReceivedSslError(view, handler, error);
        }

        private void hideErrorPage(WebView view) {



            // If appTerms is absent from MyApplication, the page is empty. If the map is present
            // but lacks networkProblem, the page shows "No internet connection..." wrapped in html
            // tags.
            String htmlData = (LinkedHashMap<String, String>) MyApplication.getInstance().get("appTerms") != null ? "<html>" + (((LinkedHashMap<String, String>) MyApplication.getInstance().get("appTerms")).get("networkProblem") != null ? ((LinkedHashMap<String, String>) MyApplication.getInstance().get("appTerms")).get("networkProblem") : "No internet connection...") + "</html>" : "";

            // The charset in the MIME type lets non-ASCII term text render correctly.
            view.loadData(htmlData, "text/html; charset=utf-8", "UTF-8");

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The page is blanked and loading stopped before destroy releases the WebView.
        webView.loadUrl("");
        webView.stopLoading();
        webView.destroy();
    }


}
