/*
 * Pulls a temperature value and unit from two device string formats: one with a unit-letter suffix
 * and one with a '*' separator. It also converts values between Celsius and Fahrenheit and
 * supplies default normal ranges per unit. The parse methods catch any exception, log it and fall
 * back to "0" or a unit string. Unit strings are compared case-insensitively against the °C and °F
 * constants, and unknown units fall back to Fahrenheit bounds.
 */
package com.britebex.book.util;

import android.util.Log;

public class TempUnitHandler {
    public static final String CEL = "°C";
    public static final String FERH = "°F";

    /**
     * The Fahrenheit bounds match the Celsius ones converted: 36.5 °C is 97.7 °F and 37.5 °C is
     * 99.5 °F.
     */
    private static final double F_MIN_VALUE = 97.7;
    private static final double F_MAX_VALUE = 99.5;
    private static final double C_MIN_VALUE = 36.5;
    private static final double C_MAX_VALUE = 37.5;
    private static final String TAG = "TempUnitHandler";

    public static String getDefaultUnit(){
       return FERH;
    }

    /**
     * Only Fahrenheit to Celsius and Celsius to Fahrenheit are converted. Matching or unrecognized
     * units return the input unchanged, and any exception yields 0.
     */
    public static float convertUnit(float deviceTemp,String deviceUnit, String destinationUnit){
        try{
            if ((FERH.equalsIgnoreCase(deviceUnit) && (CEL.equalsIgnoreCase(destinationUnit)))) {
                deviceTemp = convertFahrenheitToCelsius(deviceTemp);
            } else if ((CEL.equalsIgnoreCase(deviceUnit) && (FERH.equalsIgnoreCase(destinationUnit)))) {
                deviceTemp = convertCelsiusToFahrenheit(deviceTemp);
            }

        }catch (Exception e){
            deviceTemp =0;
            Log.e(TAG," convertUnit"+e.getMessage());
        }
        return deviceTemp;
    }

    public static String  getTempFromBlue2String(String tempString){
        try{
            if(null == tempString){
                return "0";
            }
            // Keeps one digit after the first dot, so "68.04F" gives "68.0". With no dot, trailing
            // non-digits are stripped, so "68F" gives "68". A string ending in the dot, such as
            // "68.", throws inside substring and returns "0".
            tempString =tempString.trim();//68.0F
            if(tempString.indexOf(".") < 0){ return tempString.replaceAll("\\D+$",""); }
            return tempString.substring(0,tempString.indexOf(".")+2);

        }catch (Exception e){
            Log.e(TAG," getTempFromBlue2String"+e.getMessage());
        }
        return "0";
    }


    public static String  getUnitFromBlue2String(String tempString){
        try{
            if(null == tempString){
                return FERH;
            }
            tempString =tempString.trim();//68.0F
            // The suffix check is case-sensitive: "F" maps to °F and "C" to °C. Null gives °F,
            // while any other ending falls through to °C.
            if(tempString.endsWith("F")){
               return FERH;
            }else if(tempString.endsWith("C")){
                return CEL;
            }
        }catch (Exception e){
            Log.e(TAG," getUnitFromBlue2String"+e.getMessage());
        }
        return CEL;
    }


    public static String getTempFromWANDString(String tempString){
        try{
            // The value comes before the '*' separator, so "98.6 * F" gives "98.6". A string
            // without '*' gives "0", and "*" alone splits to an empty array and gives null.
            if(null != tempString && tempString.contains("*")){
                String [] tempArray =tempString.split("\\*");
               return tempArray.length > 0 ? tempArray[0].trim():null;

            }
        }catch (Exception e){
            Log.e(TAG," getTempFromWANDString"+e.getMessage());
        }
        return "0";
    }

    public static String getUnitFromWANDString (String tempString){
        try{
            if(null != tempString && tempString.contains("*")){
                String [] tempArray =tempString.split("\\*");
                // The unit is the part after '*'. "98.6*" splits to one element and gives null,
                // while a string without '*' gives °F.
                return tempArray.length > 1 ? tempArray[1].trim():null;


            }
        }catch (Exception e){
            Log.e(TAG," getUnitFromWANDString"+e.getMessage());
        }
        return FERH;

    }

    public static void testConversion(String tempString){
        // Logs both parsed parts of a sample string in the '*' format.
        String temp =getTempFromWANDString(tempString);
        Log.i(TAG,"Temp "+temp);

        String unit =getUnitFromWANDString(tempString);
        Log.i(TAG,"Unit "+unit);

    }

    public static double getDefaultMinRange(String unit){
        if(FERH.equalsIgnoreCase(unit)){
            return F_MIN_VALUE;
        }
        else if(CEL.equalsIgnoreCase(unit)){
            return C_MIN_VALUE;
        }
        // A null or unrecognized unit gets the Fahrenheit lower bound.
        return F_MIN_VALUE;
    }

    public static double getDefaultMaxRange(String unit){
        if(FERH.equalsIgnoreCase(unit)){
            return F_MAX_VALUE;
        }
        else if(CEL.equalsIgnoreCase(unit)){
            return C_MAX_VALUE;
        }
        // A null or unrecognized unit gets the Fahrenheit upper bound.
        return F_MAX_VALUE;
    }

    /**
     * @param cTemp
     *            in Celsius
     * @return float fahrenheit
     */
    public static float convertCelsiusToFahrenheit(float cTemp) {
        // For example, 37 gives 333 / 5 + 32 = 98.6, subject to float rounding.
        return ((9 * cTemp) / 5) + 32;

    }

    /**
     * @param fTemp
     *            in Fahrenheit
     * @return float celsius
     */
    public static float convertFahrenheitToCelsius(float fTemp) {
        // For example, 98.6 gives 66.6 * 5 / 9 = 37, subject to float rounding.
        return ((fTemp - 32) * 5) / 9;

    }
}
