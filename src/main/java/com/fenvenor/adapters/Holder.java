/*
 * Provides one RecyclerView view holder type that can carry any of the generated view-binding
 * classes imported above, so a single holder class serves every row layout. Each binding
 * constructor hands the binding's root view to RecyclerView.ViewHolder as itemView and stores the
 * binding in the one field of its type, leaving every other field null. Code that binds data must
 * read the field matching the constructor that built the holder. The View constructor stores no
 * binding at all.
 */
package com.fenvenor.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.databinding.AddLeagueLayoutBinding;
import com.fenvenor.databinding.BetSlipItemLayoutBinding;
import com.fenvenor.databinding.BlackjackRowBinding;
import com.fenvenor.databinding.BookerRowBinding;
import com.fenvenor.databinding.ButtonRealMainSponsorRowBinding;
import com.fenvenor.databinding.ButtonRealSponsorRowBinding;
import com.fenvenor.databinding.ChangeLeagueLayoutBinding;
import com.fenvenor.databinding.GameHeaderRowBinding;
import com.fenvenor.databinding.HeaderWinLayoutBinding;
import com.fenvenor.databinding.LeagueFavoriteRowBinding;
import com.fenvenor.databinding.LeagueShowLayoutBinding;
import com.fenvenor.databinding.LeagueTabLayoutBinding;
import com.fenvenor.databinding.LeaguesRowBinding;
import com.fenvenor.databinding.LiveGameLayoutBinding;
import com.fenvenor.databinding.LiveScoreGameLayoutBinding;
import com.fenvenor.databinding.LoadingLayoutBinding;
import com.fenvenor.databinding.MainGameLayoutBinding;
import com.fenvenor.databinding.MainHeaderRowBinding;
import com.fenvenor.databinding.MarchLayoutBinding;
import com.fenvenor.databinding.MoreWagerSoccerOtherRowBinding;
import com.fenvenor.databinding.MoreWagerSoccerRowBinding;
import com.fenvenor.databinding.MoreWagersMainRowBinding;
import com.fenvenor.databinding.MyBookersHeaderLayoutBinding;
import com.fenvenor.databinding.MyBookersRowBinding;
import com.fenvenor.databinding.NoDataWinLayoutBinding;
import com.fenvenor.databinding.OtherGameLayoutBinding;
import com.fenvenor.databinding.RealMoneyGameViewBinding;
import com.fenvenor.databinding.ScoreEntryHeaderLayoutBinding;
import com.fenvenor.databinding.ScoreEntryLayoutBinding;
import com.fenvenor.databinding.SearchHeaderLayoutBinding;
import com.fenvenor.databinding.SoccerGameLayoutBinding;
import com.fenvenor.databinding.SponsorRowBinding;
import com.fenvenor.databinding.SportTabLayoutBinding;
import com.fenvenor.databinding.SportsbookRowBinding;
import com.fenvenor.databinding.TeaserItemLayoutBinding;
import com.fenvenor.databinding.TeaserRowLayoutBinding;
import com.fenvenor.databinding.TopTabLayoutBinding;
import com.fenvenor.databinding.WagerDetailsLayoutBinding;
import com.fenvenor.databinding.WagerMultiLayoutBinding;
import com.fenvenor.databinding.WagerStraightLayoutBinding;
import com.fenvenor.databinding.WeeklyInfoRowBinding;
import com.fenvenor.databinding.WelcomeSponsorLayoutBinding;

public class Holder extends RecyclerView.ViewHolder {

    /**
     * These fields are public and not final. In a holder built by a binding constructor, only the
     * field of that binding's type is set, so a null check or a known view type is needed before
     * dereferencing any of them.
     */
    public SportsbookRowBinding sportsbookRowBinding;
    public LeaguesRowBinding leaguesRowBinding;
    public MainGameLayoutBinding mainGameLayoutBinding;
    public GameHeaderRowBinding gameHeaderRowBinding;
    public OtherGameLayoutBinding otherGameLayoutBinding;
    public SoccerGameLayoutBinding soccerGameLayoutBinding;
    public MoreWagersMainRowBinding moreWagersMainRowBinding;
    public MoreWagerSoccerRowBinding moreWagerSoccerRowBinding;
    public MoreWagerSoccerOtherRowBinding moreWagerSoccerOtherRowBinding;
    public SponsorRowBinding sponsorRowBinding;
    public TopTabLayoutBinding topTabLayoutBinding;
    public LeagueTabLayoutBinding leagueTabLayoutBinding;
    public MainHeaderRowBinding mainHeaderRowBinding;
    public WelcomeSponsorLayoutBinding welcomeSponsorLayoutBinding;
    public MarchLayoutBinding marchLayoutBinding;
    public LiveScoreGameLayoutBinding liveScoreGameLayoutBinding;
    public LiveGameLayoutBinding liveGameLayoutBinding;
    public ScoreEntryHeaderLayoutBinding scoreEntryHeaderLayoutBinding;
    public ScoreEntryLayoutBinding scoreEntryLayoutBinding;
    public WagerStraightLayoutBinding wagerStraightLayoutBinding;
    public WagerMultiLayoutBinding wagerMultiLayoutBinding;
    public WagerDetailsLayoutBinding wagerDetailsLayoutBinding;
    public LoadingLayoutBinding loadingLayoutBinding;
    public BetSlipItemLayoutBinding betSlipItemLayoutBinding;
    public AddLeagueLayoutBinding addLeagueLayoutBinding;
    public SportTabLayoutBinding sportTabLayoutBinding;
    public LeagueFavoriteRowBinding leagueFavoriteRowBinding;
    public LeagueShowLayoutBinding leagueShowLayoutBinding;
    public ChangeLeagueLayoutBinding changeLeagueLayoutBinding;
    public HeaderWinLayoutBinding headerWinLayoutBinding;
    public NoDataWinLayoutBinding noDataWinLayoutBinding;
    /**
     * Holds a WeeklyInfoRowBinding; it is the only field whose name does not follow its type.
     */
    public WeeklyInfoRowBinding infoRowBinding;
    public ButtonRealMainSponsorRowBinding buttonRealMainSponsorRowBinding;
    public ButtonRealSponsorRowBinding buttonRealSponsorRowBinding;
    public RealMoneyGameViewBinding realMoneyGameViewBinding;
    public SearchHeaderLayoutBinding searchHeaderLayoutBinding;
    public TeaserRowLayoutBinding teaserRowLayoutBinding;
    public TeaserItemLayoutBinding teaserItemLayoutBinding;
    public MyBookersRowBinding myBookersRowBinding;
    public MyBookersHeaderLayoutBinding myBookersHeaderLayoutBinding;
    public BlackjackRowBinding blackjackRowBinding;
    public BookerRowBinding bookerRowBinding;

    /**
     * super(...) must be the first statement, so the root goes straight to the ViewHolder
     * constructor and becomes itemView. The stored binding then gives typed access to the same
     * view tree that RecyclerView recycles.
     */
    public Holder(SportsbookRowBinding item) {
        super(item.getRoot());
        this.sportsbookRowBinding = item;
    }

    /**
     * Java picks the constructor at compile time from the static type of the argument. Each
     * binding class here is a distinct type, so every call matches one overload, while a bare null
     * argument would not compile because it matches several.
     */
    public Holder(LeaguesRowBinding item) {
        super(item.getRoot());
        this.leaguesRowBinding = item;
    }

    /**
     * For a main game row, the other game bindings such as soccerGameLayoutBinding and
     * otherGameLayoutBinding stay null, so binding code cannot fall back to them on this holder.
     */
    public Holder(MainGameLayoutBinding item) {
        super(item.getRoot());
        this.mainGameLayoutBinding = item;
    }

    public Holder(GameHeaderRowBinding item) {
        super(item.getRoot());
        this.gameHeaderRowBinding = item;
    }

    public Holder(OtherGameLayoutBinding item) {
        super(item.getRoot());
        this.otherGameLayoutBinding = item;
    }

    public Holder(SoccerGameLayoutBinding item) {
        super(item.getRoot());
        this.soccerGameLayoutBinding = item;
    }

    /**
     * RecyclerView reuses a holder for later positions of the same view type, so the binding
     * stored here stays the same across rebinds and must be fully refreshed each time.
     */
    public Holder(MoreWagersMainRowBinding item) {
        super(item.getRoot());
        this.moreWagersMainRowBinding = item;
    }

    public Holder(MoreWagerSoccerRowBinding item) {
        super(item.getRoot());
        this.moreWagerSoccerRowBinding = item;
    }

    public Holder(MoreWagerSoccerOtherRowBinding item) {
        super(item.getRoot());
        this.moreWagerSoccerOtherRowBinding = item;
    }

    public Holder(SponsorRowBinding item) {
        super(item.getRoot());
        this.sponsorRowBinding = item;
    }

    public Holder(TopTabLayoutBinding item) {
        super(item.getRoot());
        this.topTabLayoutBinding = item;
    }

    public Holder(LeagueTabLayoutBinding item) {
        super(item.getRoot());
        this.leagueTabLayoutBinding = item;
    }

    public Holder(MainHeaderRowBinding item) {
        super(item.getRoot());
        this.mainHeaderRowBinding = item;
    }

    public Holder(WelcomeSponsorLayoutBinding item) {
        super(item.getRoot());
        this.welcomeSponsorLayoutBinding = item;
    }

    public Holder(MarchLayoutBinding item) {
        super(item.getRoot());
        this.marchLayoutBinding = item;
    }

    public Holder(LiveScoreGameLayoutBinding item) {
        super(item.getRoot());
        this.liveScoreGameLayoutBinding = item;
    }

    public Holder(LiveGameLayoutBinding item) {
        super(item.getRoot());
        this.liveGameLayoutBinding = item;
    }

    public Holder(ScoreEntryHeaderLayoutBinding item) {
        super(item.getRoot());
        this.scoreEntryHeaderLayoutBinding = item;
    }

    public Holder(ScoreEntryLayoutBinding item) {
        super(item.getRoot());
        this.scoreEntryLayoutBinding = item;
    }

    /**
     * Multi and straight wager rows use separate constructors and fields; a holder built here
     * leaves wagerStraightLayoutBinding null.
     */
    public Holder(WagerMultiLayoutBinding item) {
        super(item.getRoot());
        this.wagerMultiLayoutBinding = item;
    }

    public Holder(WagerStraightLayoutBinding item) {
        super(item.getRoot());
        this.wagerStraightLayoutBinding = item;
    }

    public Holder(WagerDetailsLayoutBinding item) {
        super(item.getRoot());
        this.wagerDetailsLayoutBinding = item;
    }

    public Holder(LoadingLayoutBinding item) {
        super(item.getRoot());
        this.loadingLayoutBinding = item;
    }

    public Holder(BetSlipItemLayoutBinding item) {
        super(item.getRoot());
        this.betSlipItemLayoutBinding = item;
    }

    public Holder(AddLeagueLayoutBinding item) {
        super(item.getRoot());
        this.addLeagueLayoutBinding = item;
    }

    public Holder(SportTabLayoutBinding item) {
        super(item.getRoot());
        this.sportTabLayoutBinding = item;
    }

    public Holder(LeagueFavoriteRowBinding item) {
        super(item.getRoot());
        this.leagueFavoriteRowBinding = item;
    }

    public Holder(LeagueShowLayoutBinding item) {
        super(item.getRoot());
        this.leagueShowLayoutBinding = item;
    }

    public Holder(ChangeLeagueLayoutBinding item) {
        super(item.getRoot());
        this.changeLeagueLayoutBinding = item;
    }

    public Holder(HeaderWinLayoutBinding item) {
        super(item.getRoot());
        this.headerWinLayoutBinding = item;
    }

    public Holder(NoDataWinLayoutBinding item) {
        super(item.getRoot());
        this.noDataWinLayoutBinding = item;
    }

    /**
     * The binding lands in infoRowBinding, so code looking for the WeeklyInfoRowBinding must read
     * that field.
     */
    public Holder(WeeklyInfoRowBinding item) {
        super(item.getRoot());
        this.infoRowBinding = item;
    }

    /**
     * The main and plain real-sponsor button rows are separate binding types, so a holder from
     * this constructor leaves buttonRealSponsorRowBinding null, and the reverse holds for the next
     * one.
     */
    public Holder(ButtonRealMainSponsorRowBinding item) {
        super(item.getRoot());
        this.buttonRealMainSponsorRowBinding = item;
    }

    public Holder(ButtonRealSponsorRowBinding item) {
        super(item.getRoot());
        this.buttonRealSponsorRowBinding = item;
    }

    public Holder(RealMoneyGameViewBinding item) {
        super(item.getRoot());
        this.realMoneyGameViewBinding = item;
    }

    public Holder(SearchHeaderLayoutBinding item) {
        super(item.getRoot());
        this.searchHeaderLayoutBinding = item;
    }

    /**
     * A teaser row and a teaser item each get their own holder; one built here has
     * teaserItemLayoutBinding null.
     */
    public Holder(TeaserRowLayoutBinding item) {
        super(item.getRoot());
        this.teaserRowLayoutBinding = item;
    }

    public Holder(TeaserItemLayoutBinding item) {
        super(item.getRoot());
        this.teaserItemLayoutBinding = item;
    }

    public Holder(MyBookersRowBinding item) {
        super(item.getRoot());
        this.myBookersRowBinding = item;
    }

    /**
     * The bookers header is kept apart from myBookersRowBinding, so a header holder cannot be
     * bound as a bookers row.
     */
    public Holder(MyBookersHeaderLayoutBinding item) {
        super(item.getRoot());
        this.myBookersHeaderLayoutBinding = item;
    }

    public Holder(BlackjackRowBinding item) {
        super(item.getRoot());
        this.blackjackRowBinding = item;
    }

    /**
     * bookerRowBinding is a different type from myBookersRowBinding, and each holder sets only one
     * of the two.
     */
    public Holder(BookerRowBinding item) {
        super(item.getRoot());
        this.bookerRowBinding = item;
    }

    /**
     * Wraps an already inflated view with no binding, so all binding fields stay null and child
     * views can only be reached through itemView.
     */
    public Holder(View view) {
        super(view);
    }
}
