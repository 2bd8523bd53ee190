package adloader;

import android.util.Log;

import com.alsano.admanger.AbsAdFactory;
import com.alsano.admanger.IAdFactory;
import com.alsano.admanger.config.AdPlatform;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.reflect.ConstructorInvoker;

/**
 * Gives the ad factory of a platform ("gdt", "toutiao", "mediation", "kuaishou", "adscope", as in {@link AdPlatform}).
 * The factory named by the platform is created once and kept; an unknown platform, or a factory that can't be
 * created, gives the base factory, which creates no ad (its methods return null).
 */
public class AdLoaderFactory {
    private static final String TAG = "AdLoaderFactory";
    private static final Map<String, IAdFactory> FACTORIES = new ConcurrentHashMap<>();
    private static final IAdFactory FALLBACK = new AbsAdFactory();

    public static IAdFactory getFactory(String platform) {
        for (AdPlatform adPlatform : AdPlatform.values()) {
            if (adPlatform.getPlatform().equals(platform)) {
                IAdFactory factory = FACTORIES.get(platform);
                if (factory == null) {
                    factory = create(adPlatform);
                    FACTORIES.put(platform, factory);
                }
                return factory;
            }
        }
        Log.w(TAG, "unknown ad platform " + platform);
        return FALLBACK;
    }

    private static IAdFactory create(AdPlatform platform) {
        try {
            return (IAdFactory) ConstructorInvoker.newInstance(Class.forName(platform.getClassName()));
        } catch (Exception e) {
            Log.w(TAG, "no ad factory for " + platform.getPlatform(), e);
            return FALLBACK;
        }
    }
}
