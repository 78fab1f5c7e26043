package maintenance;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of the maintenance status request: a failed request clears the checking flag so
 * that a later home screen asks again.
 */
public final class MaintenanceErrorHandler implements Consumer<Throwable> {

    public final MaintenanceStatus status;
    public final int kind;

    public MaintenanceErrorHandler(MaintenanceStatus status, int kind) {
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        status.checking.set(false);
    }
}
