/*
 * Lists the user's sportsbooks in a dialog as a one-column list, with a header text taken from the
 * app terms in the application-wide store. The caller hands over a UserAddServ through setData
 * before showing the dialog. When the dialog is recreated without it, onCreateView reads the one
 * stored under Constants.userAddServ, and it dismisses itself if that is missing too.
 * onCreateDialog, onCreate and onStart set the transparent background, the wide no-title style and
 * the entry animation.
 */
package com.fenvenor.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivovel.services.SortedData;
import com.mivovel.services.MainXml;
import com.mivovel.services.SportBook;
import com.mivovel.services.UserAddServ;
import com.fenvenor.R;
import com.fenvenor.adapters.bookers.BookerItem;
import com.fenvenor.adapters.bookers.BookersAdapter;
import com.fenvenor.databinding.BookersLayoutDialogBinding;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;

import java.util.LinkedHashMap;

public class BookersDialog extends DialogFragment {

    /**
     * Valid only between onCreateView and onDestroyView; it is cleared there so the fragment does
     * not hold on to destroyed views.
     */
    private BookersLayoutDialogBinding binding;

    private RelativeLayout rlNotification;
    private UserAddServ userAddServ;
    private LinkedHashMap<String, String> appTerms;
    private MainXml mainXml;
    private SortedData mainData;

    /**
     * Called before the dialog is shown; a dialog the system recreates is not given it again, so
     * onCreateView then takes the stored one.
     */
    public void setData(UserAddServ userAddServ) {
        this.userAddServ = userAddServ;
    }
    @Nullable
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =BookersLayoutDialogBinding.inflate(inflater, container, false);
        mainXml = (MainXml) MyApplication.getInstance().get("mainXml");
        mainData = (SortedData) MyApplication.getInstance().get("mainObject");
        if (mainData != null && mainData.getAppTerms() != null){
            appTerms = mainData.getAppTerms();
        }
        // The header falls back to an empty string when no terms are loaded or the my_bookmakers
        // key is missing.
        binding.headerTxt.setText(appTerms != null && appTerms.get(Constants.my_bookmakers) != null ? appTerms.get(Constants.my_bookmakers) : "");
        if (userAddServ == null) {
            userAddServ = (UserAddServ) MyApplication.getInstance().get(Constants.userAddServ);
        }
        // With none stored either (the process was restored), there is nothing to list.
        if (userAddServ == null) {
            dismissAllowingStateLoss();
            return binding.getRoot();
        }
        BookersAdapter adapter = new BookersAdapter(this,getContext(), userAddServ, getParentFragmentManager());
        // A span count of 1 makes the grid behave as a plain vertical list.
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(),1));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(adapter);
        // Items go in after the adapter is attached, one BookerItem per SportBook, in the order
        // the list returns them.
        for (SportBook b : userAddServ.getUserAddHeader().getUserSportsBooks().getSportBooks()){
            adapter.addItem(new BookerItem(b));
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is called here and not
        // in onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Applied in onStart because the dialog exists by then; getDialog can be null, so it
            // is checked first.
            dialog.getWindow().setWindowAnimations(R.style.EntryAnimationBet);
        }
    }
}
