/*
 * Integer ids, one per bindable variable name, that data binding uses to refer to variables such
 * as langClick and loginModel; _all is zero.
 */
package com.wellatro.reservodelegate;

public class BR {
  public static final int _all = 0;

  public static final int ClickEvent = 7;

  public static final int contactUs = 1;

  public static final int eventClick = 3;

  public static final int langClick = 11;

  public static final int language = 9;

  public static final int login = 10;

  public static final int loginActivity = 6;

  public static final int loginModel = 5;

  public static final int notificationCheck = 4;

  public static final int profile = 8;

  public static final int settings = 2;
}
