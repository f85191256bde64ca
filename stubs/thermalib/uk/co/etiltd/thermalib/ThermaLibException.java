package uk.co.etiltd.thermalib;

/**
 * Stand-in for the ThermaLib SDK's error (see {@link ThermaLib}): a device request that cannot be
 * carried out.
 */
public class ThermaLibException extends Exception {

    public ThermaLibException(String message) {
        super(message);
    }
}
