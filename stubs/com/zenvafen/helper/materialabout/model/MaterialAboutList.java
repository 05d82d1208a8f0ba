// Stand-in for the maker's helper library (com.zenvafen.helper.materialabout): the cards of a
// MaterialAboutFragment, in order.
package com.zenvafen.helper.materialabout.model;

import java.util.ArrayList;
import java.util.List;

public class MaterialAboutList {

    private final List<MaterialAboutCard> cards = new ArrayList<>();

    public MaterialAboutList addCard(MaterialAboutCard card) {
        cards.add(card);
        return this;
    }

    public List<MaterialAboutCard> getCards() {
        return cards;
    }
}
