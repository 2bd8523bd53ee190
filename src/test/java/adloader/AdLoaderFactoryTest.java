package adloader;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alsano.admanger.AbsAdFactory;
import com.alsano.admanger.IAdFactory;
import com.alsano.admanger.beizi.BeiziAdFactory;
import com.alsano.admanger.meidation.MediationAdFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderFactoryTest {
    @Test
    public void givesEachPlatformsFactoryOnceAndFallsBack() {
        IAdFactory mediation = AdLoaderFactory.getFactory("mediation");
        assertTrue(mediation instanceof MediationAdFactory);
        assertSame(mediation, AdLoaderFactory.getFactory("mediation"));
        assertTrue(AdLoaderFactory.getFactory("adscope") instanceof BeiziAdFactory);
        // "sigmob" names a factory class that does not exist; an unknown name has no factory: both fall back
        for (String platform : new String[]{"sigmob", "nope", null}) {
            IAdFactory fallback = AdLoaderFactory.getFactory(platform);
            assertSame(AbsAdFactory.class, fallback.getClass());
            assertNull(fallback.createRewardVideoAd(null, "id"));
        }
    }
}
