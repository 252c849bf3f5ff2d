/*
 * Android activity whose behavior comes entirely from Capacitor's BridgeActivity.
 */
package ru.bralarix.app;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body adds nothing to the inherited behavior.
 */
public class MainActivity extends BridgeActivity {}
