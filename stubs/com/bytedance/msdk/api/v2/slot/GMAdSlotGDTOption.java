// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: the GDT network's options of a request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotGDTOption {
    public static class Builder {
        public GMAdSlotGDTOption build() { return new GMAdSlotGDTOption(); }
    }
}
