package api.connection;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

import common.ApiExceptionUtil;

/**
 * Implementation of ExceptionConverter that generates an exception
 * from Status.
 */
public class StatusExceptionConverter implements ExceptionConverter {

  /**
   * Creates an exception from Status.
   */
  @RecentlyNonNull
  @Override
  public final Exception getException(@RecentlyNonNull Status status) {
    // The exception type comes entirely from ApiExceptionUtil; this class adds no mapping of its
    // own.
    return ApiExceptionUtil.fromStatus(status);
  }

}
