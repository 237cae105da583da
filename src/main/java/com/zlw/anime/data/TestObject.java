/*
 * An empty class with no fields and no methods.
 */
package com.zlw.anime.data;

public class TestObject {
}
