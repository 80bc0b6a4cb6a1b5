/*
 * Android activity that inherits all behavior from Capacitor's BridgeActivity, adding nothing.
 */
package com.melberix.pdcaflow;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
