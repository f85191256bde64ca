package uk.co.etiltd.thermalib;

/**
 * Stand-in for a ThermaLib device sensor (see {@link ThermaLib}): the temperature sensor of the
 * simulated Thermapen, holding its latest reading in degrees Celsius.
 */
public final class Sensor {

    volatile float mReading;

    Sensor(float reading) {
        mReading = reading;
    }

    public float getReading() {
        return mReading;
    }
}
