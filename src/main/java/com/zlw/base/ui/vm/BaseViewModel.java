/*
 * Bindable view-model base that holds an empty-data flag and an optional empty Callback marker.
 */
package com.zlw.base.ui.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zlw.base.BR;

public class BaseViewModel extends BaseObservable {

    public Callback back;
    public boolean isNullData;

    @Bindable
    public boolean isNullData()
    {
        return isNullData;
    }

    public Callback getCallback() {
        return back;
    }

    /**
     * Goes through notifyPropertyChanged so bindings on nullData refresh; assigning the public
     * field directly does not.
     */
    public void setNullData(boolean nullData) {
        this.isNullData = nullData;
        notifyPropertyChanged(BR.nullData);
    }

    public void setCallback(Callback back) {
        this.back = back;
    }
    public interface Callback{

    }
}
