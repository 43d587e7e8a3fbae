package api.connection;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;

import java.util.Map;
import java.util.Set;

import tasks.FetchResultTask;
import tasks.TaskCompletionSource;

/**
 * Collects the connection results of a group of API clients and exposes them
 * as a single task.
 */
public final class ApiAvailabilityTracker {

  private final ArrayMap<ApiKey<?>, ConnectionResult> connectionResults = new ArrayMap<>();
  private final ArrayMap<ApiKey<?>, String> clientIds = new ArrayMap<>();
  private final TaskCompletionSource<Map<ApiKey<?>, String>> resultTaskSource =
      new TaskCompletionSource<>();

  private int remainingCount;
  private boolean hasFailure = false;

  /**
   * Creates an ApiAvailabilityTracker that manages the individual client API results for {@code
   * apis}.
   */
  public ApiAvailabilityTracker(Iterable<? extends com.google.android.gms.common.api.e_2<?>> apis) {
    for (com.google.android.gms.common.api.e_2<?> client : apis) {
      // The values are null placeholders until results arrive. Duplicate keys collapse into one
      // entry, so the count below covers distinct keys only.
      connectionResults.put(client.getApiKey(), null);
    }
    // With no APIs the count starts at 0. Completion happens only when a decrement lands on
    // exactly 0, so this task is never completed.
    remainingCount = connectionResults.keySet().size();
  }

  /**
   * Returns the keys of the provided Api clients.
   */
  public final Set<ApiKey<?>> getApiKeys() {
    return connectionResults.keySet();
  }

  /**
   * Retrieve a task representing the result of these collected calls. If any individual client
   * result is not a success, the task fails with an exception built from all of the connection
   * results.
   */
  public final FetchResultTask<Map<ApiKey<?>, String>> getResultTask() {
    return resultTaskSource.getTask();
  }

  /**
   * Record the result of an individual client call and set the task result if all results have been
   * seen.
   *
   * @param apiKey The ApiKey of the API client for which the call completed.
   * @param connectionResult The Api call result.
   * @param clientId The client id of the API client for which the call completed.
   */
  public final void recordResult(ApiKey<?> apiKey, ConnectionResult connectionResult, String clientId) {
    // Each key must be reported once; a repeated report decrements the count again and can finish
    // the task early.
    connectionResults.put(apiKey, connectionResult);
    clientIds.put(apiKey, clientId);
    remainingCount--;
    // connectionResult must not be null.
    if (!connectionResult.isSuccess()) {
      hasFailure = true;
    }
    // When all the calls have returned signal completion of the group Api call.
    if (remainingCount == 0) {
      if (hasFailure) {
        // The exception carries every result, including the successful ones.
        AvailabilityException exception = new AvailabilityException(connectionResults);
        resultTaskSource.setException(exception);
      } else {
        // On success, the task result maps each key to its client id.
        resultTaskSource.setResult(clientIds);
      }
    }
  }

}
