/*
 * Shows account settings in a wide, untitled dialog whose body is a child-fragment back stack,
 * starting with DeleteAccountFragment in account_delete_frame. The back key and the back button
 * follow the same rule: pop the child stack while it holds more than one entry, otherwise dismiss
 * the dialog. The header and back label texts come from getTerm, which reads app terms from
 * GeneralUtil's main data for this context. onCreateView wires the clicks, sets the texts and
 * pushes the first child, and it uses getDialog() there.
 */
package com.fenvenor.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.fenvenor.R;
import com.fenvenor.databinding.FragmentAccountSettingsDialogBinding;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.fragments.deleteaccount.DeleteAccountFragment;

import java.util.LinkedHashMap;

public class AccountSettingsDialogFragment extends DialogFragment {

    FragmentAccountSettingsDialogBinding binding;
    /**
     * This is the context of the inflated root, set in onCreateView. getTerm reads it, so getTerm
     * is only usable after inflation.
     */
    private Context context;
    /**
     * Using the child manager keeps the pushed screens inside this dialog, separate from the
     * host's fragments.
     */
    private FragmentManager fragmentManager;

    public AccountSettingsDialogFragment() {

    }

    public static AccountSettingsDialogFragment newInstance(String param1, String param2) {
        AccountSettingsDialogFragment fragment = new AccountSettingsDialogFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccountSettingsDialogBinding.inflate(getLayoutInflater(), container, false);
        context = binding.getRoot().getContext();
        fragmentManager = getChildFragmentManager();
        // This runs after inflation because it sets a listener on binding.back. It also calls
        // getDialog() to install the key listener.
        prepareClicks();
        binding.headerTitle.setText(getTerm(Constants.acc_settings));
        binding.backTxt.setText(getTerm(Constants.back_txt));
        DeleteAccountFragment deleteAccountFragment = new DeleteAccountFragment();
        // Gives the child a reference back to this dialog.
        deleteAccountFragment.setAccountSettingsDialogFragment(this);
        // Adding the first fragment to the back stack makes it an entry of its own. With only this
        // screen showing, the count is 1 and back dismisses. With one more screen pushed, the
        // count is 2 and back pops to this screen.
        fragmentManager.beginTransaction().replace(R.id.account_delete_frame, deleteAccountFragment).addToBackStack(null).commit();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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

    private void prepareClicks() {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only key-down is handled, so one press acts once. Every other key or action
                // returns false and goes to the dialog's default handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (fragmentManager.getBackStackEntryCount() > 1) {
                            fragmentManager.popBackStack();
                        } else
                            dismiss();
                        // Returning true consumes the back key-down, so the dialog's own handling
                        // does not also act on that event.
                        return true;
                    }
                }
                return false;
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same rule as the back key: pop while the stack holds more than the
                // first fragment, otherwise dismiss.
                if (fragmentManager.getBackStackEntryCount() > 1) {
                    fragmentManager.popBackStack();
                } else
                    dismiss();
            }
        });
    }

    /**
     * The term under the key, the key itself when the terms lack it, or "" with no terms loaded.
     */
    private String getTerm(String key) {
        LinkedHashMap<String, String> appTerms = GeneralUtil.getMainData(context).getAppTerms();
        if (appTerms == null) {
            return "";
        }
        // The lookup runs twice, once to test for the key and once to return its value. A missing
        // key falls back to the key text itself.
        return appTerms.get(key) != null ? appTerms.get(key) : key;
    }
}
