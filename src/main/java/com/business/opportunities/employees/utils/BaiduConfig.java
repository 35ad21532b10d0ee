/*
 * Holds static, mutable settings that any class can read or reassign: an API key pair, a license
 * ID and file name, and a group ID.
 */
package com.business.opportunities.employees.utils;

public class BaiduConfig {
    public static String apiKey = "YOUR_BAIDU_API_KEY";
    public static String secretKey = "YOUR_BAIDU_SECRET_KEY";
    public static String licenseID = "YOUR_LICENSE_ID";
    public static String licenseFileName = "idl-license.face-android";
    public static String groupID = "com.student";


}
