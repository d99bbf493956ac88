package com.cyletia.nanjingwisdom;

/**
 * Ids of the binding variables, as the *BindingImpl classes test them in setVariable. Written in the
 * form the data binding compiler generates.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 2;

  public static final int floorData = 3;

  public static final int model = 4;

  public static final int mians = 5;
}
