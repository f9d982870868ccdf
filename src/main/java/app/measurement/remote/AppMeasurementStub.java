/*
 * Abstract receiving-side base for the measurement interface, built on BinderStub with a null
 * descriptor.
 */
package app.measurement.remote;

public abstract class AppMeasurementStub extends BinderStub implements AppMeasurementService {

    public static final int CLASS_MARKER;

    static {
        CLASS_MARKER = 0;
    }

    protected AppMeasurementStub() {
        super(null);
    }

}
