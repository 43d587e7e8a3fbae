/*
 * String constants for autofill event names and the property keys that go with them; the class is
 * final and holds only static fields.
 */
package com.usebutton.sdk.internal.events;

/**
 * Internal autofill event names and property keys.
 */
public final class AutofillEvents {

    // Event names.
    public static final String AUTOFILL_FORM_ACCEPTED_DATA         = "btn:autofill-filled";
    /**
     * Every event name here shares the btn:autofill- prefix.
     */
    public static final String AUTOFILL_FORM_DECLINED_DATA         = "btn:autofill-denied";
    public static final String AUTOFILL_CARD_SHOWN                 = "btn:autofill-shown";
    public static final String AUTOFILL_AVAILABLE                  = "btn:autofill-available";

    // Event properties.
    public static final String PROPERTY_CONTROL                    = "is_autofill_control";
    /**
     * Property keys carry no btn: prefix, unlike the event names.
     */
    public static final String PROPERTY_ENABLED                    = "autofill_enabled";
    public static final String PROPERTY_FIELDS                     = "fields";
    public static final String PROPERTY_PUB_PROFILE                = "autofill_pub_profile";
}
