/*
 * Drives a player SDK reached only through reflection, so this code runs whether or not that SDK
 * is present. The constructor checks the SDK with verifySdk, creates the player through its
 * factory and registers listener proxies from a ListenerRegistry. Each control method then
 * forwards to the player by method name. Without the SDK the player and registry stay null, and
 * control calls return early.
 */
package com.alivc.component.player.dynamic;

import android.content.Context;
import android.util.Log;

import com.alivc.live.utils.VersionUtils;

class DynamicAliPlayer implements PlayerControl {
    /**
     * Player created by reflection; stays null when verifySdk returns false, which each control
     * method checks first.
     */
    private Object player = null;
    /**
     * Supplies the listener proxies passed to the player's setters; null under the same condition
     * as player, and seekTo checks it instead of player.
     */
    private ListenerRegistry listeners = null ;

    DynamicAliPlayer(Context context) {
        // verifySdk can throw a RuntimeException here, so construction itself can fail rather than
        // leave a null player.
        if (verifySdk()) {
            player = ReflectionHelper.invoke(null, "com.aliyun.player.AliPlayerFactory", "createAliPlayer", Context.class, context);
            listeners = new ListenerRegistry();
            // Each holder pairs a parameter type with a proxy, since the listener interfaces
            // cannot be named at compile time; the type selects the setter to call.
            ListenerHolder holder = listeners.onInfoListener();
            ReflectionHelper.invoke(player, "com.aliyun.player.AliPlayer", "setOnInfoListener", holder.paramType, holder.listenerProxy);
            ListenerHolder holder2 = listeners.onStateChanged();
            ReflectionHelper.invoke(player, "com.aliyun.player.AliPlayer", "setOnStateChangedListener", holder2.paramType, holder2.listenerProxy);
            ListenerHolder holder3 = listeners.onError();
            ReflectionHelper.invoke(player, "com.aliyun.player.AliPlayer", "setOnErrorListener", holder3.paramType, holder3.listenerProxy);
            ListenerHolder holder4 = listeners.onRenderFrame();
            ReflectionHelper.invoke(player, "com.aliyun.player.AliPlayer", "setOnRenderFrameCallback", holder4.paramType, holder4.listenerProxy);
            // A static global call with fixed arguments; the explicit parameter types let
            // primitive parameters be matched.
            ReflectionHelper.invoke(null, "com.aliyun.player.AliPlayerGlobalSettings", "forceAudioRendingFormat",
                    new Class[]{Boolean.TYPE, String.class, Integer.TYPE, Integer.TYPE},
                    new Object[]{true, "", 2, 44100});
        }
    }

    @Override
    public void stop() {
        if (player == null) {
            return;
        }
        ReflectionHelper.invoke(player, "com.aliyun.player.AliPlayer", "stop");
    }

    @Override
    public void seekTo(long l) {
        // Seeking goes through the listener registry, not the player object, so it is guarded by
        // listeners instead.
        if (listeners == null) {
            return;
        }
        listeners.seekTo(l);
    }

    @Override
    public void setDataSource(String pathOrUrl) {
        if (player == null) {
            return;
        }
        // The path or URL is wrapped in a reflectively built source object whose runtime class
        // selects the setDataSource overload.
        Object source = ReflectionHelper.newInstance("com.aliyun.player.source.UrlSource");
        ReflectionHelper.invoke(source, "com.aliyun.player.source.UrlSource", "setUri", String.class, pathOrUrl);
        ReflectionHelper.invoke(player, "com.aliyun.player.AliPlayer", "setDataSource", source.getClass(), source);
    }

    @Override
    public void setAutoPlay(boolean isAutoPlay) {
        if (player == null) {
            return;
        }
        ReflectionHelper.invoke(player, "com.aliyun.player.AliPlayer", "setAutoPlay", boolean.class, isAutoPlay);
    }

    @Override
    public void start() {
        if (player == null) {
            return;
        }
        ReflectionHelper.invoke(player, "com.aliyun.player.AliPlayer", "start");
    }

    @Override
    public void setLoop(boolean isLoop) {
        if (player == null) {
            return;
        }
        ReflectionHelper.invoke(player, "com.aliyun.player.AliPlayer", "setLoop", boolean.class, isLoop);
    }

    @Override
    public void prepare() {
        if (player == null) {
            return;
        }
        // Mute is applied on every prepare call, before prepare starts.
        ReflectionHelper.invoke(player, "com.aliyun.player.AliPlayer", "setMute", boolean.class, true);
        ReflectionHelper.invoke(player, "com.aliyun.player.AliPlayer", "prepare");
    }

    @Override
    public long getDuration() {
        if(player == null) {
            return 0;
        }
        // The reflective result comes back as Object, so the cast unboxes the returned long.
        return (long) ReflectionHelper.invoke(player, "com.aliyun.player.AliPlayer", "getDuration");
    }

    /**
     * Returns false, after logging, when either player class cannot be found; a negative version
     * comparison throws a RuntimeException instead of returning false.
     */
    public boolean verifySdk() {
        if (
                !(
                        ReflectionHelper.hasClass("com.aliyun.player.AliPlayer")
                                && ReflectionHelper.hasClass("com.aliyun.player.AliPlayerFactory")
                )
        ) {
           Log.e("BGMPlayerDynamic","Can't find player SDK");
           return false;
        }
        // Reached only when both classes exist, so the static factory call passes a null target.
        String version = ((String) ReflectionHelper.invoke(null, "com.aliyun.player.AliPlayerFactory", "getSdkVersion"));
        Log.i("BGMPlayerDynamic","player SDK version = " + version);
        if(VersionUtils.compareVersion(version, "") < 0) {
            String message = "Please use [5.4.1+] version of AliPlayer SDK, current is using:"+version;
            throw new RuntimeException(message);
        }
        return true;
    }

    @Override
    public void pause() {
        if(player == null) {
            return;
        }
        ReflectionHelper.invoke(player, "com.aliyun.player.AliPlayer", "pause");
    }
}
