/*
 * Process-wide singleton that holds values under enum keys. get casts to whatever type the caller
 * expects without any check, so a wrong type only fails later, with a ClassCastException where the
 * value is used. Neither put nor get touches stringValues.
 */
package com.zlw.read.anime.data;

import java.util.HashMap;
import java.util.Map;

public class Cache {
  public static Cache instance;
  public Map<Key, Object> keyedValues;
  public Map<String, Object> stringValues;

  public static Cache getInstance() {
    if (instance == null) {
      instance = new Cache();
      instance.keyedValues = new HashMap<>(1);
      instance.stringValues = new HashMap<>();
    }
    return instance;
  }

  public enum Key {
    CONFIG,
    ADD_BBS,
    RED_PACKET;

    Key() {
    }
  }

  public <M> void put(Key key, M value) {
    keyedValues.put(key, value);
  }

  @SuppressWarnings("unchecked")
  public <M> M get(Key key) {
    return (M) keyedValues.get(key);
  }
}
