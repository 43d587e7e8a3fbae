// Stand-in for Huawei AppGallery Connect Remote Configuration (not served here): a set of fetched values.
package com.huawei.agconnect.remoteconfig;

import java.util.Map;

public final class ConfigValues {
    final Map<String, String> values;

    ConfigValues(Map<String, String> values) {
        this.values = values;
    }
}
