/*
 * Parses a feed XML string with SAX into a list of StreamData, one per event element. startElement
 * creates a new StreamData on event or matchup_score, then writes attributes from take_down, line,
 * greyed, ps, ml and total into that current object. endElement appends the object to the list
 * when its event element closes. The parsingLine flag decides whether ps, ml and total go to the
 * live fields or the grayed ones: line sets it and greyed clears it. All this state lives on the
 * instance, so calls to parseXml on one instance must not overlap.
 */
package com.mivovel.services;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class StreamEventParserNew extends DefaultHandler {
    /**
     * This is the event being filled. It is replaced on each event or matchup_score start and is
     * null until the first one, so a take_down, line, greyed, ps, ml or total seen before either
     * throws a NullPointerException, which parseXml catches.
     */
    private StreamData streamData;
    /**
     * True from a line element until the next greyed element; neither the end of line, a new event
     * nor a new parseXml call resets it.
     */
    private boolean parsingLine;
    /**
     * Replaced at the start of each parseXml call, so a list returned earlier is not changed by
     * later calls.
     */
    private ArrayList<StreamData> streamEvents;
    /**
     * Text buffer that every start tag recreates; it is null before the first tag, so text seen
     * before then is skipped.
     */
    private StringBuilder sb = null;

    public StreamEventParserNew() {
        sb = null;
        parsingLine = false;
    }

    /**
     * Returns only the events whose closing tag was reached. A parse error or an exception thrown
     * from a handler method is caught and printed, and the list is returned as it stands, possibly
     * empty; a null xml fails at trim inside the try and so also yields an empty list.
     */
    public ArrayList<StreamData> parseXml(String xml) {
        streamEvents = new ArrayList<StreamData>();
        try {

            // A new factory and parser are built on every call, so no parser state carries between
            // calls.
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            SAXParser parser = factory.newSAXParser();
            XMLReader reader = parser.getXMLReader();
            try {
                // Turning off external general and parameter entities stops the parser from
                // loading outside resources that the document names; if the parser rejects either
                // feature, parsing goes on with its defaults.
                reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (SAXException ignored) {
                // parser does not support turning off external entities
            }
            // This handler receives the callbacks, so its own fields hold the parse state.
            reader.setContentHandler(this);

            // Trimming removes whitespace before an XML declaration, which would otherwise make
            // the parser reject the document.
            InputSource is = new InputSource(new StringReader(new String(xml.trim())));
            reader.parse(is);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return streamEvents;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        // Each chunk is appended because SAX may deliver one text node over several calls.
        if (sb != null) {
            for (int i = start; i < start + length; i++) {
                sb.append(ch[i]);
            }
            String bodyValue = sb.toString().trim();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // Matching uses the local name, which the parser gives only with namespace awareness on
        // (set in parseXml).
        String elementValue = localName.trim();
        // Closing tags other than event add nothing. A matchup_score that is not inside an event
        // is filled but never added, unless a later event end adds the same object.
        if (elementValue.equals("event")) {
            streamEvents.add(streamData);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // A new buffer on every start tag drops any text collected for the previous element.
        sb = new StringBuilder();
        String elementValue = localName.trim();
        if (elementValue.equals("event")) {
            // An event start begins a blank StreamData, and a matchup_score start replaces it
            // again. Anything written before matchup_score within the same event is therefore
            // lost, so line and price elements must follow it.
            streamData = new StreamData();
        } else if (elementValue.equals("matchup_score")) {
            streamData = new StreamData();
            // Each attribute is copied only when present, and the constructor's "" remains
            // otherwise; here event_id goes to providerEventId, not liveEventId.
            if (attributes.getValue("event_id") != null) {
                streamData.setProviderEventId(attributes.getValue("event_id"));
            }
            if (attributes.getValue("away_rot") != null) {
                streamData.setAwayRot(attributes.getValue("away_rot"));
            }
            if (attributes.getValue("away_score") != null) {
                streamData.setAwayScore(attributes.getValue("away_score"));
            }
            if (attributes.getValue("home_rot") != null) {
                streamData.setHomeRot(attributes.getValue("home_rot"));
            }
            if (attributes.getValue("home_score") != null) {
                streamData.setHomeScore(attributes.getValue("home_score"));
            }
            if (attributes.getValue("possession") != null) {
                streamData.setPossession(attributes.getValue("possession"));
            }
            if (attributes.getValue("winner") != null) {
                streamData.setWinner(attributes.getValue("winner"));
            }
            if (attributes.getValue("sequence") != null) {
                streamData.setSequence(attributes.getValue("sequence"));
            }
            if (attributes.getValue("period") != null) {
                streamData.setPeriod(attributes.getValue("period"));
            }
            if (attributes.getValue("description") != null) {
                streamData.setDescription(attributes.getValue("description"));
            }
            if (attributes.getValue("final") != null) {
                streamData.setFinal1(attributes.getValue("final"));
            }
            if (attributes.getValue("time") != null) {
                streamData.setTime(attributes.getValue("time"));
            }
            if (attributes.getValue("message_timestamp") != null) {
                streamData.setMsgTimeStamp(attributes.getValue("message_timestamp"));
            }
            if (attributes.getValue("league_id") != null) {
                streamData.setLeagueId(attributes.getValue("league_id"));
            }
            if (attributes.getValue("sport_id") != null) {
                streamData.setSportId(attributes.getValue("sport_id"));
            }
        } else if (elementValue.equals("take_down")) {
            // A take_down with event_id marks the event frozen and sets liveEventId; a take_down
            // without event_id changes nothing.
            if (attributes.getValue("event_id") != null) {
                streamData.setLiveEventId(attributes.getValue("event_id"));
                streamData.setFrozen(true);
            }
        } else if (elementValue.equals("line")) {
            if (attributes.getValue("event_id") != null) {
                streamData.setLiveEventId(attributes.getValue("event_id"));
            }
            // The flag stays set after line closes, so ps, ml and total elements keep going to the
            // live fields until a greyed element appears.
            parsingLine = true;
        } else if (elementValue.equals("ps") && parsingLine) {
            if (attributes.getValue("home_price") != null) {
                // A price of "0" is shown as "-"; for example, home_price="0" stores "-" and
                // home_price="-110" stores "-110".
                if (attributes.getValue("home_price").equals("0")) {
                    streamData.setHomePsOdd("-");
                } else {
                    streamData.setHomePsOdd(attributes.getValue("home_price"));
                }
            }
            if (attributes.getValue("away_price") != null) {
                if (attributes.getValue("away_price").equals("0")) {
                    streamData.setAwayPsOdd("-");
                } else {
                    streamData.setAwayPsOdd(attributes.getValue("away_price"));
                }
            }
            if (attributes.getValue("home_spread") != null) {

                // The match is exact string equality: "-0.5" gives "-½", "+0.5" gives "+½" and
                // "0.00" gives "PK", while a value such as "0" or "-0.50" does not match and is
                // copied as it is.
                if (attributes.getValue("home_spread").equals("-0.5")) {
                    streamData.setHomePsOutBetLine("-½");
                } else if (attributes.getValue("home_spread").equals("+0.5")) {
                    streamData.setHomePsOutBetLine("+½");
                } else if (attributes.getValue("home_spread").equals("0.00")) {
                    streamData.setHomePsOutBetLine("PK");
                } else {
                    streamData.setHomePsOutBetLine(attributes.getValue("home_spread"));
                }

                // The raw spread is stored next to the display form whenever the attribute is
                // present.
                streamData.setHomePsBetLine(attributes.getValue("home_spread"));
            }
            if (attributes.getValue("away_spread") != null) {

                if (attributes.getValue("away_spread").equals("-0.5")) {
                    streamData.setAwayPSOutBetLine("-½");
                } else if (attributes.getValue("away_spread").equals("+0.5")) {
                    streamData.setAwayPSOutBetLine("+½");
                } else if (attributes.getValue("away_spread").equals("0.00")) {
                    streamData.setAwayPSOutBetLine("PK");
                } else {
                    streamData.setAwayPSOutBetLine(attributes.getValue("away_spread"));
                }

                streamData.setAwayPsBetLine(attributes.getValue("away_spread"));
            }
        } else if (elementValue.equals("ml") && parsingLine) {
            if (attributes.getValue("home_price") != null) {
                if (attributes.getValue("home_price").equals("0")) {
                    streamData.setHomeMlOdd("-");
                } else {
                    streamData.setHomeMlOdd(attributes.getValue("home_price"));
                }
            }
            if (attributes.getValue("away_price") != null) {
                if (attributes.getValue("away_price").equals("0")) {
                    streamData.setAwayMlOdd("-");
                } else {
                    streamData.setAwayMlOdd(attributes.getValue("away_price"));
                }
            }
            if (attributes.getValue("draw_price") != null) {
                if (attributes.getValue("draw_price").equals("0")) {
                    streamData.setDrawMlOdd("-");
                } else {
                    streamData.setDrawMlOdd(attributes.getValue("draw_price"));
                }
            }
        } else if (elementValue.equals("total") && parsingLine) {
            // For totals the same three strings map to "-½", "+½" and "PK", and any other value
            // has all minus signs stripped.
            if (attributes.getValue("total") != null) {
                if (attributes.getValue("total").equals("-0.5")) {
                    streamData.setOverUnder("-½");
                } else if (attributes.getValue("total").equals("+0.5")) {
                    streamData.setOverUnder("+½");
                } else if (attributes.getValue("total").equals("0.00")) {
                    streamData.setOverUnder("PK");
                } else {
                    streamData.setOverUnder(attributes.getValue("total").replace("-", ""));
                }

                // The bet line strips minus signs with no symbol mapping. For example,
                // total="-7.5" gives overUnder "7.5" and totalBetLine "7.5", while total="0.00"
                // gives "PK" and "0.00".
                streamData.setTotalBetLine(attributes.getValue("total").replace("-", ""));
            }
            if (attributes.getValue("over_price") != null) {
                // A total price of "0" becomes "" rather than the "-" used for spread and
                // moneyline prices.
                if (attributes.getValue("over_price").equals("0")) {
                    streamData.setOverTotalOdd("");
                } else {
                    streamData.setOverTotalOdd(attributes.getValue("over_price"));
                }
            }
            if (attributes.getValue("under_price") != null) {
                streamData.setUnderTotalOdd(attributes.getValue("under_price"));
                if (attributes.getValue("under_price").equals("0")) {
                    streamData.setUnderTotalOdd("");
                } else {
                    streamData.setUnderTotalOdd(attributes.getValue("under_price"));
                }

            }
        } else if (elementValue.equals("greyed")) {
            // Clearing the flag sends the following ps, ml and total elements to the grayed
            // fields. Those elements also land there before any line, since the flag starts false.
            parsingLine = false;
            if (attributes.getValue("event_id") != null) {
                streamData.setLiveEventId(attributes.getValue("event_id"));
            }
        } else if (elementValue.equals("ps") && !parsingLine) {
            if (attributes.getValue("home_price") != null) {
                if (attributes.getValue("home_price").equals("0")) {
                    streamData.setHomePsGrayedOdd("-");
                } else {
                    streamData.setHomePsGrayedOdd(attributes.getValue("home_price"));
                }
            }
            if (attributes.getValue("away_price") != null) {
                if (attributes.getValue("away_price").equals("0")) {
                    streamData.setAwayPsGrayedOdd("-");
                } else {
                    streamData.setAwayPsGrayedOdd(attributes.getValue("away_price"));
                }
            }
            if (attributes.getValue("home_spread") != null) {
                if (attributes.getValue("home_spread").equals("-0.5")) {
                    streamData.setHomePsGrayedOutBetLine("-½");
                } else if (attributes.getValue("home_spread").equals("+0.5")) {
                    streamData.setHomePsGrayedOutBetLine("+½");
                } else if (attributes.getValue("home_spread").equals("0.00")) {
                    streamData.setHomePsGrayedOutBetLine("PK");
                } else {
                    streamData.setHomePsGrayedOutBetLine(attributes.getValue("home_spread"));
                }
                streamData.setHomePsGrayedBetLine(attributes.getValue("home_spread"));
            }
            if (attributes.getValue("away_spread") != null) {

                if (attributes.getValue("away_spread").equals("-0.5")) {
                    streamData.setAwayPSGrayedOutBetLine("-½");
                } else if (attributes.getValue("away_spread").equals("+0.5")) {
                    streamData.setAwayPSGrayedOutBetLine("+½");
                } else if (attributes.getValue("away_spread").equals("0.00")) {
                    streamData.setAwayPSGrayedOutBetLine("PK");
                } else {
                    streamData.setAwayPSGrayedOutBetLine(attributes.getValue("away_spread"));
                }


                streamData.setAwayPsGrayedBetLine(attributes.getValue("away_spread"));

            }
        } else if (elementValue.equals("ml") && !parsingLine) {
            // Grayed moneyline prices get the same "0" to "-" mapping as the live moneyline.
            if (attributes.getValue("home_price") != null) {
                if (attributes.getValue("home_price").equals("0")) {
                    streamData.setHomeMlGrayedOdd("-");
                } else {
                    streamData.setHomeMlGrayedOdd(attributes.getValue("home_price"));
                }
            }
            if (attributes.getValue("away_price") != null) {
                if (attributes.getValue("away_price").equals("0")) {
                    streamData.setAwayMlGrayedOdd("-");
                } else {
                    streamData.setAwayMlGrayedOdd(attributes.getValue("away_price"));
                }
            }
            if (attributes.getValue("draw_price") != null) {
                if (attributes.getValue("draw_price").equals("0")) {
                    streamData.setDrawMlGrayedOdd("-");
                } else {
                    streamData.setDrawMlGrayedOdd(attributes.getValue("draw_price"));
                }
            }
        } else if (elementValue.equals("total") && !parsingLine) {
            // The grayed total uses the same symbol mapping and minus stripping as the live total.
            if (attributes.getValue("total") != null) {
                if (attributes.getValue("total").equals("-0.5")) {
                    streamData.setOverUnderGrayed("-½");
                } else if (attributes.getValue("total").equals("+0.5")) {
                    streamData.setOverUnderGrayed("+½");
                } else if (attributes.getValue("total").equals("0.00")) {
                    streamData.setOverUnderGrayed("PK");
                } else {
                    streamData.setOverUnderGrayed(attributes.getValue("total").replace("-", ""));
                }

                streamData.setTotalBetLineGrayed(attributes.getValue("total").replace("-", ""));
            }
            // Grayed over and under prices are copied as received, so a "0" stays "0" here.
            if (attributes.getValue("over_price") != null) {
                streamData.setOverTotalGrayedOdd(attributes.getValue("over_price"));
            }
            if (attributes.getValue("under_price") != null) {
                streamData.setUnderTotalGrayedOdd(attributes.getValue("under_price"));
            }
        }
    }
}
