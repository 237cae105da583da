/*
 * Fan-out listener that holds the registered ILoaderListener instances and relays each download
 * event only to those whose id() equals the event's id. It is itself an ILoaderListener, so
 * DlHelper can call it as a single listener.
 */
package com.zlw.dl;

import java.util.ArrayList;
import java.util.List;

public class TaskSubscribers implements ILoaderListener {

    /**
     * Registration order is kept, and listeners are called in that order.
     */
    public List<ILoaderListener> listeners = new ArrayList<>();

    public void addListener(ILoaderListener listener) {
        // A duplicate registration, judged by equals, is ignored.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public void removeListener(ILoaderListener listener) {
        // Removing a listener that was never registered does nothing.
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    @Override
    public int id() {
        // Fixed at 0; the dispatch methods compare each registered listener's own id(), not this
        // one.
        return 0;
    }

    @Override
    public void onAdd(int id) {
        // As in every dispatch method below, null entries are skipped and a listener whose id()
        // differs from the event id is not called.
        for (ILoaderListener listener : listeners) {
            if (listener != null && listener.id() == id) {
                listener.onAdd(id);
            }
        }
    }

    @Override
    public void onComplete(int id) {
        for (ILoaderListener listener : listeners) {
            if (listener != null && listener.id() == id) {
                listener.onComplete(id);
            }
        }
    }

    @Override
    public void onCancel(int id) {
        for (ILoaderListener listener : listeners) {
            if (listener != null && listener.id() == id) {
                listener.onCancel(id);
            }
        }

    }

    @Override
    public void onStart(int id) {
        for (ILoaderListener listener : listeners) {
            if (listener != null && listener.id() == id) {
                listener.onStart(id);
            }
        }
    }

    @Override
    public void onProgress(int id, int proportion) {
        for (ILoaderListener listener : listeners) {
            if (listener != null && listener.id() == id) {
                listener.onProgress(id, proportion);
            }
        }
    }

    @Override
    public void onPrepare(int id) {
        for (ILoaderListener listener : listeners) {
            if (listener != null && listener.id() == id) {
                listener.onPrepare(id);
            }
        }
    }

    @Override
    public void onPause(int id) {
        for (ILoaderListener listener : listeners) {
            if (listener != null && listener.id() == id) {
                listener.onPause(id);
            }
        }
    }

    @Override
    public void onImageProgress(int id, int proportion,int count) {
        // The second argument carries the chapter's downIndex from DlHelper.handleResult.
        for (ILoaderListener listener : listeners) {
            if (listener != null && listener.id() == id) {
                listener.onImageProgress(id,proportion,count);
            }
        }
    }

    @Override
    public void onError(int id, int status, String errMsg) {
        // DlHelper passes status 30 for a failed save and 31 for a failed stream.
        for (ILoaderListener listener : listeners) {
            if (listener != null && listener.id() == id) {
                listener.onError(id, status, errMsg);
            }
        }
    }
}
