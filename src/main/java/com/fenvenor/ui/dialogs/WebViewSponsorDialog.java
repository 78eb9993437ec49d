/*
 * Shows a sponsor page in a WebView above a footer of buttons. onCreateView reads the terms and
 * arguments, then starts the page load under a progress bar that the WebViewClient hides, and only
 * then builds the footer. That order matters because setupButtons reads the userAddServ taken from
 * the arguments. The exit button always comes first; sponsor buttons follow it and load their
 * links into the same WebView.
 */
package com.fenvenor.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.services.FooterButton;
import com.mivovel.services.UserAddServ;
import com.mivovel.services.WebViewButtons;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.databinding.WebviewSponsorDialogBinding;
import com.fenvenor.settings.utils.GeneralUtil;

import java.util.LinkedHashMap;

/**
 * Full-width dialog showing the main sponsor's page ("main_link", already URL-decoded) in a
 * WebView. The footer holds an exit button and the main sponsor's footer buttons from
 * "userObject", each of which loads its own link.
 */
public class WebViewSponsorDialog extends DialogFragment {

    /**
     * Set in onCreateView before any helper runs; setupWebView, setupButtons and addFooterButton
     * all reach the views through it.
     */
    private WebviewSponsorDialogBinding binding;
    /**
     * Stays null when there are no arguments or no parcelable under that key, and setupButtons
     * then adds only the exit button.
     */
    private UserAddServ userAddServ;
    private LinkedHashMap<String, String> appTerms;
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, because DialogFragment applies the style later, when it creates
        // its dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WebviewSponsorDialogBinding.inflate(inflater, container, false);
        context = binding.getRoot().getContext();
        appTerms = GeneralUtil.getMainData(context).getAppTerms();
        Bundle bundle = getArguments();
        // Without arguments no page is loaded, yet the footer is still built.
        if (bundle != null) {
            userAddServ = bundle.getParcelable("userObject");
            setupWebView(bundle.getString("main_link", ""));
        }
        setupButtons();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog can be null, so the animation is set only when a dialog window exists.
            dialog.getWindow().setWindowAnimations(R.style.EntryAnimation);
        }
    }

    private void setupWebView(String link) {
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every page that finishes, the offline page and footer links included;
                // footer clicks do not show the bar again.
                binding.progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Offline, the page is replaced by the network-problem term; other errors keep the
                // WebView's own page.
                if (!SbUtil.isNetworkConnected(view.getContext())) {
                    view.loadData("<html>" + getTerm("networkProblem", "No internet connection...") + "</html>", "text/html; charset=utf-8", "UTF-8");
                }
            }
        });
        // Set before loadUrl so the first page uses them; wide viewport with overview mode zooms
        // the page out to fit the WebView.
        binding.webview.getSettings().setUseWideViewPort(true);
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.webview.loadUrl(link);
    }

    private void setupButtons() {
        LinearLayout exit = addFooterButton(getTerm("exit_btn", "Exit"));
        // getIdentifier finds the drawable by name at run time and returns 0 when no such resource
        // exists.
        Glide.with(context)
                .load(getResources().getIdentifier("exit_x100", "drawable", context.getPackageName()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into((ImageView) exit.getChildAt(0));
        exit.setOnClickListener(view -> dismiss());

        // Without sponsor info or web view data, the exit button is the only footer button.
        if (userAddServ == null || userAddServ.getUserAddHeader().getSponsorInfo() == null
                || userAddServ.getUserAddHeader().getSponsorWebView() == null) {
            return;
        }
        // The main sponsor's entries only; their links were URL-decoded by DownloadData.
        String sponsorId = userAddServ.getUserAddHeader().getSponsorInfo().getSponsorId();
        // Every entry whose sponsor id matches adds its buttons in list order, so two matching
        // entries add both sets.
        for (WebViewButtons webViewButtons : userAddServ.getUserAddHeader().getSponsorWebView().getWebViewButtons()) {
            if (sponsorId.equals(webViewButtons.getSponsorId())) {
                for (FooterButton footerButton : webViewButtons.getFooterButtons()) {
                    LinearLayout button = addFooterButton(footerButton.getButtonTxt());
                    // The timestamp is both appended to the URL and used as the cache signature,
                    // so a new timestamp loads a fresh icon; timestamp 17 gives a URL ending in
                    // ?=17 and the key 17, while a null timestamp puts the text null in the URL
                    // and gives an empty key.
                    Glide.with(context)
                            .load(footerButton.getIconUrl() + "?=" + footerButton.getIconUrlTimeStamp())
                            .signature(new ObjectKey(footerButton.getIconUrlTimeStamp() != null ? footerButton.getIconUrlTimeStamp() : ""))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into((ImageView) button.getChildAt(0));
                    // Loads into the same WebView; each lambda keeps its own footerButton.
                    button.setOnClickListener(view -> binding.webview.loadUrl(footerButton.getButtonUrl()));
                }
            }
        }
    }

    /**
     * Adds an equal-width footer button of an icon over a label and returns it.
     */
    private LinearLayout addFooterButton(String label) {
        LinearLayout button = new LinearLayout(context);
        button.setOrientation(LinearLayout.VERTICAL);
        button.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 splits the footer evenly, so the exit button and three sponsor
        // buttons each get a quarter of it.
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));

        int iconSize = (int) context.getResources().getDimension(com.mivovel.R.dimen._45dp);
        ImageView icon = new ImageView(context);
        icon.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
        // The icon must be child 0, because setupButtons loads each image into getChildAt(0).
        button.addView(icon);

        TextView text = new TextView(context);
        text.setText(label);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.grayscale1));
        // Pixels, since getDimension has already converted the sp value; using SP here would scale
        // the size twice.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(com.mivovel.R.dimen._15sp));
        button.addView(text);

        binding.footerButtons.addView(button);
        return button;
    }

    /**
     * Gives the fallback when the map is null, the key is absent or the key maps to null.
     */
    private String getTerm(String key, String fallback) {
        return appTerms != null && appTerms.get(key) != null ? appTerms.get(key) : fallback;
    }
}
