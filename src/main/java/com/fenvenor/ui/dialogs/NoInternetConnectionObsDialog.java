/*
 * A DialogFragment that inflates the no-internet layout and turns off dismissal by an outside
 * touch and by the back key.
 */
package com.fenvenor.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenvenor.R;

public class NoInternetConnectionObsDialog extends DialogFragment {


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);

        // Window features must be requested before any content is set, which is why this happens
        // here, before the fragment attaches its view.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setStyle(DialogFragment.STYLE_NORMAL,R.style.details_dialog_theme);
        return dialog;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root =  inflater.inflate(R.layout.no_internet_dialog, container,false);
        // setCancelable(false) on the fragment blocks the back key as well as outside touches.
        this.setCancelable(false);


        return root;
    }
}
