/*
 * Row holder for the notifications list. Its only behaviour is the dismiss click, which posts a
 * NotificationDismissEvent with the holder's adapter position and the item's user notification for
 * NotificationsFragment to handle. Fields and the click are wired by
 * NotificationsViewHolder_ViewBinding.
 */
package com.fenvenor.notifications.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.mivovel.services.ParlayNotif;
import com.fenvenor.R;
import com.fenvenor.ui.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class NotificationsViewHolder extends BaseViewHolder<ParlayNotif> {

    /**
     * Every view is looked up as optional, so any of these fields is null when the row's layout
     * lacks that id.
     */
    @BindView(R.id.tvNotificationWonInfo)
    TextView tvNotificationInfo;
    @BindView(R.id.tvNotificationWonText)
    TextView tvNotificationWonText;
    @BindView(R.id.ivWinIcon)
    ImageView ivWinIcon;

    @BindView(R.id.tvNotificationLostInfo)
    TextView tvNotificationLostInfo;
    @BindView(R.id.tvNotificationLostText)
    TextView tvNotificationLostText;
    @BindView(R.id.ivLostIcon)
    ImageView ivLostIcon;

    @BindView(R.id.tvUserNotificationText)
    TextView tvUserNotificationText;
    @BindView(R.id.tvUserNotificationTitle)
    TextView tvUserNotificationTitle;
    @BindView(R.id.ivUserNotificationIcon)
    ImageView ivUserNotificationIcon;

    @BindView(R.id.ivDismissNotification)
    RelativeLayout dismissNotification;


    /**
     * Also optional; present only in layouts that contain this id.
     */
    @BindView(R.id.tvNoItems)
    TextView tvNoItems;


    public NotificationsViewHolder(@NonNull ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);

    }


    @Override
    protected void onBind(ParlayNotif item, int position) {


    }

    @Override
    protected void onClick(View view, ParlayNotif item) {

    }



    @OnClick(R.id.ivDismissNotification)
    @Optional
    void onNotificationDismiss(View view) {

        EventBus.getDefault().post(new NotificationDismissEvent(getAdapterPosition(), getItem().getUserNotification()));

    }


}
