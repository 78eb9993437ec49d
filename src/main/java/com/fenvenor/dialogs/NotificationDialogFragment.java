/*
 * Shows a full-width dialog listing the user notifications found in ParlayNotif entries, with the
 * wallet and in-play balances in its header. onCreateView inflates the binding, builds a
 * one-column adapter, fills it from notifs, wires the back key and back button, and writes the
 * balances. The order matters: addData needs the adapter, and prepareClicks needs the fragment's
 * dialog. Closing with the back button also asks the host to refresh its message icon, so the host
 * must be a MainActivity.
 */
package com.fenvenor.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivovel.services.ParlayNotif;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.adapters.games.HomeGamesAdapter;
import com.fenvenor.adapters.home.NotificationItem;
import com.fenvenor.databinding.FragmentNotificationDialogBinding;
import com.brideno.util.SafeClickListener;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import java.util.ArrayList;

/**
 * Full-width list of parlay notifications; setNotifs must be called before the view is created or
 * the list is shown empty.
 */
public class NotificationDialogFragment extends DialogFragment {
    FragmentNotificationDialogBinding binding;
    HomeGamesAdapter homeGamesAdapter;
    ArrayList<ParlayNotif> notifs;
    UserAddServ userAddServ;

    public void setNotifs(ArrayList<ParlayNotif> notifs) {
        this.notifs = notifs;
    }

    /**
     * Returns a bare instance with no arguments; the notifications still reach it only through
     * setNotifs.
     */
    public static NotificationDialogFragment newInstance(String param1, String param2) {
        return new NotificationDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotificationDialogBinding.inflate(getLayoutInflater(), container, false);
        prepareAdapter();
        addData();
        prepareClicks();
        updateWallet();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the stats entry is sent again every time the dialog comes back
        // to the foreground.
        SbUtil.collectUserStats(getContext(), "1", "305");
    }

    private void prepareAdapter() {
        homeGamesAdapter = new HomeGamesAdapter(getContext());
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        // A grid with one span lays the notifications out as a single column.
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
        binding.recycler.setAdapter(homeGamesAdapter);

    }

    private void updateWallet() {
        // Each line is the term text followed directly by the amount, formatted in the currency
        // stored under "mainCurrency"; the cast requires that entry to be a String.
        binding.walletAmount.setText(Util.getTerm("header_wallet") + SbUtil.formatMoney(SbSettings.getWalletAmount(getContext()), (String) MyApplication.getInstance().get("mainCurrency")));
        binding.inPlayAmount.setText(Util.getTerm("header_in_play") + SbUtil.formatMoney(SbUtil.getInPlayMoney(getContext()), (String) MyApplication.getInstance().get("mainCurrency")));
    }

    private void addData() {
        // userAddServ is read before the null check, so it is set even when no notifications were
        // supplied.
        userAddServ = (UserAddServ) MyApplication.getInstance().get("userAddServ");
        if (notifs == null) {
            return;
        }
        for (ParlayNotif n : notifs) {
            // Entries without a user notification are skipped, so the list can be shorter than
            // notifs.
            if (n.getUserNotification() != null) {
                homeGamesAdapter.addItem(new NotificationItem(n.getUserNotification(), userAddServ));
            }
        }
    }

    private void prepareClicks() {
        // Relies on getDialog already returning the dialog, as it does when the fragment is shown
        // as a dialog.
        this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN makes one back press act once rather than again on
                // its key-up event.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            // More than one child back-stack entry pops one, e.g. 2 entries become
                            // 1; with 0 or 1 entries the dialog is dismissed.
                            if (getChildFragmentManager().getBackStackEntryCount() > 1) {
                                getChildFragmentManager().popBackStack();
                            } else {
                                dismiss();
                            }
                            break;
                    }
                }
                // Returning false leaves the key event unconsumed for the dialog's own handling.
                return false;
            }
        });

        binding.back.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (getChildFragmentManager().getBackStackEntryCount() > 1) {
                    getChildFragmentManager().popBackStack();
                } else {
                    // Only this button path refreshes the host's message icon; the back-key path
                    // dismisses without it.
                    dismiss();
                    ((MainActivity) getActivity()).setupMessageIcon();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NO_TITLE;
        int theme = R.style.WideDialog;
        // setStyle must run here, before the dialog is created, for the no-title style and the
        // WideDialog theme to take effect.
        setStyle(style, theme);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window animation is set on every start, once the dialog exists.
            dialog.getWindow().setWindowAnimations(R.style.EntryAnimation);
        }
    }
}
