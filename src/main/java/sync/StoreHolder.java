/*
 * Adds the shared data repository to the inherited per-kind change lists.
 */
package sync;

import app.data.tag.AutomotiveSessionManager;
import app.data.tag.SdkDataRepository;

final class StoreHolder extends PendingChanges
{
    SdkDataRepository store = AutomotiveSessionManager.getInstance().getStore();
}
