/*
 * Makes any value a Binder, so it can be written wherever an interface is expected, for example
 * through ParcelUtils.writeInterface; asBinder returns the wrapper itself.
 */
package wrapper;

import android.os.Binder;
import android.os.IBinder;

/**
 * Holds a value and travels as a binder, so the service side can take the value back.
 */
public final class ValueWrapper<T> extends Binder implements WrappedValue {

    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

}
