// Stand-in for the maker's helper library (com.zenvafen.helper.materialabout): what a row does
// when clicked.
package com.zenvafen.helper.materialabout.items;

public interface MaterialAboutItemOnClickAction {
    void onClick();
}
