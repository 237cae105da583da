/*
 * flushIfEnabled calls flush whenever isEnabled, which returns true on every call.
 */
package com.zlw.read.anime.data;

public class Sp {
  public static void flushIfEnabled() {
    if (Sp.isEnabled()) {
      Sp.flush();
    }
  }

  public static void flush() {
  }

  public static boolean isEnabled() {
    return true;
  }
}
