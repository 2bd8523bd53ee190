// Stand-in for the Kuaishou (com.kwad.sdk.api) ad SDK: an ad image (a data URL, landscape).
package com.kwad.sdk.api;

public class KsImage {
    public static final String URL = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR42mN4UKUPRwzEcQCKAhiRzUfa/AAAAABJRU5ErkJggg==";

    public String getImageUrl() { return URL; }
    public int getWidth() { return 1280; }
    public int getHeight() { return 720; }
}
