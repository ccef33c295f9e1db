/*
 * Holds the test device identifier as one shared constant.
 */
package com.quatezo.policesounds;

public class Constant {

    public static final String TEST_DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";
}
