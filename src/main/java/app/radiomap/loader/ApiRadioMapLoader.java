/*
 * Adapts a RadioMapApi to the RadioMapLoader interface by wrapping each load or delete-all request
 * in a job that submits itself to the api. The job then receives the api's progress and completion
 * callbacks and relays them to the caller's listener. Only one accepted job is tracked in
 * currentJob: when a new submit succeeds, replaceJob cancels the previous job before storing the
 * new one. A job removes itself through clearJob when it completes or is cancelled. Load requests
 * for an unlicensed type never reach the api and come back as a NotLicensedJob.
 */
package app.radiomap.loader;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.venues3d.Venue;
import com.here.android.positioning.radiomap.RadioMapLoader;
import com.here.services.radiomap.common.GeoArea;
import com.here.services.radiomap.manager.RadioMapManagerApi;
import com.here.services.radiomap.manager.RadioMapManagerListener;
import com.here.services.radiomap.manager.RadioMapManagerProvider;

import app.sdk.positioning.radiomap.LicenseChecker;
import app.sdk.positioning.radiomap.api.RadioMapApi;

import java.security.AccessControlException;
import java.util.List;

/**
 * Adds {@link RadioMapLoader} interface to a {@link RadioMapApi}
 */
public class ApiRadioMapLoader implements RadioMapLoader {
    /**
     * Every job's submit and cancel go through this wrapped api.
     */
    private final RadioMapApi api;

    /**
     * Creates a new instance of {@link ApiRadioMapLoader}
     * @param api The radio map api to be wrapped by adapter.
     * @throws IllegalArgumentException if {@code api} is null.
     */
    public ApiRadioMapLoader(final RadioMapApi api) {
        if (api == null) {
            throw new IllegalArgumentException("api is null");
        }
        this.api = api;
    }

    @Override
    public Job load(Listener listener, GeoCoordinate center, Type type) {
        // A missing license makes the LoadJob constructor throw AccessControlException, which is
        // turned into an unstarted job. Null arguments still surface as IllegalArgumentException.
        try {
            return new LoadJob(listener, center, type).start();
        } catch (AccessControlException e) {
            return new NotLicensedJob();
        }
    }

    @Override
    public Job load(Listener listener, final Venue venue) {
        // The null check runs before any license check, so a null venue is an argument error even
        // when no license exists.
        if (venue == null) {
            throw new IllegalArgumentException("venue is null");
        }
        try {
            // The centre of the venue's bounding box is loaded with the INDOOR type, so only the
            // indoor license decides whether this load proceeds.
            GeoCoordinate center = venue.getBoundingBox().getCenter();
            LoadJob loadJob = new LoadJob(listener, center, Type.INDOOR);
            return loadJob.start();
        } catch (AccessControlException e) {
            return new NotLicensedJob();
        }
    }

    @Override
    public Job deleteAll(Listener listener) {
        // No license check applies here, because DeleteAllJob never throws AccessControlException.
        return new DeleteAllJob(listener).start();
    }

    /**
     * Clears only when the finishing job is still the current one, so a stale job that ends late
     * cannot unset a newer job. RadioMapJob does not override equals, so this compares identity.
     */
    private synchronized void clearJob (Job job) {
        if (job != null && job.equals(currentJob)) {
            currentJob = null;
        }
    }

    /**
     * Only Ok maps to OK, and every other api status becomes ERROR.
     */
    private static Status toLoaderStatus(final RadioMapManagerListener.Status status) {
        switch (status) {
            case Ok:
                return Status.OK;
        }
        return Status.ERROR;
    }

    /**
     * A job is its own RadioMapManagerListener, so the api reports straight to it. As an inner
     * class it reaches the outer api, clearJob and replaceJob.
     */
    abstract class RadioMapJob implements Job, RadioMapManagerListener {
        private final Listener listener;
        /**
         * Holds the last value from onProgress and is forced to 100 on completion.
         */
        private int progress;
        /**
         * Stays null on a LoadJob or DeleteAllJob until start sets it. After that it changes only
         * through cancel and onUpdateCompleted.
         */
        protected RadioMapLoader.Status status;

        protected RadioMapJob(Listener listener) {
            if (listener == null) {
                throw new IllegalArgumentException("listener is null");
            }
            this.listener = listener;
        }

        /**
         * Submits the request to the radio map api. This method will be called from job's "start"
         * method right after job object is constructed.
         * @return True if job was submitted successfully; false otherwise.
         */
        abstract boolean submit();

        /**
         * The job becomes current only after submit succeeds. A rejected submit marks this job
         * ERROR and leaves the previous job running. Any exception here is rethrown after this job
         * stops being current.
         */
        Job start() {
            try {
                // Submitting first means the previous job is cancelled only once the new request
                // has been accepted.
                if (submit()) {
                    this.status = RadioMapLoader.Status.PENDING;
                    // Cancelling the previous job calls clearJob on it while it is still current,
                    // which nulls currentJob. The lock is reentrant, and replaceJob's finally then
                    // stores this job.
                    replaceJob(this);
                } else {
                    this.status = RadioMapLoader.Status.ERROR;
                }
            } catch (Exception e) {
                // If cancelling the previous job threw, replaceJob's finally has already made this
                // job current, so this call undoes that.
                clearJob(this);
                throw e;
            }

            return this;
        }

        @Override
        public void cancel() {
            // Jobs that are ERROR, ERROR_NOT_LICENSED, CANCELLED or already completed return here
            // without calling the api or the listener.
            if (status != RadioMapLoader.Status.PENDING) {
                // Cannot cancel job if it is already completed
                return;
            }

            // The api is told to stop before the status changes and before the listener hears
            // onCompleted with CANCELLED.
            api.cancel(this);
            status = RadioMapLoader.Status.CANCELLED;
            clearJob(this);
            listener.onCompleted(this);
        }

        @Override
        public int getProgress() {
            return this.progress;
        }

        @Override
        public RadioMapLoader.Status getStatus() {
            return this.status;
        }

        // RadioMapManagerListener overrides
        @Override
        public void onQueryCompleted(RadioMapManagerListener.Status status, long rmpMapCount) {
        }

        @Override
        public void onProgress(int i) {
            // Stores the api's value unchanged and then notifies the listener.
            this.progress = i;
            listener.onProgressUpdated(this);
        }

        @Override
        public void onUpdateCompleted(final RadioMapManagerListener.Status status) {
            // A completed job reports 100 whatever the final status. It leaves currentJob before
            // the listener runs, so a new load started from onCompleted is not cancelled by this
            // job.
            progress = 100;
            this.status = toLoaderStatus(status);
            clearJob(this);
            listener.onCompleted(this);
        }
    }

    /**
     * Load job implementation for the area around a center coordinate.
     */
    class LoadJob extends RadioMapJob {
        /**
         * Computed once from the centre and type, and reused by submit.
         */
        private final List<GeoArea> areas;
        private final RadioMapManagerApi.Options options;

        /**
         * Validation order is listener, center, type, then license, so bad arguments are reported
         * before a missing license.
         */
        LoadJob(Listener listener, GeoCoordinate center, Type type) throws AccessControlException {
            super(listener);
            if (center == null) {
                throw new IllegalArgumentException("center is null");
            }
            if (type == null) {
                throw new IllegalArgumentException("type is null");
            }
            if (!checkLicense(type)) {
                throw new AccessControlException("no license");
            }
            double lat = center.getLatitude();
                double lon = center.getLongitude();
            double radiusInMeters = type.radiusInMeters;
            // For example, a radiusInMeters of 500 gives 500 * 2 / 1000.0 = 1.0, and the same
            // value is used for the longitude extent.
            double latRadius = radiusInMeters * 2 / 1000.0;
            double lonRadius = latRadius;
            areas = RadioMapManagerProvider.makeGeoArea(lat,lon,latRadius,lonRadius);

            // The type fills in a fresh Options object for its own data kind.
            options = type.setOptions(new RadioMapManagerApi.Options());
        }

        /**
         * COARSE, SPARSE and DETAILED share the outdoor license, while INDOOR needs the indoor
         * one. Any other type returns false and is treated as unlicensed.
         */
        private boolean checkLicense(final Type type) {
            switch (type) {
                case COARSE:
                case SPARSE:
                case DETAILED:
                    return LicenseChecker.hasOutdoorLicense();
                case INDOOR:
                    return LicenseChecker.hasIndoorLicense();
            }
            return false;
        }

        @Override
        boolean submit() {
            // Passing this job as the listener routes the update's callbacks back to it.
            return api.update(areas,options,this);
        }
    }

    /**
     * Delete all job covering indoor and outdoor radio map data of all kinds
     */
    class DeleteAllJob extends RadioMapJob {

        private final RadioMapManagerApi.Options options;
        DeleteAllJob(Listener listener){
            super(listener);
             // All six data categories are enabled, so the delete covers cellular, both Wi-Fi
             // kinds and high-accuracy data.
             options = new RadioMapManagerApi.Options().setIncludeGsm(true)
                    .setIncludeWcdma(true)
                    .setIncludeLte(true)
                    .setIncludeWifiCoarse(true)
                    .setIncludeWifiDetailed(true)
                    .setIncludeHighAccuracy(true);
        }

        @Override
        boolean submit() {
            return api.deleteAll(options,this);
        }
    }

    /**
     * Job returned when the requested type is not licensed; its status is ERROR_NOT_LICENSED
     */
    class NotLicensedJob extends RadioMapJob {
        /**
         * Its no-op listener absorbs callbacks. load returns it without start, so it never becomes
         * current, and cancel ignores it because its status is never PENDING.
         */
        NotLicensedJob() {
            super(new Listener() {
                @Override
                public void onProgressUpdated(Job job) {}

                @Override
                public void onCompleted(Job job) {}
            });
            this.status = RadioMapLoader.Status.ERROR_NOT_LICENSED;
        }

        @Override
        boolean submit() {
            return false;
        }
    }

    /**
     * The finally block makes the new job current even if cancelling the old one throws.
     */
    private synchronized void replaceJob(Job job) {
        try {
            if (currentJob != null) {
                currentJob.cancel();
            }
        } finally {
            currentJob = job;
        }
    }

    /**
     * Read and written only inside the synchronized clearJob and replaceJob.
     */
    private Job currentJob;
}
