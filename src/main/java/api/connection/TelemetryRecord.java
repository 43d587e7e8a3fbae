/*
 * Immutable record pairing a MethodInvocation with a status code, a time in milliseconds and a
 * batch size, all public final fields set once by the constructor.
 */
package api.connection;

import com.google.android.gms.common.internal.MethodInvocation;

/**
 * Data collected from an API request, together with its telemetry parameters.
 */
public final class TelemetryRecord {
  public final MethodInvocation methodInvocation;
  public final int statusCode;
  public final long timeMillis;
  public final int batchSize;

  public TelemetryRecord(MethodInvocation methodInvocation, int statusCode,
      long timeMillis, int batchSize) {
    this.methodInvocation = methodInvocation;
    this.statusCode = statusCode;
    this.timeMillis = timeMillis;
    this.batchSize = batchSize;
  }

}
