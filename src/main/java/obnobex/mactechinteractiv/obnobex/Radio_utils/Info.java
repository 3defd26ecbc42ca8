/*
 * Station settings kept as public static strings that any class can read or reassign at runtime;
 * FragmentRadio sets its title from a matching literal, not from StationName.
 */
package obnobex.mactechinteractiv.obnobex.Radio_utils;

public class Info {
    public static String StationName = "SAMPLE STATION";
    public static String StationURL = "https://stream.example/station/station.m3u";
    public static String MobileNo = "+390000000000";
    public static String EmailId = "";
    public static String EmailSubject = "";
    public static String GooglePlayURL = "";
    public static String WebviewURL = "";
    public static String metaDataNoti = "";
}
