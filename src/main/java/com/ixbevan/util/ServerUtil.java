/*
 * Builds, without starting, an AndServer web server on port 8080 with a ten-second timeout that
 * reports its lifecycle to the given listener.
 */
package com.ixbevan.util;

import android.content.Context;

import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;

import java.util.concurrent.TimeUnit;

public class ServerUtil {
    /**
     * 本地网页服务, 端口8080
     */
    public static Server initServer(Context context, Server.ServerListener listener) {
        return AndServer.webServer(context)
                .port(8080)
                .timeout(10, TimeUnit.SECONDS)
                .listener(listener)
                .build();
    }
}
