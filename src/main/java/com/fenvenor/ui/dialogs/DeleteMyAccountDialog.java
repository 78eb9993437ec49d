/*
 * Builds and shows the delete-account confirmation dialog and, after a delete request, either a
 * second dialog or an error message in the first. showDialog must come first: it creates binding
 * and dialog, which the network callback and showError use. The delete button follows the check
 * box, is turned off when a request is sent and turned back on after a failure only if the box is
 * still ticked. Texts come from the app terms read at construction, each with an English fallback.
 */
package com.fenvenor.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.databinding.DeleteMyAccLayoutBinding;
import com.fenvenor.databinding.DeletedAccLayoutBinding;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.utils.GeneralUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last step of the delete-account survey. The account is deleted only after the confirmation box
 * is ticked; the survey answers go with the request. On the server's "OK" a closing dialog says
 * the account is gone, and closing it ends the flow and signs the user out.
 */
public class DeleteMyAccountDialog {

    /**
     * Timeout handed to ApiUtil.getUserDeleteService for the delete request.
     */
    private static final int TIMEOUT = 30;

    private final Context context;
    private final AccountSettingsDialogFragment accountSettingsDialogFragment;
    private final String surveyId;
    private final int sortId;
    private final String surveyTxt;
    private final String improveReason;
    /**
     * Read once in the constructor, so terms loaded later are not seen; when null, getTerm returns
     * every fallback.
     */
    private final LinkedHashMap<String, String> appTerms;
    private Dialog dialog;
    private DeleteMyAccLayoutBinding binding;

    public DeleteMyAccountDialog(Context context, AccountSettingsDialogFragment accountSettingsDialogFragment,
                                 String surveyId, int sortId, String surveyTxt, String improveReason) {
        this.context = context;
        this.accountSettingsDialogFragment = accountSettingsDialogFragment;
        this.surveyId = surveyId;
        this.sortId = sortId;
        this.surveyTxt = surveyTxt;
        this.improveReason = improveReason;
        this.appTerms = GeneralUtil.getMainData(context).getAppTerms();
    }

    public void showDialog() {
        binding = DeleteMyAccLayoutBinding.inflate(LayoutInflater.from(context));
        dialog = createDialog();
        dialog.setContentView(binding.getRoot());
        binding.headerTxt.setText(getTerm(Constants.deleteAcc_pop_title, "Delete account"));
        binding.firstTxt.setText(getTerm(Constants.deleteAcc_pop_deleteQuest, "Do you want to delete your account?"));
        binding.secondTxt.setText(getTerm(Constants.deleteAcc_pop_finalMsg, "Your account and its data will be deleted for good."));
        binding.confirmTxt.setText(getTerm(Constants.deleteAcc_pop_checkbox, "I understand"));
        binding.stayingBtn.setText(getTerm(Constants.deleteAcc_pop_staying, "Stay"));
        binding.continueBtn.setText(getTerm(Constants.deleteAcc_pop_delete, "Delete"));

        // Deleting stays disabled until the user confirms with the check box.
        setDeleteEnabled(false);
        // The check box alone decides whether delete is enabled until a request is sent.
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> setDeleteEnabled(isChecked));
        // Tapping the row around the box toggles it too, which runs the listener above.
        binding.checkBoxHolder.setOnClickListener(v -> binding.checkBox.toggle());
        // Staying closes this dialog and the account settings fragment, if one was given, without
        // any request.
        binding.stayingBtn.setOnClickListener(v -> {
            dialog.dismiss();
            if (accountSettingsDialogFragment != null) {
                accountSettingsDialogFragment.dismissAllowingStateLoss();
            }
        });
        binding.continueBtn.setOnClickListener(v -> sendDeleteAccount());
        showCentered(dialog);
    }

    private void setDeleteEnabled(boolean enabled) {
        binding.continueBtn.setEnabled(enabled);
        binding.continueBtn.setAlpha(enabled ? 1f : 0.5f);
    }

    private void sendDeleteAccount() {
        // Disabled first so a second tap cannot send a second request while this one is out.
        setDeleteEnabled(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "YOUR_API_KEY");
        params.put("p", "deleteAccount");
        params.put("user_id", SbSettings.getUserR(context));
        params.put("lang", SbSettings.getLanguage(context));
        // Null survey fields go out as empty strings, and sortId as its decimal text.
        params.put("survey_id", surveyId != null ? surveyId : "");
        params.put("sort_id", String.valueOf(sortId));
        params.put("survey_txt", surveyTxt != null ? surveyTxt : "");
        params.put("improve_reason", improveReason != null ? improveReason : "");
        // On Android, Retrofit delivers these callbacks on the main thread, so the views can be
        // changed in them.
        ApiUtil.getUserDeleteService(TIMEOUT).sendDeleteAccount(params, String.valueOf(System.currentTimeMillis())).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String res = "";
                // A failed HTTP status, an empty body or a read error all leave res empty.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        res = response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The status is the first line of the body, or the whole body when it has one line.
                String[] answer = SbUtil.explode(res);
                String status = answer != null ? answer[0] : res;
                // Surrounding whitespace is trimmed, so a status of " OK " counts as success while
                // "ok" does not.
                if (status.trim().equals("OK")) {
                    // The confirmation dialog is closed before the deleted dialog opens, so the
                    // two are never shown together.
                    dialog.dismiss();
                    showDeletedDialog();
                } else {
                    showError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures and timeouts land here and are treated like a non-OK answer.
                t.printStackTrace();
                showError();
            }
        });
    }

    /**
     * The account stays; the dialog shows why and lets the user try again.
     */
    private void showError() {
        binding.secondTxt.setText(getTerm("something_is_wrong", "Something is wrong, please try again later."));
        // Re-enabled only if the box is still ticked, keeping the rule that delete needs
        // confirmation.
        setDeleteEnabled(binding.checkBox.isChecked());
    }

    private void showDeletedDialog() {
        DeletedAccLayoutBinding deletedBinding = DeletedAccLayoutBinding.inflate(LayoutInflater.from(context));
        // The second dialog closes only through its close button, since createDialog makes it
        // non-cancelable.
        Dialog deletedDialog = createDialog();
        deletedDialog.setContentView(deletedBinding.getRoot());
        deletedBinding.headerTxt.setText(getTerm(Constants.deleteAcc_pop2_title, "Account deleted"));
        deletedBinding.firstTxt.setText(getTerm(Constants.deleteAcc_pop2_msg, "Your account has been deleted."));
        deletedBinding.closeBtn.setText(getTerm(Constants.deleteAcc_pop2_close, "Close"));
        deletedBinding.closeBtn.setOnClickListener(v -> {
            deletedDialog.dismiss();
            if (accountSettingsDialogFragment != null) {
                accountSettingsDialogFragment.dismissAllowingStateLoss();
            }
            // The deleted account can no longer be used, so the app goes back to a guest.
            GeneralUtil.logoutUser(context);
        });
        showCentered(deletedDialog);
    }

    /**
     * requestWindowFeature must run before content is set, which is why callers call
     * setContentView only after this returns.
     */
    private Dialog createDialog() {
        Dialog newDialog = new Dialog(context);
        newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps do not close it, so each dialog ends only through its buttons.
        newDialog.setCancelable(false);
        newDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return newDialog;
    }

    private void showCentered(Dialog shownDialog) {
        // Attributes are copied first so only gravity, height and width change.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(shownDialog.getWindow().getAttributes());
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // For example, a 1080-pixel-wide screen and a factor of 0.8 give 864 pixels.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * Constants.SCREEN_WIDTH_PERCENTAGE_FOR_DIALOG);
        shownDialog.getWindow().setAttributes(lp);
        shownDialog.show();
    }

    private String getTerm(String key, String fallback) {
        // A key that is missing or mapped to null gives the fallback.
        return appTerms != null && appTerms.get(key) != null ? appTerms.get(key) : fallback;
    }
}
