/*
 * Integer ids for the bindable property names, numbered 0 to 14; the binding mapper's
 * InnerBrLookup maps these same numbers back to their names, so the two lists must change
 * together.
 */
package com.brarefen;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int itemAppInfoListener = 2;

  public static final int itemProgressListener = 3;

  public static final int listener = 4;

  public static final int localVideo = 5;

  public static final int pageInfo = 6;

  public static final int progressInfo = 7;

  public static final int settingsViewModel = 8;

  public static final int shortcutApp = 9;

  public static final int suggestion = 10;

  public static final int videoListener = 11;

  public static final int viewModel = 12;

  public static final int webChromeClient = 13;

  public static final int webViewClient = 14;
}
