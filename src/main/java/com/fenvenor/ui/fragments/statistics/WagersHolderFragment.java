/*
 * Runs a dialog that hosts the wager screen as a child fragment, under a header that swaps between
 * the in-play amount and the wallet balance. onCreateView binds the views, wires the arrow and the
 * back key, and hands the holder to the child through its arguments. It adds the child only on a
 * fresh start and starts the header timer, which onDestroyView stops. Both the arrow and the back
 * key pop the child back stack while it holds more than the first entry, and dismiss the dialog
 * otherwise.
 */
package com.fenvenor.ui.fragments.statistics;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivovel.fonts.LatoRegularTextView;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.fragments.wager.WagerFragment;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

public class WagersHolderFragment extends DialogFragment implements Parcelable {

    @BindView(R.id.arrow) ImageView arrow;
    @BindView(R.id.wallet) LatoRegularTextView walletHeaderTxt;
    @BindView(R.id.inplay) LatoRegularTextView inPlayHeaderTxt;
    private Context context;
    private View view;
    private FragmentManager fragmentManager;
    private SortedData sortedData;
    /**
     * Dims the arrow to 20% opacity as click feedback.
     */
    private AlphaAnimation animation = new AlphaAnimation(1f, 0.2f);
    private LinkedHashMap<String, String> appTerms;
    /**
     * The task runs on the timer thread and only posts the header swap to the handler.
     */
    private Timer timer;
    private TimerTask task;
    private Handler handler;
    private AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
    private AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
    private Fragment fragment;
    /**
     * Tracks which header is showing; it starts false, so the first tick brings in the in-play
     * header.
     */
    private boolean inPlayShowed = false;
    /**
     * Static and weak, so it does not keep a dismissed holder alive; once that holder is
     * collected, CREATOR returns null.
     */
    private static WeakReference<WagersHolderFragment> shown = new WeakReference<>(null);

    public WagersHolderFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.wagers_holder, container);
        ButterKnife.bind(this, view);

        context = view.getContext();

        // Both calls need the bound views, and prepareBackButton uses getDialog() without a null
        // check, so the fragment has to be shown as a dialog.
        prepareClicks();
        prepareBackButton();

        fragment = new WagerFragment();
        fragmentManager = getChildFragmentManager();
        Bundle arguments = new Bundle();
        sortedData = GeneralUtil.getMainData(context);
        // Main data is expected here, since appTerms is read from it without a null check.
        appTerms = sortedData.getAppTerms();

        // The holder passes itself to the child as a Parcelable. A fragment can't be written to a
        // parcel, so writeToParcel writes nothing and CREATOR gives back the holder whose view was
        // created last: the one whose restored child reads its arguments.
        shown = new WeakReference<>(this);
        arguments.putParcelable("wager_holder", WagersHolderFragment.this);
        fragment.setArguments(arguments);

        // After recreation, the child manager restores the wager fragment and its back stack
        // itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out)
                    .add(R.id.fragment_wager, fragment).addToBackStack("wager_fragment").commit();
        }

        prepareHeader();

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style must be set before the dialog is created, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops future ticks, and clearing the handler drops swaps already posted that
        // would otherwise run on views of a destroyed layout.
        if (timer != null) {
            timer.cancel();
            timer = null;
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // Window animations are applied in onStart, when the dialog and its window have been
            // created.
            dialog.getWindow().setWindowAnimations(R.style.EntryAnimation);
        }
    }

    private void prepareHeader() {
        // Each label comes from the app terms, with a default when the term is missing; without
        // terms only the amounts show.
        inPlayHeaderTxt.setText(new StringBuilder()
                .append((appTerms != null) ?
                (((appTerms.get("header_in_play") != null) ?
                        appTerms.get("header_in_play") : "In play:")) : "")
                .append(SbUtil.formatMoney(SbUtil.getInPlayMoney(context),
                        GeneralUtil.getAppCurrency(context)))
                .toString());

        walletHeaderTxt.setText(new StringBuilder()
                .append((appTerms != null) ?
                (((appTerms.get("header_wallet") != null) ?
                        appTerms.get("header_wallet") : "Wallet:")) : "")
                .append(SbUtil.formatMoney(SbSettings.getWalletAmount(context),
                        GeneralUtil.getAppCurrency(context)))
                .toString());

        // Both fades last one second, well within the 7-second swap period.
        fadeIn.setDuration(1000);
        fadeOut.setDuration(1000);

        // Alternates between the in-play and wallet headers every 7 seconds
        if (timer == null) {
            timer = new Timer();
            // Created on the thread running onCreateView, the main thread, so posted swaps run
            // where views may be touched.
            handler = new Handler();

            task = new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Trace from the start: at 7 s inPlayShowed is false, so the in-play
                            // header shows; at 14 s it is true, so the wallet header returns, and
                            // so on.
                            if (inPlayShowed) {
                                inPlayHeaderTxt.startAnimation(fadeOut);
                                walletHeaderTxt.startAnimation(fadeIn);
                                inPlayHeaderTxt.setVisibility(View.GONE);
                                walletHeaderTxt.setVisibility(View.VISIBLE);
                                inPlayShowed = false;
                            } else {
                                inPlayHeaderTxt.startAnimation(fadeIn);
                                walletHeaderTxt.startAnimation(fadeOut);
                                inPlayShowed = true;
                                inPlayHeaderTxt.setVisibility(View.VISIBLE);
                                walletHeaderTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            };
        }

        // The first swap comes 7000 ms after the header is prepared, then every 7000 ms.
        timer.schedule(task, 7000, 7000);
    }

    private void prepareBackButton() {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // More than one entry means the child has pushed screens beyond the first
                    // wager entry, so back pops one; with only the first entry left, the dialog is
                    // dismissed.
                    if (fragmentManager.getBackStackEntryCount() > 1) {
                        fragmentManager.popBackStack();
                    } else {
                        dismiss();
                    }
                }
                // Back key events, including ACTION_UP, are consumed; other keys pass through.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    private void prepareClicks() {
        arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow mirrors the back key: it pops one child screen, or dismisses when only
                // the first entry remains.
                v.startAnimation(animation);
                if (fragmentManager.getBackStackEntryCount() > 1) {
                    fragmentManager.popBackStack();
                } else {
                    dismiss();
                }
            }
        });
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<WagersHolderFragment> CREATOR = new Creator<WagersHolderFragment>() {
        @Override
        public WagersHolderFragment createFromParcel(Parcel in) {
            // Ignores the parcel and returns whatever shown holds at that moment, which may be
            // null.
            return shown.get();
        }

        @Override
        public WagersHolderFragment[] newArray(int size) {
            // Arrays are created empty, as the Parcelable contract expects.
            return new WagersHolderFragment[size];
        }
    };
}
