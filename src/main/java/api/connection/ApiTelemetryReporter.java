/*
 * Decides when an API call starts whether it should be reported, and records a start time only if
 * timing telemetry applies. When the call's task completes, onComplete builds a MethodInvocation
 * from the task outcome and passes it to apiClient.zar with version and batching settings. Both
 * create and onComplete check apiClient.zam(), the root telemetry config and, through
 * resolveConfiguration, the client's own configuration, so a call can be dropped at either point.
 * startTimeMillis also serves as the timing flag: 0 means no timing.
 */
package api.connection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import common.RootTelemetryConfigManager;
import errors.ApiException;
import tasks.FetchResultTask;
import tasks.OnCompleteListener;
import util.ArrayUtils;

/**
 * Reports a method invocation to the {@link GoogleApiManager} once the task of an API call completes.
 */
public final class ApiTelemetryReporter<T> implements OnCompleteListener<T> {

  /**
   * Creates a reporter for an API call, or returns null when the invocation is not to be logged.
   */
  @Nullable
  public static <T> ApiTelemetryReporter<T> create(
      GoogleApiManager apiClient, int id, ApiKey<?> apiKey) {
    boolean isReady;
    // When zam() returns false no reporter is built and the caller receives null.
    if (!apiClient.zam()) {
      return null;
    }
    RootTelemetryConfiguration rootConfig =
            RootTelemetryConfigManager.getInstance().getConfig();
    // With no root config, timing defaults to enabled and no per-client checks are made.
    if (rootConfig == null) {
      isReady = true;
    } else if (!rootConfig.getMethodInvocationTelemetryEnabled()) {
      return null;
    } else {
      isReady = rootConfig.getMethodTimingTelemetryEnabled();
      com.google.android.gms.common.api.internal.n_2<?> apiManager = apiClient.zag(apiKey);
      if (apiManager != null) {
        // A null apiManager keeps the root timing flag, but a client that is not a BaseGmsClient
        // is not reported at all.
        if (!(apiManager.zaf() instanceof BaseGmsClient)) {
          return null;
        }
        BaseGmsClient<?> baseGmsClient = (BaseGmsClient<?>) apiManager.zaf();
        // The per-client configuration is consulted only once the client has connection info and
        // is not still connecting; its timing flag then replaces the root one.
        if (baseGmsClient.hasConnectionInfo() && !baseGmsClient.isConnecting()) {
          ConnectionTelemetryConfiguration config = resolveConfiguration(apiManager, baseGmsClient, id);
          if (config == null) return null;
          apiManager.zas();
          isReady = config.getMethodTimingTelemetryEnabled();
        }
      }
    }
    // Passing 0L rather than a time is how onComplete later learns that timing was disabled.
    return new ApiTelemetryReporter<T>(apiClient, id, apiKey,
            isReady ? System.currentTimeMillis() : 0L, null, null);
  }

  /**
   * methodName and callingEntryPoint are accepted but not stored.
   */
  public ApiTelemetryReporter(GoogleApiManager apiClient, int id, ApiKey<?> apiKey, long startTimeMillis, String methodName, String callingEntryPoint) {
    this.apiClient = apiClient;
    this.requestId = id;
    this.apiKey = apiKey;
    this.startTimeMillis = startTimeMillis;
  }

  @Nullable
  private static ConnectionTelemetryConfiguration resolveConfiguration(com.google.android.gms.common.api.internal.n_2<?> apiManager, BaseGmsClient<?> baseGmsClient, int id) {
    ConnectionTelemetryConfiguration telemetryConfiguration = baseGmsClient.getTelemetryConfiguration();
    if (telemetryConfiguration != null && telemetryConfiguration.getMethodInvocationTelemetryEnabled()) {
      // An allowlist takes precedence: when present the id must be in it, and the disallowlist is
      // checked only when there is no allowlist. For example, allowlist {3, 7} with id 5 returns
      // null.
      int[] methodList = telemetryConfiguration.getMethodInvocationMethodKeyAllowlist();
      if (methodList == null) {
        methodList = telemetryConfiguration.getMethodInvocationMethodKeyDisallowlist();
        if (methodList != null && ArrayUtils.contains(methodList, id)) {
          return null;
        }
      } else if (!ArrayUtils.contains(methodList, id)) {
        return null;
      }
      // The invocation is also rejected once apiManager.zar() reaches the limit; with a maximum of
      // 10, a count of 9 passes and 10 returns null.
      if (apiManager.zar() < telemetryConfiguration.getMaxMethodInvocationsLogged()) {
        return telemetryConfiguration;
      }
    }
    return null;
  }

  @Override
  public final void onComplete(@NonNull FetchResultTask<T> task) {
    // The same gates as in create are checked again at completion, so a call accepted earlier can
    // still be dropped here.
    if (!this.apiClient.zam()) {
      return;
    }
    RootTelemetryConfiguration rootConfig = RootTelemetryConfigManager.getInstance().getConfig();
    if (rootConfig != null && !rootConfig.getMethodInvocationTelemetryEnabled()) {
      return;
    }
    com.google.android.gms.common.api.internal.n_2<?> apiManager = this.apiClient.zag(this.apiKey);
    if (apiManager != null && apiManager.zaf() instanceof BaseGmsClient) {
      BaseGmsClient<?> baseGmsClient = (BaseGmsClient<?>) apiManager.zaf();
      boolean timingEnabled = this.startTimeMillis > 0L;
      int gmsServiceId = baseGmsClient.getGCoreServiceId();
      // 100 remains only for cancelled tasks; success sets 0, an ApiException supplies its status
      // code, and any other failure sets 101.
      int statusCode = 100;
      int version;
      int batchPeriodMillis;
      int maxMethodInvocationsInBatch;
      if (rootConfig != null) {
        timingEnabled &= rootConfig.getMethodTimingTelemetryEnabled();
        batchPeriodMillis = rootConfig.getBatchPeriodMillis();
        maxMethodInvocationsInBatch = rootConfig.getMaxMethodInvocationsInBatch();
        version = rootConfig.getVersion();
        // Client settings override timing and batch size only; version and batch period stay as
        // given by the root config.
        if (baseGmsClient.hasConnectionInfo() && !baseGmsClient.isConnecting()) {
          ConnectionTelemetryConfiguration config = resolveConfiguration(apiManager, baseGmsClient, this.requestId);
          if (config == null) {
            return;
          }
          timingEnabled = config.getMethodTimingTelemetryEnabled() && this.startTimeMillis > 0L;
          maxMethodInvocationsInBatch = config.getMaxMethodInvocationsLogged();
        }
      } else {
        // Defaults used without a root config: version 0, at most 100 invocations per batch, and a
        // 5000 ms batch period.
        version = 0;
        maxMethodInvocationsInBatch = 100;
        batchPeriodMillis = 5000;
      }

      int connectionErrorCode;
      if (task.isSuccessful()) {
        statusCode = 0;
        connectionErrorCode = 0;
      } else if (task.isCanceled()) {
        connectionErrorCode = -1;
      } else {
        Exception exception = task.getException();
        if (exception instanceof ApiException) {
          Status status = ((ApiException) exception).getStatus();
          statusCode = status.getStatusCode();
          ConnectionResult connectionResult = status.getConnectionResult();
          connectionErrorCode = connectionResult == null ? -1 : connectionResult.getErrorCode();
        } else {
          connectionErrorCode = -1;
          statusCode = 101;
        }
      }

      long startElapsedTime;
      long endElapsedTime;
      // With timing off both times are sent as 0, so no duration is reported.
      if (timingEnabled) {
        startElapsedTime = this.startTimeMillis;
        endElapsedTime = System.currentTimeMillis();
      } else {
        startElapsedTime = 0L;
        endElapsedTime = 0L;
      }

      this.apiClient.zar(new MethodInvocation(this.requestId, statusCode, connectionErrorCode, startElapsedTime, endElapsedTime,
              null, null, gmsServiceId), version, batchPeriodMillis, maxMethodInvocationsInBatch);
    }
  }

  private final GoogleApiManager apiClient;
  private final int requestId;
  private final ApiKey<?> apiKey;
  private final long startTimeMillis;

}
