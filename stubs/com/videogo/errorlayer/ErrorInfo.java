// Stand-in for the EZVIZ camera SDK's error (com.videogo.errorlayer, plays a vendor's network cameras): the code of
// a player error, as the app reads it.
package com.videogo.errorlayer;

public class ErrorInfo {
    public int errorCode;
}
