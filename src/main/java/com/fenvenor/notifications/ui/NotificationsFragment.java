/*
 * Shows a list of ParlayNotif items in a RecyclerView, fed first from the fragment arguments set
 * by newInstance and later by refreshNotificationsList. While started, it receives the dismiss
 * events posted by NotificationsViewHolder, passes the dismissed notification to SbUtil and
 * removes the row. It also posts title-change and delete events for other subscribers. Whenever
 * the list would be null or empty, it submits the one-item list from getEmptyNotificationsList
 * instead, so this class never hands the adapter an empty list.
 */
package com.fenvenor.notifications.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivovel.services.ParlayNotif;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 Koristimo event bus da prosledimo poziciju za dismiss notifikacije.
 */
public class NotificationsFragment extends Fragment {

    public static final String NOTIFICATIONS_TAG = "notificationsScreen";

    /**
     * Bundle keys: newInstance writes both, while onViewCreated reads only the list key.
     */
    private static final String notificationsListKey = "notificationsListKey";
    private static final String notificationsBetNumber = "notificationsBetNumber";

    @BindView(R.id.rvNotifications)
    RecyclerView recyclerView;


    /**
     * Created in onViewCreated, so refreshNotificationsList and the dismiss handler must not run
     * before the view exists.
     */
    private NotificationsAdapter notificationsAdapter;


    /**
     * Loaded in onViewCreated; only its app terms are passed on, to the adapter.
     */
    private SortedData sortedData;

    @Override
    public void onStart() {

        // Registering here and unregistering in onStop means dismiss events are delivered only
        // while the fragment is started.
        EventBus.getDefault().register(this);
        // The matching false is posted from onDestroyView, not from onStop, so a restart posts
        // true again without a false in between.
        EventBus.getDefault().post(new NotificationsTitleChangeEvent(true));

        super.onStart();
    }

    @Override
    public void onStop() {

        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        return inflater.inflate(R.layout.fragment_notifications, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        sortedData = GeneralUtil.getMainData(getContext());


        // Both callbacks return false, so DiffUtil treats every old and new item as different and
        // rebinds all rows on each submitList.
        notificationsAdapter = new NotificationsAdapter(getContext(), new DiffUtil.ItemCallback<ParlayNotif>() {
            @Override
            public boolean areItemsTheSame(@NonNull ParlayNotif oldParlayNotif, @NonNull ParlayNotif newParlayNotif) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull ParlayNotif oldParlayNotif, @NonNull ParlayNotif newParlayNotif) {
                return false;
            }
        }, sortedData.getAppTerms(), SbSettings.getWinType(requireContext()));


        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(notificationsAdapter);

        // Without arguments nothing is submitted here; only the delayed height check below can
        // then fill the list.
        if (getArguments() != null) {

            ArrayList<ParlayNotif> notificationsList = getArguments().getParcelableArrayList(notificationsListKey);


            if (notificationsList != null) {

                if (!notificationsList.isEmpty())
                    notificationsAdapter.submitList(notificationsList);

                else
                    notificationsAdapter.submitList(getEmptyNotificationsList());

            } else {

                notificationsAdapter.submitList(getEmptyNotificationsList());
            }

        }


        // Posted on every view creation, whether or not the arguments held a list.
        EventBus.getDefault().post(new NotificationsDeleteEvent());


        /*
         Ako lista posle 300 ms nema visinu, prikazujemo praznu listu.
         */
        recyclerView.postDelayed(() -> {

            // The check runs whatever was submitted above, so a real list is also replaced by the
            // one-item list if the RecyclerView still has no height.
            if (recyclerView.getHeight() <= 0) {

                notificationsAdapter.submitList(getEmptyNotificationsList());

            }

        }, 300);


    }

    /**
     * Both values go into the arguments Bundle, so they are kept when the system recreates the
     * fragment.
     */
    public static NotificationsFragment newInstance(ArrayList<ParlayNotif> list, int betType) {
        Bundle args = new Bundle();

        NotificationsFragment fragment = new NotificationsFragment();

        args.putParcelableArrayList(notificationsListKey, list);
        args.putInt(notificationsBetNumber, betType);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on the main thread in a fixed order: pass the notification and the string "1" to
     * SbUtil, remove the row at the holder's position, then submit the one-item list if no rows
     * remain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotificationDismissEvent event) {


        SbUtil.editNotification(requireContext(), event.getNotification(), "1");

        notificationsAdapter.removeItem(event.getPositionInList());


        if (notificationsAdapter.getItemCount() == 0) {

            notificationsAdapter.submitList(getEmptyNotificationsList());
        }


    }


    @Override
    public void onDestroyView() {

        EventBus.getDefault().post(new NotificationsTitleChangeEvent(false));

        super.onDestroyView();
    }


    /**
     * Builds a new list each call, holding a single ParlayNotif whose type is "2000", rather than
     * returning an empty list.
     */
    private List<ParlayNotif> getEmptyNotificationsList() {

        List<ParlayNotif> emptyList = new ArrayList<>();

        ParlayNotif parlayNotif = new ParlayNotif();
        parlayNotif.setType("2000");

        emptyList.add(parlayNotif);

        return emptyList;
    }

    /**
     * Applies the same null and empty rules as onViewCreated. It needs onViewCreated to have run
     * first, because notificationsAdapter is assigned there.
     */
    public void refreshNotificationsList(ArrayList<ParlayNotif> parlayNotifs, int betType) {


        if (parlayNotifs != null) {

            if (!parlayNotifs.isEmpty()) {

                notificationsAdapter.submitList(parlayNotifs);

            } else {

                notificationsAdapter.submitList(getEmptyNotificationsList());
            }

        } else {

            notificationsAdapter.submitList(getEmptyNotificationsList());
        }


    }
}
