/*
 * Shows a block of detail text in a dialog with a close button. newInstance stores the text in the
 * fragment arguments. onCreateView inflates the layout and binds views through ButterKnife, then
 * setupTxt copies in the text and the localized close label. onCreateDialog removes the title bar,
 * and onStart sizes the window to wrap width and a fixed height over a transparent, dimmed
 * background. show does nothing if a fragment with the same tag is already registered with the
 * manager.
 */
package com.fenvenor.ui.fragments.wager;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;

public class HistoryDetailsDialog extends DialogFragment {

    public static final String SCREEN_TAG = "historyDetailsDialog";
    /**
     * Argument key under which newInstance stores the text and setupTxt reads it back.
     */
    private static String detailsTxt = "detailsTxt";
    private View view;
    private Bundle bundle;

    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.close_btn)
    Button btnClose;


    @OnClick(R.id.close_btn)
    void closeDialog() {
        dismiss();
    }

    public static HistoryDetailsDialog newInstance(String txt) {
        Bundle args = new Bundle();
        args.putString(detailsTxt, txt);
        HistoryDetailsDialog fragment = new HistoryDetailsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the dialog's content view is set, which is why it happens
        // here rather than in onStart.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.details_dialog_theme);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Fragment d = manager.findFragmentByTag(tag);
        // Keeps a second copy from stacking when show is called twice with the same tag, for
        // example on a double tap.
        if (d == null)
            super.show(manager, tag);
    }


    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // Height comes from a dimension resource so it follows screen density; the width wraps the
        // content.
        int height = getResources().getDimensionPixelSize(R.dimen._300dp);

        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, height);
            dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A dim amount of 0.8 darkens the content behind the dialog to 80 percent.
            dialog.getWindow().setDimAmount(0.8f);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.history_details_dialog, container, false);
        ButterKnife.bind(this, view);
        setupTxt();
        return view;
    }

    private void setupTxt() {

        bundle = getArguments();

        if (bundle != null) {

            // Missing text shows as an empty string rather than null.
            tvDetails.setText(bundle.getString(detailsTxt, ""));

            // setJustificationMode exists only from API 26, so older devices keep the default
            // alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                tvDetails.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);

            }

        }

        // Falls back to an empty label when the terms map has no close_btn entry.
        btnClose.setText(
                GeneralUtil.getMainData(getContext()).getAppTerms().get("close_btn") != null ?
                        GeneralUtil.getMainData(getContext()).getAppTerms().get("close_btn") : ""
        );

    }


}
