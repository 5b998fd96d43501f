/*
 * Base for the request callbacks: onResult hands the reply Bundle unchanged to the ResultSource,
 * completing the caller's task; subclasses such as SyncPacksCallback override nothing.
 */
package app.splitinstall;

import app.core.RemotePackService;
import app.util.ResultSource;

import android.os.Bundle;

/** Completes a request's ResultSource with the service's reply. */
public class ServiceCallback implements RemotePackService.Callback {

  public final PackServiceClient manager;
  public final ResultSource source;

  public ServiceCallback(PackServiceClient manager, ResultSource source) {
    this.manager = manager;
    this.source = source;
  }

  @Override
  public void onResult(Bundle reply) {
    source.setResult(reply);
  }
}
