package app.launcher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A live value a popup observes with plain functions: removing the same function stops the same observer. */
public class PopupLiveData<T> extends MutableLiveData<T> {
    private final Map<Function1<Object, Unit>, Observer<T>> observers = new HashMap<>();

    public PopupLiveData() {
        super();
    }

    public PopupLiveData(T value) {
        super(value);
    }

    public void observeForever(Function1<Object, Unit> observer) {
        Observer<T> wrapper = observers.get(observer);
        if (wrapper == null) {
            wrapper = observer::invoke;
            observers.put(observer, wrapper);
        }
        observeForever(wrapper);
    }

    public void removeObserver(Function1<Object, Unit> observer) {
        Observer<T> wrapper = observers.remove(observer);
        if (wrapper != null) {
            removeObserver(wrapper);
        }
    }
}
