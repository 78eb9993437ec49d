/*
 * Holds the MarchMadnessNew object given to the constructor and reports TYPE_MARCH_MADNESS as its
 * row type code; this class has no setter for it.
 */
package com.fenvenor.adapters.home;

import com.mivovel.services.MarchMadnessNew;
import com.fenvenor.adapters.Item;

public class MarchMadnessItem extends Item {
    //region variables
    MarchMadnessNew marchMadnessNew;
    //endregion
    /**Constructor
     */

    //region Methods
    public MarchMadnessItem(MarchMadnessNew marchMadnessNew) {
        this.marchMadnessNew = marchMadnessNew;
    }

    public MarchMadnessNew getMarchMadnessNew() {
        return marchMadnessNew;
    }
    //endregion

    @Override
    public int getTypeItem() {
        return TYPE_MARCH_MADNESS;
    }
}
