/*
 * Carries one text field with no other data attached.
 */
package com.zlw.anime.data.vs2;

public class CommentNoData {

    public String text;
}
