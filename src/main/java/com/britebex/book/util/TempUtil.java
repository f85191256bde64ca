package com.britebex.book.util;

public class TempUtil {


    /**
     * @param cTemp
     *            in Celsius
     * @return float fahrenheit
     */
    public static float convertCelsiusToFahrenheit(float cTemp) {
        // Same formula as TempUnitHandler: 37 °C gives 98.6 °F.
        return ((9 * cTemp) / 5) + 32;

    }
}
