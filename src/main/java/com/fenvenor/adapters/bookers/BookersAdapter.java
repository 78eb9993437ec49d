/*
 * Binds booker rows, each holding a SportBook, to list views: it shows the sponsor's icon and
 * name, and reacts to a tap according to whether the user is registered. A registered user either
 * gets a password-suggestion dialog or is passed on to delegateSportsBookIntegration, and the tap
 * is logged with SbUtil.collectUserStats. An unregistered user is sent to sign-in or to
 * checkWebViewActive, depending on the book's integration type. The context, the UserAddServ, the
 * fragment manager and the optional BookersDialog are all supplied once, through the constructor.
 */
package com.fenvenor.adapters.bookers;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.services.SortedData;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.adapters.CustomAdapter;
import com.fenvenor.adapters.Holder;
import com.fenvenor.dialogs.BookersDialog;
import com.fenvenor.dialogs.PasswordSuggestionDialog;
import com.fenvenor.settings.MyApplication;

public class BookersAdapter extends CustomAdapter {

    FragmentManager fragmentManager;
    private Context context;

    UserAddServ userAddServ;
    private SortedData mainObject;

    BookersDialog bookersDialog;

    public BookersAdapter(BookersDialog bookersDialog, Context context, UserAddServ userAddServ, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.bookersDialog = bookersDialog;

        this.context = context;
        this.userAddServ = userAddServ;
        // Read once, at construction, from the application store; it may be null, and the click
        // handler checks for that before using it.
        this.mainObject = (SortedData) MyApplication.getInstance().get("mainObject");
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        View view = holder.itemView;

        // Every item in mItems is expected to be a BookerItem; any other type throws
        // ClassCastException here.
        final BookerItem bookerItem = (BookerItem)mItems.get(position);

        ImageView icon = (ImageView) view.findViewById(R.id.icon);
        TextView name = (TextView) view.findViewById(R.id.booker_name);
        View line = (View)view.findViewById(R.id.line);

        // The divider is hidden only on the last row, and it is set in both cases because a
        // recycled view may keep the visibility it had before.
        if (position == (mItems.size() - 1)){
            line.setVisibility(View.INVISIBLE);
        }else{
            line.setVisibility(View.VISIBLE);
        }

        // The icon timestamp is added to the URL and also used as the Glide signature, so a new
        // timestamp makes a fresh cache entry instead of reusing the old image.
        Glide.with(holder.itemView.getContext())
                .load(bookerItem.getSportBook().getIconUrl() + "?=" + bookerItem.getSportBook().getIconTs())
                .signature(new ObjectKey(bookerItem.getSportBook().getIconTs()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(icon);

        name.setText(bookerItem.getSportBook().getSponsorName());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A user setting of "0" marks an unregistered user, who is handled in the else
                // branch.
                if (!SbSettings.getUserR(context).equals("0")) {
                    // The && order means showPassSuggestion is evaluated first, and the null check
                    // on mainObject protects the contains call; the suggestion appears only if the
                    // sponsor id is not on the no-suggestion list.
                    if ((SbUtil.showPassSuggestion(context, bookerItem.getSportBook().getSponsorId(), userAddServ.getUserAddHeader().getUserSportsBooks().getSponsorPassRemind())) && (mainObject != null) && (!mainObject.getNoPassSuggestionList().contains(bookerItem.getSportBook().getSponsorId()))) {
                        // The bookers dialog is closed before the suggestion dialog opens, so the
                        // two are not on screen together.
                        if (bookersDialog != null){
                            bookersDialog.dismiss();
                        }

                        PasswordSuggestionDialog passwordSuggestionDialog = new PasswordSuggestionDialog(context, bookerItem.getSportBook());
                        passwordSuggestionDialog.show(fragmentManager, "pass_suggestion_dialog");

                        // Any exception here, for example when the context is not a MainActivity,
                        // is ignored, so the dialog still shows without being registered with the
                        // activity.
                        try {
                            ((MainActivity)context).setPassSuggestionDialog(passwordSuggestionDialog);
                        }catch(Exception e){}

                    } else {
                        // The registered-sponsor counter is incremented only on this path, not
                        // when the suggestion dialog is shown.
                        delegateSportsBookIntegration(context, bookerItem.getSportBook(), userAddServ);
                        SbSettings.setCountRegisteredSponsorClicked(context);
                    }

                    // The stat is recorded on every registered tap, whichever branch ran above.
                    SbUtil.collectUserStats(context, "1", "301");

                } else {// user is not registered
                    // Integration type "1" needs a signed-in user, so the tap goes to sign-in;
                    // this cast requires the context to be a MainActivity.
                    if (bookerItem.getSportBook().getIntegrationType().equals("1")) {
                        ((MainActivity)context).callSignInActivity();
                    }else {
                        // Any other integration type still counts the click and opens the sponsor
                        // URL through checkWebViewActive.
                        SbSettings.setCountRegisteredSponsorClicked(context);
                        checkWebViewActive(context, bookerItem.getSportBook().getSponsorUrl(), userAddServ, bookerItem.getSportBook().getSponsorId());
                    }
                }
            }
        });
    }

}
