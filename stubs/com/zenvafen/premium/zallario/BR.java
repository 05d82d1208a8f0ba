// Stand-in for the maker's panels library (com.zenvafen.premium.zallario): its data-binding variable
// ids, the same values as the app's BR (which holds every library's ids).
package com.zenvafen.premium.zallario;

public class BR {
  public static final int _all = 0;

  public static final int vm = 11;
}
