/*
 * Turns a list of ParlayNotif items into notification rows. getItemViewType maps each item's
 * notification type to a view-type constant, onCreateViewHolder picks the matching layout, and
 * onBindViewHolder fills it. Win and lost rows get their texts from appTerms with English defaults
 * plus the app currency. User notifications get a Glide-loaded icon, a title, text and a dismiss
 * button, and the no-records row gets a message. winType, fixed at construction, chooses whether
 * win rows show the profit or the full win amount.
 */
package com.fenvenor.notifications.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mivovel.services.Notification;
import com.mivovel.services.ParlayNotif;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.base.BaseListAdapter;

import java.util.LinkedHashMap;
import java.util.List;

public class NotificationsAdapter extends BaseListAdapter<ParlayNotif, NotificationsViewHolder> {

    /**
     * Text lookup by key. When the map is null, labels become empty strings; when only a key is
     * missing, the English default is used.
     */
    private LinkedHashMap<String, String> appTerms;
    private boolean winType;
    private Context context;

    private static final int BONUS_ITEM = 0;
    private static final int WIN_ITEM = 1;
    private static final int LOST_ITEM = 2;
    private static final int MARCH_MADNESS_ITEM = 3;
    private static final int USER_NOTIFICATION = 4;
    private static final int EMPTY_ITEM = 5;
    /**
     * Shares its name with the NO_RECORDS notification type that getItemViewType maps onto it.
     */
    private static final int NO_RECORDS = 100;

    protected NotificationsAdapter(Context context, @NonNull DiffUtil.ItemCallback<ParlayNotif> diffCallback, LinkedHashMap<String, String> appTerms, boolean winType) {
        super(diffCallback);
        this.appTerms = appTerms;
        this.winType = winType;
        this.context = context;
    }

    @NonNull
    @Override
    public NotificationsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // EMPTY_ITEM and any unknown view type fall back to the empty_view layout.
        int layoutRes = R.layout.empty_view;
        switch (viewType) {
            case BONUS_ITEM:
                layoutRes = R.layout.notification_bonus_item;
                break;
            case WIN_ITEM:
                layoutRes = R.layout.notification_win_item;
                break;
            case LOST_ITEM:
                layoutRes = R.layout.notification_lost_item;
                break;
            case MARCH_MADNESS_ITEM:
                layoutRes = R.layout.notification_march_madness_item;
                break;
            case USER_NOTIFICATION:
                layoutRes = R.layout.notification_user_notification;
                break;
            case NO_RECORDS:
                layoutRes = R.layout.notification_no_records;
                break;
        }
        return new NotificationsViewHolder(parent, layoutRes);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationsViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        int itemViewType = getItemViewType(position);
        // MARCH_MADNESS_ITEM and EMPTY_ITEM have no bind step, so those rows show their layout
        // unchanged.
        switch (itemViewType) {
            case BONUS_ITEM:
                bindBonusItem(holder, position, payloads);
                break;
            case WIN_ITEM:
                bindWinItem(holder, position, payloads);
                break;
            case LOST_ITEM:
                bindLostItem(holder, position, payloads);
            break;
            case USER_NOTIFICATION:
                bindUserNotification(holder, position , payloads);
                break;
            case NO_RECORDS :
                bindNoItemsText(holder, position, payloads);
                break;
        }
    }

    private void bindNoItemsText(NotificationsViewHolder holder, int position, List<Object> payloads){
        holder.tvNoItems.setText(appTerms != null ? appTerms.get("no_records_txt") != null ? appTerms.get("no_records_txt") : "No records found" : "");
    }

    private void bindUserNotification(NotificationsViewHolder holder, int position, List<Object> payloads) {
        ParlayNotif notificationLc = getItem(position);
        Notification notificationSr = notificationLc.getUserNotification();

        // DiskCacheStrategy.NONE skips the disk cache, so each bind fetches the icon again. The
        // default drawable is shown while loading and on failure.
        RequestBuilder<Drawable> requestBuilder = Glide.with(holder.itemView.getContext())
                .load(notificationSr.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        requestBuilder.placeholder(R.drawable.notification_default).error(R.drawable.notification_default).into(holder.ivUserNotificationIcon);


        // The icon is tinted with a light color in dark mode and gray otherwise.
        if (SbSettings.getDarkModeOn(context)){
            holder.ivUserNotificationIcon.setColorFilter(ContextCompat.getColor(context, R.color.popup_white));
        }else {
            holder.ivUserNotificationIcon.setColorFilter(ContextCompat.getColor(context, R.color.main_color_gray_txt));
        }

        holder.tvUserNotificationTitle.setText(notificationSr.getTitle());
        holder.tvUserNotificationText.setText(notificationSr.getText());

        // Dismissable "0" and "1" hide the dismiss button, and "2" shows it. For "1", an unseen
        // notification (isShowed "0") is marked as shown through editNotification on its first
        // bind. Any other value leaves whatever visibility the recycled holder had.
        if (notificationSr.getDismissable().equals("0")) {
            holder.dismissNotification.setVisibility(View.GONE);
        } else if (notificationSr.getDismissable().equals("1")) {
            holder.dismissNotification.setVisibility(View.GONE);
            if (notificationSr.getIsShowed().equals("0")) {
              SbUtil.editNotification(holder.itemView.getContext(), notificationSr,"1");
            }
        } else if (notificationSr.getDismissable().equals("2")) {
            holder.dismissNotification.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Bonus rows get only their layout; nothing is bound.
     */
    private void bindBonusItem(@NonNull NotificationsViewHolder holder, int position, @NonNull List<Object> payloads) {
    }

    private void bindLostItem(@NonNull NotificationsViewHolder holder, int position, @NonNull List<Object> payloads) {
        ParlayNotif notification = getItem(position);
        holder.tvNotificationLostText.setText(appTerms != null ? appTerms.get("other_lost") != null ? appTerms.get("other_lost") : "Lost" : "");
        // Produces the label, a space, the currency and the raw bet amount, e.g. "Bet lost: "
        // followed by the currency and "10".
        holder.tvNotificationLostInfo.setText((appTerms != null ? appTerms.get("bet_lost") != null ? appTerms.get("bet_lost") : "Bet lost:" : "") + " " + GeneralUtil.getAppCurrency(holder.itemView.getContext()) + notification.getBetAmount());
        Glide.with(holder.itemView.getContext()).load(R.drawable.notification_lost).into(holder.ivLostIcon);
    }

    private void bindWinItem(@NonNull NotificationsViewHolder holder, int position, @NonNull List<Object> payloads) {
        ParlayNotif notification = getItem(position);
        holder.tvNotificationWonText.setText(appTerms != null ? appTerms.get("other_won") != null ? appTerms.get("other_won") : "Won" : "");
        // winType shows the profit (win minus stake), otherwise the full win amount
        if (winType) {
            try {
                // Commas are turned into dots first, since Float.parseFloat accepts only a dot as
                // the decimal separator.
                float fBetAmount = Float.parseFloat(notification.getBetAmount().replace(",", "."));
                float fBetWinn = Float.parseFloat(notification.getBetWin().replace(",", "."));
                // Example: a bet of "10,50" and a win of "25" give 25 - 10.5 = 14.5, printed as
                // "14.50".
                float fWinProfit = fBetWinn - fBetAmount;
                String winToPrint = String.format("%.02f", fWinProfit);
                // String.format uses the default locale, which can produce a comma; it is turned
                // back into a dot.
                winToPrint = winToPrint.replace(",", ".");
                holder.tvNotificationInfo.setText((appTerms != null ? appTerms.get("bet_win") != null ? appTerms.get("bet_win") : "Bet win:" : "") + " " + GeneralUtil.getAppCurrency(holder.itemView.getContext()) + winToPrint);

            } catch (Exception e) {

            }
        } else {
            // Shows the full win amount with commas replaced by dots, without parsing it.
            holder.tvNotificationInfo.setText((appTerms != null ? appTerms.get("bet_win") != null ? appTerms.get("bet_win") : "Bet win:" : "") + " " + GeneralUtil.getAppCurrency(holder.itemView.getContext()) + notification.getBetWin().replace(",", "."));
        }
        Glide.with(holder.itemView.getContext()).load(R.drawable.notification_won).into(holder.ivWinIcon);

    }

    @Override
    public int getItemViewType(int position) {
        // Each ParlayNotif notification type maps to one view-type constant; any type not listed
        // becomes EMPTY_ITEM.
        switch (getItem(position).getNotificationType()) {
            case BONUS:
                return BONUS_ITEM;
            case WIN:
                return WIN_ITEM;
            case LOST:
                return LOST_ITEM;
            case MARCH_MADNESS:
                return MARCH_MADNESS_ITEM;
            case USER_NOT:
                return USER_NOTIFICATION;
            case NO_RECORDS:
               return NO_RECORDS;
            default:
                return EMPTY_ITEM;
        }
    }
}
