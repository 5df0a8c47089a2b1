package apphost;

import com.prireto.jaguar.api.remote.ServiceState;
import io.reactivex.Observable;
import java.util.concurrent.atomic.AtomicReference;

/** Waits for a remote function's outcome while the app's main looper runs. */
public final class Outcome {

    private Outcome() {
    }

    /** The first end state (SUCCESS or FAILED) the function's state stream gives, or null after about 30 s. */
    public static ServiceState of(Observable<ServiceState> states) throws InterruptedException {
        AtomicReference<ServiceState> end = new AtomicReference<>();
        states.filter(s -> s == ServiceState.SUCCESS || s == ServiceState.FAILED).take(1).subscribe(end::set);
        for (int i = 0; i < 30 && end.get() == null; i++) {
            AppHost.idle();
        }
        return end.get();
    }
}
