/*
 * Builds the two team names shown for a game from its first two participants.
 * SbSettings.getTeamOrderType chooses the order: 1 keeps participant order and 2 swaps it. When
 * SbSettings.getMarketShortNameActive is "1", each side uses the team short name and falls back to
 * the full name when the short name is empty.
 */
package com.fenvenor.settings.utils;

import android.content.Context;

import com.mivovel.services.Game;
import com.mivovel.settings.SbSettings;

public class UserSettingsUtil {

    /* HERE IT WILL DEPEND UPON USERSETTING FOR TEAM NAME SO IT WILL SOMETIMES BE SHORTMARKET TEAM OR OTHERS */
    public static String[] setupTeamOrder(Context context, Game gameByParticipiant) {

        // Both entries stay null for any team order type other than 1 or 2, and the array is
        // returned as is.
        String[] teamNames = new String[2];

        if(SbSettings.getTeamOrderType(context) == 1){

            if(SbSettings.getMarketShortNameActive(context).equals("1")) {
                // Expects at least two participants; otherwise get throws.
                if (gameByParticipiant.getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()){
                    teamNames[0] = gameByParticipiant.getParticipiants().getParticipiants().get(0).getTeamName();
                }else{
                    teamNames[0] = gameByParticipiant.getParticipiants().getParticipiants().get(0).getTeamShortName();
                }
                if(gameByParticipiant.getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()){
                    teamNames[1] = gameByParticipiant.getParticipiants().getParticipiants().get(1).getTeamName();
                }else{
                    teamNames[1] = gameByParticipiant.getParticipiants().getParticipiants().get(1).getTeamShortName();
                }
            }
            else{
                teamNames[0] = gameByParticipiant.getParticipiants().getParticipiants().get(0).getTeamName();
                teamNames[1] = gameByParticipiant.getParticipiants().getParticipiants().get(1).getTeamName();
            }

        }else if(SbSettings.getTeamOrderType(context) == 2){

            // Order type 2 mirrors type 1: participant 1 fills index 0 and participant 0 fills
            // index 1. The same rule of using the full name when the short name is empty applies
            // to each side.
            if(SbSettings.getMarketShortNameActive(context).equals("1")) {
                if (gameByParticipiant.getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()){
                    teamNames[0] = gameByParticipiant.getParticipiants().getParticipiants().get(1).getTeamName();
                }else{
                    teamNames[0] = gameByParticipiant.getParticipiants().getParticipiants().get(1).getTeamShortName();
                }
                if(gameByParticipiant.getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()){
                    teamNames[1] = gameByParticipiant.getParticipiants().getParticipiants().get(0).getTeamName();
                }else{
                    teamNames[1] = gameByParticipiant.getParticipiants().getParticipiants().get(0).getTeamShortName();
                }

            } else{
                // With short names off, only full names are used, swapped the same way.
                teamNames[0] = gameByParticipiant.getParticipiants().getParticipiants().get(1).getTeamName();
                teamNames[1] = gameByParticipiant.getParticipiants().getParticipiants().get(0).getTeamName();
            }

        }

        return teamNames;
    }

}
