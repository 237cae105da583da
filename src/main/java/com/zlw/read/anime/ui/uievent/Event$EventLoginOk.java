package com.zlw.read.anime.ui.uievent;

/**
 * 登陆成功
 */
public class Event$EventLoginOk {
}
