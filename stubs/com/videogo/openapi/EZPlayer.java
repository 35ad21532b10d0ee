// Stand-in for the EZVIZ camera SDK's player (com.videogo.openapi, plays a vendor's network cameras): the app
// only keeps a reference to one, so it has no members here.
package com.videogo.openapi;

public class EZPlayer {
}
