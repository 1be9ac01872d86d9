package androidx.lifecycle;

/**
 * Adapter for lifecycle's MutableLiveData under the short name the code uses: {@code n} is
 * setValue, {@code h} is observe.
 */
public class t_2<T> extends MutableLiveData<T> {
    public void n(T value) {
        setValue(value);
    }

    public void h(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
