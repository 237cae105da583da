/*
 * Per-chapter download events, each tagged with the chapter id.
 */
package com.zlw.dl;

public interface ILoaderListener {
    void onPause(int id);
    void onProgress(int id, int proportion);
    void onImageProgress(int id, int index,int count);
    void onError(int id, int status, String errMsg);
    void onPrepare(int id);
    void onAdd(int id);
    void onComplete(int id);
    void onCancel(int id);
    void onStart(int id);
    /**
     * TaskSubscribers calls a listener only for events whose id equals this value.
     */
    int id();
}
