/*
 * Shows the settings screen in a wide, untitled dialog by adding a SettingsFragment as a child
 * into the fragment_settings container. While it is resumed it registers itself in the app-wide
 * store under Constants.settingsDialogFragment and clears that entry on stop, so other code can
 * reach it only while it is showing. The back view dismisses the dialog.
 */
package com.fenvenor.dialogfragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenvenor.R;
import com.fenvenor.databinding.FragmentSettingsDialogBinding;
import com.fenvenor.fragments.SettingsFragment;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

public class SettingsDialogFragment extends DialogFragment {
    FragmentSettingsDialogBinding binding;

    public static SettingsDialogFragment newInstance(String title, String contentText) {
        SettingsDialogFragment fragment = new SettingsDialogFragment();

        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingsDialogBinding.inflate(getLayoutInflater(), container, false);
        binding.backTxt.setText(Util.getTerm(Constants.back_txt));
        SettingsFragment settingsFragment = new SettingsFragment();
        // The child is added only on first creation; after recreation the child fragment manager
        // restores it, so adding again would stack a second copy. commitAllowingStateLoss lets the
        // commit go through even after state has been saved.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fragment_settings, settingsFragment).addToBackStack("settings_fragment").commitAllowingStateLoss();
        }
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(R.style.EntryAnimation);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume and cleared in onStop, so the stored reference is present only
        // between those two calls.
        MyApplication.getInstance().set(Constants.settingsDialogFragment, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        MyApplication.getInstance().set(Constants.settingsDialogFragment, null);
    }
}
