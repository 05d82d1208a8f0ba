// Stand-in for the maker's helper library (com.zenvafen.helper.materialabout): the base of the
// rows a MaterialAboutCard holds.
package com.zenvafen.helper.materialabout.items;

public abstract class MaterialAboutItem {
}
