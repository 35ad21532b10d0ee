// Stand-in for CyberLink's UPnP device (org.cybergarage.upnp, DLNA casting): a device on the network, by the
// name it gives itself.
package org.cybergarage.upnp;

public class Device {
    private final String friendlyName;

    public Device(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
