/*
 * Presents a non-cancelable popup inside MainActivity that lists real-money options in a
 * single-column RecyclerView. showDialog inflates the layout and calls prepareRecycler, which
 * creates the RealMoneyAdapter and hands it this dialog, the sponsor data, the fragment manager
 * and the notification container. showDialog then fills the adapter with at most one sponsor row
 * chosen from the UserAddServ header, followed by a game-mode row that is added in every case. The
 * dialog is shown only while the activity is not finishing, and the back key or removeDialog
 * dismisses it.
 */
package com.fenvenor.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivovel.services.UserAddServ;
import com.fenvenor.R;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.adapters.realmoneyadapter.GameModeItem;
import com.fenvenor.adapters.realmoneyadapter.MainSponsorItem;
import com.fenvenor.adapters.realmoneyadapter.RealMoneyAdapter;
import com.fenvenor.adapters.realmoneyadapter.SponsorRotationItem;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.Util;

public class RealMoneyMainActivityDialog {
    private Dialog dialog;
    private RecyclerView recyclerView;
    /**
     * Source of the sponsor header data; when it is null, no sponsor row is added and the header
     * texts keep their layout values.
     */
    private UserAddServ userAddServ;
    private TextView headerTxt;

    private MainActivity mainActivity;
    private RealMoneyAdapter realMoneyAdapter;
    private FragmentManager fragmentManager;
    RelativeLayout rlNotification;

    public RealMoneyMainActivityDialog(MainActivity context, FragmentManager fragmentManager, UserAddServ userAddServ) {
        this.mainActivity = context;
        this.fragmentManager = fragmentManager;
        this.userAddServ = userAddServ;
    }

    public void showDialog() {
        dialog = new Dialog(mainActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Back dismisses the dialog even though it is non-cancelable; returning true for
                // every key, back included, stops any default handling.
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return true;
            }
        });
        dialog.setContentView(R.layout.real_money_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        recyclerView = dialog.findViewById(R.id.real_recycler);
        // rlNotification must be looked up before prepareRecycler runs, because the adapter
        // receives it when it is constructed.
        rlNotification = dialog.findViewById(R.id.rlNotification);
        headerTxt = dialog.findViewById(R.id.header);
        TextView selectOptions = dialog.findViewById(R.id.select_options);

        // prepareRecycler must run before the addItem calls below, since it is what creates
        // realMoneyAdapter.
        prepareRecycler();
        if (userAddServ != null) {
            // A non-null rotation whose getSponsorEnabled is "" or "0" selects the static sponsor
            // from getSponsorInfo, and "1" with a non-null rotation sponsor selects the rotation
            // sponsor. Any other value, or a null rotation, adds no sponsor row.
            if ((userAddServ.getUserAddHeader().getSponsorRotation() != null && userAddServ.getUserAddHeader().getSponsorRotation().getSponsorEnabled().equals(""))
                    || (userAddServ.getUserAddHeader().getSponsorRotation() != null && userAddServ.getUserAddHeader().getSponsorRotation().getSponsorEnabled().equals("0"))) {
                // In the "" or "0" case, an empty sponsor id skips both the header texts and the
                // sponsor row.
                if (!userAddServ.getUserAddHeader().getSponsorInfo().getSponsorId().equals("")) {
                    headerTxt.setText(userAddServ.getUserAddHeader().getSponsorInfo().getPopupTitle());
                    selectOptions.setText(userAddServ.getUserAddHeader().getSponsorInfo().getPopupSubtitle());
                    realMoneyAdapter.addItem(new MainSponsorItem(userAddServ.getUserAddHeader().getSponsorInfo()));
                }
            }else if (userAddServ.getUserAddHeader().getSponsorRotation() != null && userAddServ.getUserAddHeader().getSponsorRotation().getSponsorEnabled().equals("1")&&userAddServ.getUserAddHeader().getSponsorRotation().getSponsorInfo()!=null){
                headerTxt.setText(userAddServ.getUserAddHeader().getSponsorRotation().getSponsorInfo().getPopupTitle());
                selectOptions.setText(userAddServ.getUserAddHeader().getSponsorRotation().getSponsorInfo().getPopupSubtitle());
                realMoneyAdapter.addItem(new SponsorRotationItem(userAddServ.getUserAddHeader().getSponsorRotation().getSponsorInfo()));
            }

        }
        // Added after any sponsor row, so the game-mode entry is always last in the list.
        realMoneyAdapter.addItem(new GameModeItem(Util.getTerm(Constants.popup_gameMode_btn)));

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.gravity = Gravity.CENTER_VERTICAL;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // The width is 85% of the screen width, truncated; a 720px-wide screen gives 612px.
        wmlp.width = (int) (mainActivity.getResources().getDisplayMetrics().widthPixels * 0.85f);

        // Showing a window for a finishing activity can fail with a bad window token, so in that
        // case the dialog is built but never shown.
        if (mainActivity != null && !mainActivity.isFinishing()) {
            dialog.show();
            // The attributes are applied after show here, so the size and gravity replace the
            // window defaults once it is visible.
            dialog.getWindow().setAttributes(wmlp);
        }


    }

    private void prepareRecycler() {
        realMoneyAdapter = new RealMoneyAdapter(
                mainActivity,
                dialog,
                userAddServ,
                fragmentManager, rlNotification

        );
        // A span count of 1 makes the grid lay the items out as a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(mainActivity, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(realMoneyAdapter);
    }

    public void removeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
