/*
 * Shows a sponsor's web page in a wide dialog with a row of footer buttons. The arguments bundle
 * supplies the Integration under "userIntegration" and the UserAddServ under "userObject". Without
 * an integration, nothing is set up and only the bare layout appears. setupWebView configures the
 * WebView and loads the URL-decoded sponsor URL. setupButtons adds an exit button plus one button
 * per footer entry of the matching sponsor. The inner WebViewClient hides the progress bar and,
 * while offline, swaps error pages for a network-problem message. The ChromeClient grants page
 * permission requests only when the origin matches the sponsor URL's scheme and host.
 */
package com.fenvenor.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.services.Integration;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.databinding.WebviewSponsorDialogBinding;
import com.fenvenor.settings.MyApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;

public class WebViewIntegrationSponsorDialog extends DialogFragment {

    WebviewSponsorDialogBinding binding;

    private Bundle bundle;
    private Integration integration;
    private UserAddServ userAddServ;
    /**
     * Taken from the inflated root; the footer views built in setupButtons use it.
     */
    private Context context;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding  = WebviewSponsorDialogBinding.inflate(getLayoutInflater(),container,false);
        context = binding.getRoot().getContext();
        bundle = getArguments();
        if (bundle != null){
            // getParcelable gives null for a missing key, in which case integration stays null and
            // the setup below is skipped.
            integration = bundle.getParcelable("userIntegration");
            userAddServ = bundle.getParcelable("userObject");
        }
        if (integration != null){
            setupWebView();
            // setupButtons also reads userAddServ, which comes from the same bundle.
            setupButtons();
        }

        return binding .getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog exists, so it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(R.style.EntryAnimation);
        }
    }

    private void setupButtons(){
        //this is the exit button
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,1.0f);
        lparams.weight = 1.0f;
        LinearLayout linearLayout = new LinearLayout(context );
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setLayoutParams(lparams);



        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams imgLayoutParamsWrap= (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        imgLayoutParamsWrap.gravity = Gravity.CENTER;
        imgLayoutParamsWrap.width = (int) context.getResources().getDimension(com.mivovel.R.dimen._45dp);
        imgLayoutParamsWrap.height = (int) context.getResources().getDimension(com.mivovel.R.dimen._45dp);
        imageView.setLayoutParams(imgLayoutParamsWrap);
        // The drawable is looked up by name at runtime; getIdentifier returns 0 when no drawable
        // has that name.
        Glide.with(context)
                .load(getResources().getIdentifier("exit_x100", "drawable", context.getPackageName()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
        linearLayout.addView(imageView);
        TextView tv = new TextView(context);
        // The label is the "exit_btn" term from the application store's "appTerms" map, or "Exit"
        // when that map or key is missing.
        tv.setText(MyApplication.getInstance().get("appTerms") != null && ((LinkedHashMap)MyApplication.getInstance().get("appTerms")).get("exit_btn") != null ? (CharSequence) ((LinkedHashMap)MyApplication.getInstance().get("appTerms")).get("exit_btn") :"Exit");
        tv.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.grayscale1));

        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(com.mivovel.R.dimen._15sp));

        linearLayout.addView(tv);

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });



        binding.footerButtons.addView(linearLayout);

        // Only button groups whose sponsorId equals the integration's contribute, one footer
        // button per entry. Each of those buttons shows the integration's icon and name, not data
        // from the entry.
        if (userAddServ.getUserAddHeader().getSponsorWebView().getWebViewButtons().size() > 0){
            for (int i = 0; i < userAddServ.getUserAddHeader().getSponsorWebView().getWebViewButtons().size();i++){
                if (integration.getSponsorId().equals(userAddServ.getUserAddHeader().getSponsorWebView().getWebViewButtons().get(i).getSponsorId())){
                    for (int y = 0; y < userAddServ.getUserAddHeader().getSponsorWebView().getWebViewButtons().get(i).getFooterButtons().size();y++){

                        lparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,1.0f);
                        lparams.weight = 1.0f;
                        linearLayout = new LinearLayout(context );
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        linearLayout.setGravity(Gravity.CENTER);
                        linearLayout.setLayoutParams(lparams);



                        imageView = new ImageView(context);
                        imgLayoutParamsWrap= (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                        imgLayoutParamsWrap.gravity = Gravity.CENTER;
                        imgLayoutParamsWrap.width = (int) context.getResources().getDimension(com.mivovel.R.dimen._45dp);
                        imgLayoutParamsWrap.height = (int) context.getResources().getDimension(com.mivovel.R.dimen._45dp);
                        imageView.setLayoutParams(imgLayoutParamsWrap);
                        Glide.with(context)
                                .load(integration.getSponsorIcon()+"?="+integration.getSponsorIconTimeStamp())
                                .signature(new ObjectKey(integration.getSponsorIconTimeStamp()))
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(imageView);
                        imageView.setColorFilter(ContextCompat.getColor(context, com.mivovel.R.color.grayscale11));
                        linearLayout.addView(imageView);
                        TextView tvSponsor = new TextView(context);
                        tvSponsor.setText(integration.getSponsorName());
                        tvSponsor.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.grayscale11));

                        tvSponsor.setGravity(Gravity.CENTER);
                        tvSponsor.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(com.mivovel.R.dimen._15sp));

                        linearLayout.addView(tvSponsor);
                        // Tags encode group and entry index; group 2, entry 0 gives "2-0".
                        linearLayout.setTag(String.valueOf(i+"-"+y));


                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String[] tmp = ((String) view.getTag()).split("-");
                                // Every sponsor button reloads the sponsor URL in the same
                                // URL-decoded form used by the first load in setupWebView.
                                try {
                                    binding.webview.loadUrl(URLDecoder.decode(integration.getSponsorUrl(), "UTF-8"));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        binding.footerButtons.addView(linearLayout);

                    }
                }
            }
        }


    }
    private void setupWebView() {
        // The clients are set before loadUrl, so the first page's callbacks already reach them.
        binding.webview.setWebViewClient(new MyWebViewClient());
        binding.webview.setWebChromeClient(new ChromeClient());
        binding.webview.getSettings().setUseWideViewPort(true);
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        String decodedURL = "";
        try {
            decodedURL  = URLDecoder.decode(integration.getSponsorUrl(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        binding.webview.loadUrl(decodedURL);
    }

    private boolean isSponsorOrigin(Uri origin) {
        if (origin == null || integration == null || integration.getSponsorUrl() == null) {
            return false;
        }
        Uri sponsorUri;
        try {
            sponsorUri = Uri.parse(URLDecoder.decode(integration.getSponsorUrl(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            return false;
        }
        String host = sponsorUri.getHost();
        String scheme = sponsorUri.getScheme();
        return host != null && host.equalsIgnoreCase(origin.getHost())
                && scheme != null && scheme.equalsIgnoreCase(origin.getScheme());
    }
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every finished load, including the message page loaded by hideErrorPage.
            binding.progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false keeps every navigation inside this WebView rather than handing it to
            // another app.
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Errors are replaced only while offline; when online, the WebView's own error
            // handling stays.
            if (!SbUtil.isNetworkConnected(view.getContext())) {
                hideErrorPage(view);
            }
        }

        @RequiresApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (!SbUtil.isNetworkConnected(view.getContext())) {
                hideErrorPage(view);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // the default handling cancels the load on certificate errors
            super.onReceivedSslError(view, handler, error);
        }



        private void hideErrorPage(WebView view) {
            // Replaces the page with inline HTML holding the "networkProblem" term from the
            // application store's "appTerms" map.
            view.loadData("<html>"+((LinkedHashMap)MyApplication.getInstance().get("appTerms")).get("networkProblem") +"</html>", "text/html; charset=utf-8", "UTF-8");
        }
    }
    private class ChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // The default implementation returns false, so no new window is opened even though
            // JavaScript may request windows.
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // The grant or deny decision is posted to the activity's UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void run() {
                    if (isSponsorOrigin(request.getOrigin())) {
                        // A matching origin receives every resource it asked for; any other origin
                        // is denied outright.
                        request.grant(request.getResources());
                    } else {
                        request.deny();
                    }
                }
            });
        }
    }
}
