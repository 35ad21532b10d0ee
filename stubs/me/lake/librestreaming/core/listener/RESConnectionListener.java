// Stand-in for librestreaming (me.lake.librestreaming, camera streaming over RTMP): the connection to the live server; result 0 is success.
package me.lake.librestreaming.core.listener;

public interface RESConnectionListener {

    void onOpenConnectionResult(int result);

    void onWriteError(int errno);

    void onCloseConnectionResult(int result);
}
