package com.alsano.admanger.meidation;

/**
 * Turns the network id that the mediation SDK reports for a filled ad (getAdNetworkPlatformId) into the ad type
 * that the platform ads report to their listeners: 1 TouTiao (Pangle), 3 GDT, 5 Kuaishou. Other ids pass as they are.
 */
class AdSourceMapper {
    static int map(int networkPlatformId) {
        switch (networkPlatformId) {
            case 1: // 穿山甲
                return 1;
            case 3: // 优量汇
                return 3;
            case 7: // 快手
                return 5;
            default:
                return networkPlatformId;
        }
    }
}
