/*
 * A marker interface that lets ValueWrapper pass as an IInterface without adding methods.
 */
package wrapper;

import android.os.IInterface;

public interface WrappedValue extends IInterface {
}
