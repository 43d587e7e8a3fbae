/*
 * Base for requests that carry a name, a parameter map, a timestamp, a request id and an optional
 * list of validation issues; subclasses supply the name and parameters.
 */
package app.request;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class RequestBase {
    /**
     * Status and message can be changed after creation, but whether the issue is an error is fixed
     * by the constructor.
     */
    public static final class ValidationIssue {
        private int status;
        private String message;
        private boolean isError;

            public ValidationIssue(int status, String message, boolean isError) {
                    this.status = status;
                    this.message = message;
                    this.isError = isError;
            }

            public String getMessage() {
                    return message;
            }

            public int getStatus() {
                    return status;
            }
            
            public boolean isError() {
                    return isError;
            }

            public void setMessage(String message) {
                    this.message = message;
            }

            public void setStatus(int status) {
                    this.status = status;
            }
    }

    /**
     * Returns the stored list itself, which is null until one is set; changes made through it show
     * in the request.
     */
    public List<ValidationIssue> getValidationIssues() {
            return validationIssues;
    }

    public abstract String getName();
    public abstract Map<String, Object> getParameters();

    private long timestamp;
    private String requestId;
    public List<ValidationIssue> validationIssues;

    public RequestBase() {
            timestamp = System.currentTimeMillis();
            requestId = UUID.randomUUID().toString();
    }

    /**
     * The given time is stored as the timestamp as is; a null id is replaced by a random UUID.
     */
    public RequestBase(long expirationTime, String id) {
            timestamp = expirationTime;
            requestId = (id == null) ? UUID.randomUUID().toString() : id;
    }

    /**
     * Unlike the two-argument constructor, this one keeps a null id, so getRequestId can return
     * null.
     */
    public RequestBase(String id) {
            timestamp = System.currentTimeMillis();
            requestId = id;
    }

    public String getRequestId() {
            return requestId;
    }

    public long getTimestamp() {
            return timestamp;
    }

    public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
    }

    public void setValidationIssues(List<ValidationIssue> validationIssues) {
            this.validationIssues = validationIssues;
    }
}
