package com.quatetix.lib.common.base.application;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import bus.LiveDataBus;
import t4.TopActivityProvider;

/**
 * The application base: keeps the instance for the static forms its callers use, tracks the top activity and
 * starts ARouter with the route tables.
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;
    public static Context context;

    /**
     * ARouter's route tables, in its generated form. ARouter finds them by scanning dex files, which a JVM host
     * lacks, so they are registered here before init: arouter-api's own tables and the app's.
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };

    public static BaseApplication instance() {
        return instance;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        boolean again = instance != null;
        instance = this;
        context = getApplicationContext();
        registerActivityLifecycleCallbacks(TopActivityProvider.instance);
        registerRoutes(again);
        ARouter.init(this);
    }

    /**
     * @param again the application was created before in this process (a host such as Robolectric makes one
     *              per test): ARouter keeps the first one's context and services, so it is set up afresh, and
     *              the event bus drops the observers that the earlier one's services and screens left on it.
     */
    private static void registerRoutes(boolean again) {
        try {
            if (again) {
                LiveDataBus.INSTANCE.clear();
                Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
                clear.setAccessible(true);
                clear.invoke(null);
                for (String router : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                        "com.alibaba.android.arouter.launcher._ARouter"}) {
                    Field hasInit = Class.forName(router).getDeclaredField("hasInit");
                    hasInit.setAccessible(true);
                    hasInit.setBoolean(null, false);
                }
            }
            Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                    .getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route tables not registered", e);
        }
    }
}
