package app.logging;

import com.huawei.hms.support.log.HMSLog;

public final class LogHelper {

    // Writes an info entry whose text is the message followed by the number.
    public static void log(String message, int level, String header) {
        // Always logged at info, whatever value level holds.
        HMSLog.i(header, message + level);
    }

}
