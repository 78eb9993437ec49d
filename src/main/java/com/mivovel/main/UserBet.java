/*
 * Builds an XML wager document from a Wager and posts it through Retrofit, then reports either the
 * server's raw reply or errorTerm to a callback. The constructor turns a decimal comma in the
 * stake into a dot and then picks one of four builders by the type code. Each builder joins the
 * tag and attribute strings below with the wager's bets and passes the text to a sender. The mixed
 * type sends a parlay document first and sends a straight-bet document to a second endpoint only
 * if the first succeeds. Once sending starts, its outcome reaches the AsyncBetResponse through one
 * delegate call, paired with the type code.
 */
package com.mivovel.main;

import android.content.Context;

import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbSettings;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserBet {

    /**
     * Read by the builders and the senders for user and language settings after the constructor
     * returns.
     */
    private Context context;
    private AsyncBetResponse asyncResponse;

    /**
     * Kept so that every callback can echo back the type code it was built with.
     */
    private String typeBet;
    /**
     * Text passed to the callback instead of a body whenever a request fails, is unsuccessful or
     * its body cannot be read.
     */
    private String errorTerm;

    private String meritumStart = "<meritum>";
    private String meritumEnd = "</meritum>";


    private String parlayInfoStart = "<parlayInfo>";
    private String parlayInfoEnd = "</parlayInfo>";

    private String amountStart = "<amount>";
    private String amountEnd = "</amount>";

    private String userIdStart = "<user_id>";
    private String userIdEnd = "</user_id>";

    private String parlayBetStart = "<parlayBet>";
    private String parlayBetEnd = "</parlayBet>";

    /**
     * The trailing space lets the first attribute follow the element name directly, as in <bet
     * EventID='5' ... />.
     */
    private String betStart = "<bet ";
    private String eventId = "EventID=";

    private String eventType = "EventType=";

    private String betTypeId = "bet_type_id=";

    private String teamId = "team_id=";
    private String betOdd = "bet_odd=";

    private String betLine = "bet_line=";
    private String betValue = "bet_value=";
    private String isLiveBet = "isLiveBet=";
    /**
     * The bet builders end the last quoted value with "' ", so most bet elements close as "' />";
     * the teaser builder closes with "'/>".
     */
    private String endAtribute = "/>";

    private String teaserOddStart = "<teaser_odd>";
    private String teaserOddEnd = "</teaser_odd>";
    private String teaserPointsStart = "<teaser_points>";
    private String teaserPointsEnd = "</teaser_points>";
    /**
     * Only the straight bets in the mixed request carry this per-bet attribute; the other
     * documents put the stake in the amount element instead.
     */
    private String amount = "amount=";
    private Wager wager;

    /**
     * For callers that only need the result string.
     */
    public UserBet(Context context, Wager wager, String typeBet, AsyncResponse asyncResponse, String errorTerm) {
        // Adapts a result-only callback: the lambda drops the type code and forwards just the
        // output string.
        this(context, wager, typeBet, (output, type) -> asyncResponse.delegate(output), errorTerm);
    }

    /**
     * Building the object also sends the request, because the chosen builder runs here; fields are
     * assigned first since the builders and callbacks read them. If the type code is not "1" to
     * "4", nothing is sent and the callback never fires.
     */
    public UserBet(Context context, Wager wager, String typeBet, AsyncBetResponse asyncResponse, String errorTerm) {
        this.context = context;
        this.wager = wager;
        this.asyncResponse = asyncResponse;
        this.errorTerm = errorTerm;
        this.typeBet = typeBet;
        // This changes the caller's Wager, so "12,50" becomes "12.50" in that object as well as in
        // the XML.
        if (wager.getMoneyBet().contains(","))
            wager.setMoneyBet(wager.getMoneyBet().replaceAll(",", "."));
        if (typeBet.equals("1"))// straight bet
        {
            prepareStraightXml();
        } else if (typeBet.equals("2"))//multiple bet(parlay)
        {
            prepareMultipleXml();
        } else if (typeBet.equals("3"))//taser bet
        {
            prepareTaserXml();
        } else if (typeBet.equals("4"))// mix
        {
            prepareMultipleAndStraightXml();
        }
    }

    /**
     * Builds two documents from the same bets: a parlay of every bet under the wager stake, and a
     * set of straight bets that each carry their own amount. Both are passed to the two-step
     * sender.
     */
    private void prepareMultipleAndStraightXml() {
        String xml = meritumStart +
                parlayInfoStart +
                amountStart + wager.getMoneyBet() + amountEnd +
                userIdStart + (!SbSettings.getUserR(context).equals("0") ? SbSettings.getUserR(context) : SbSettings.getUserD(context)) + userIdEnd +
                parlayInfoEnd +
                parlayBetStart;

        // Repeated concatenation creates a new string on each pass; each bet adds one self-closing
        // bet element.
        String betsString = "";
        for (int i = 0; i < wager.getAllBets().size(); i++) {  //add parlay bet info
            betsString = betsString + betStart +
                    eventId + "'" + wager.getAllBets().get(i).getEventId() + "' " +
                    eventType + "'" + wager.getAllBets().get(i).getEventType() + "' " +
                    betTypeId + "'" + wager.getAllBets().get(i).getSelectedBetTypeId() + "' " +
                    teamId + "'" + wager.getAllBets().get(i).getSelectedClubId() + "' " +
                    betOdd + "'" + wager.getAllBets().get(i).getSelectedBetOdd() + "' " +
                    betLine + "'" + wager.getAllBets().get(i).getSelectedBetLine() + "' " +
                    betValue + "'" + wager.getAllBets().get(i).getSelectedBetValue() + "' " +
                    isLiveBet + "'" + wager.getAllBets().get(i).getLiveOddFlag() + "' " +
                    endAtribute;
        }
        // Both documents share this closing text because they open the same way.
        String betsEndString = parlayBetEnd + meritumEnd;
        String parlayBets = xml + betsString + betsEndString;

        // straight xml
        String xml2 = meritumStart +
                parlayInfoStart +
                userIdStart + (!SbSettings.getUserR(context).equals("0") ? SbSettings.getUserR(context) : SbSettings.getUserD(context)) + userIdEnd +
                parlayInfoEnd +
                parlayBetStart;
        String betsString2 = "";
        // A bet goes into the straight document only if its straight amount is above zero. For
        // amounts 0 and 10.0, only the second bet appears, with amount='10.0'. If no amount is
        // positive, the element under parlayBet is empty.
        for (int i = 0; i < wager.getAllBets().size(); i++) {  //add straight bet info
            if (wager.getAllBets().get(i).getStraightBetAmount() > 0f)
                betsString2 = betsString2 + betStart +
                        eventId + "'" + wager.getAllBets().get(i).getEventId() + "' " +
                        eventType + "'" + wager.getAllBets().get(i).getEventType() + "' " +
                        betTypeId + "'" + wager.getAllBets().get(i).getSelectedBetTypeId() + "' " +
                        teamId + "'" + wager.getAllBets().get(i).getSelectedClubId() + "' " +
                        betOdd + "'" + wager.getAllBets().get(i).getSelectedBetOdd() + "' " +
                        betLine + "'" + wager.getAllBets().get(i).getSelectedBetLine() + "' " +
                        betValue + "'" + wager.getAllBets().get(i).getSelectedBetValue() + "' " +
                        isLiveBet + "'" + wager.getAllBets().get(i).getLiveOddFlag() + "' " +
                        amount + "'" + wager.getAllBets().get(i).getStraightBetAmount() + "' " +
                        endAtribute;
        }
        // Unlike the parlay header, this header has no amount element, because each straight bet
        // carries its own stake.
        String parlayBets2 = xml2 + betsString2 + betsEndString;
        String finalParlayBets = parlayBets.trim();
        String finalparlayBets2 = parlayBets2.trim();
        sendDataToServerMultiAndStraight(finalParlayBets, finalparlayBets2);
    }


    /**
     * Chains two calls so the straight bets are posted only after the parlay post succeeds. The
     * first response body is never read, and only the second reply's body reaches the callback.
     */
    private void sendDataToServerMultiAndStraight(final String finalParlayBets, final String finalparlayBets2) {
        HashMap<String, String> keyValues = new HashMap<String, String>();
        keyValues.put("key", "YOUR_API_KEY");
        keyValues.put("lang", SbSettings.getLanguage(context));
        keyValues.put("xml", finalParlayBets);
        // The current time in milliseconds is passed as a string argument to the service on every
        // call.
        Call<ResponseBody> call = ApiUtil.getUserBetService().getPost(keyValues, String.valueOf(System.currentTimeMillis()));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx parlay response, or a transport failure, reports errorTerm at once and
                // skips the straight request.
                if (response.isSuccessful()) {
                    HashMap<String, String> keyValues = new HashMap<String, String>();
                    keyValues.put("key", "YOUR_API_KEY");
                    keyValues.put("lang", SbSettings.getLanguage(context));
                    keyValues.put("xml", finalparlayBets2);
                    // Goes to a different service method than the parlay post, with freshly built
                    // parameters that use the straight document.
                    Call<ResponseBody> call2 = ApiUtil.getUserBetService().getPostMultiStraights(keyValues, String.valueOf(System.currentTimeMillis()));
                    call2.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                try {
                                    // Reading the body as a string can throw IOException; that
                                    // case is also reported as errorTerm.
                                    handleResponse(response.body().string());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    asyncResponse.delegate(errorTerm, typeBet);
                                }
                            } else
                                asyncResponse.delegate(errorTerm, typeBet);
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            asyncResponse.delegate(errorTerm, typeBet);
                        }
                    });
                } else
                    asyncResponse.delegate(errorTerm, typeBet);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                asyncResponse.delegate(errorTerm, typeBet);
            }
        });
    }

    /**
     * The teaser header adds teaser odd and points after the user id. Each bet lists only event,
     * bet type, team, line and value, with no event type, odd or live flag.
     */
    private void prepareTaserXml() {
        String xml = meritumStart +
                parlayInfoStart +
                amountStart + wager.getMoneyBet() + amountEnd +
                userIdStart + (!SbSettings.getUserR(context).equals("0") ? SbSettings.getUserR(context) : SbSettings.getUserD(context)) + userIdEnd +
                teaserOddStart + wager.getTeaserOdd() + teaserOddEnd +
                teaserPointsStart + wager.getTeaserPoints() + teaserPointsEnd +
                parlayInfoEnd +
                parlayBetStart;
        String betsString = "";
        for (int i = 0; i < wager.getAllBets().size(); i++) {  //add parlay bet info
            // The last value is followed by "'" with no space, so these elements close as "'/>".
            betsString = betsString + betStart +
                    eventId + "'" + wager.getAllBets().get(i).getEventId() + "' " +
                    betTypeId + "'" + wager.getAllBets().get(i).getSelectedBetTypeId() + "' " +
                    teamId + "'" + wager.getAllBets().get(i).getSelectedClubId() + "' " +
                    betLine + "'" + wager.getAllBets().get(i).getSelectedBetLine() + "' " +
                    betValue + "'" + wager.getAllBets().get(i).getSelectedBetValue() + "'" +
                    endAtribute;
        }
        String betsEndString = parlayBetEnd + meritumEnd;

        xml = xml + betsString + betsEndString;
        xml = xml.trim();
        sendDataToServer(xml);
    }

    /**
     * The parlay document lists every bet with its full attribute set, and the wager stake sits in
     * the header.
     */
    private void prepareMultipleXml() {
        String xml = meritumStart +
                parlayInfoStart +
                amountStart + wager.getMoneyBet() + amountEnd +
                userIdStart + (!SbSettings.getUserR(context).equals("0") ? SbSettings.getUserR(context) : SbSettings.getUserD(context)) + userIdEnd +
                parlayInfoEnd +
                parlayBetStart;

        String betsString = "";
        for (int i = 0; i < wager.getAllBets().size(); i++) {  //add parlay bet info
            betsString = betsString + betStart +
                    eventId + "'" + wager.getAllBets().get(i).getEventId() + "' " +
                    eventType + "'" + wager.getAllBets().get(i).getEventType() + "' " +
                    betTypeId + "'" + wager.getAllBets().get(i).getSelectedBetTypeId() + "' " +
                    teamId + "'" + wager.getAllBets().get(i).getSelectedClubId() + "' " +
                    betOdd + "'" + wager.getAllBets().get(i).getSelectedBetOdd() + "' " +
                    betLine + "'" + wager.getAllBets().get(i).getSelectedBetLine() + "' " +
                    betValue + "'" + wager.getAllBets().get(i).getSelectedBetValue() + "' " +
                    isLiveBet + "'" + wager.getAllBets().get(i).getLiveOddFlag() + "' " +
                    endAtribute;
        }
        String betsEndString = parlayBetEnd + meritumEnd;
        xml = xml + betsString + betsEndString;
        xml = xml.trim();
        sendDataToServer(xml);
    }

    /**
     * Reads only the first bet, so the wager must hold at least one bet or get(0) throws; any
     * further bets are ignored.
     */
    private void prepareStraightXml() {
        // Uses the same parlay wrapper and header as the parlay builder, holding exactly one bet
        // element.
        String xml = meritumStart +
                parlayInfoStart +
                amountStart + wager.getMoneyBet() + amountEnd +
                userIdStart + (!SbSettings.getUserR(context).equals("0") ? SbSettings.getUserR(context) : SbSettings.getUserD(context)) + userIdEnd +
                parlayInfoEnd +
                parlayBetStart +
                betStart +
                eventId + "'" + wager.getAllBets().get(0).getEventId() + "' " +
                eventType + "'" + wager.getAllBets().get(0).getEventType() + "' " +
                betTypeId + "'" + wager.getAllBets().get(0).getSelectedBetTypeId() + "' " +
                teamId + "'" + wager.getAllBets().get(0).getSelectedClubId() + "' " +
                betOdd + "'" + wager.getAllBets().get(0).getSelectedBetOdd() + "' " +
                betLine + "'" + wager.getAllBets().get(0).getSelectedBetLine() + "' " +
                betValue + "'" + wager.getAllBets().get(0).getSelectedBetValue() + "' " +
                isLiveBet + "'" + wager.getAllBets().get(0).getLiveOddFlag() + "' " +
                endAtribute +
                parlayBetEnd +
                meritumEnd;


        xml = xml.trim();
        sendDataToServer(xml);
    }

    /**
     * Posts one document and sends either the body text or errorTerm to the callback, never both.
     */
    private void sendDataToServer(final String xml) {
        HashMap<String, String> keyValues = new HashMap<String, String>();
        keyValues.put("key", "YOUR_API_KEY");
        keyValues.put("lang", SbSettings.getLanguage(context));
        keyValues.put("xml", xml);
        Call<ResponseBody> call = ApiUtil.getUserBetService().getPost(keyValues, String.valueOf(System.currentTimeMillis()));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only 2xx responses have their body read; other statuses report errorTerm without
                // looking at the content.
                if (response.isSuccessful())
                    try {
                        handleResponse(response.body().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                        asyncResponse.delegate(errorTerm, typeBet);
                    }
                else
                    asyncResponse.delegate(errorTerm, typeBet);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                asyncResponse.delegate(errorTerm, typeBet);
            }
        });
    }

    /**
     * Passes the raw server text through unparsed; interpreting it is left to the callback.
     */
    private void handleResponse(String result) {
        asyncResponse.delegate(result, typeBet);
    }
}
