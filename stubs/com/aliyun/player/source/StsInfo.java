// Stand-in for the Aliyun player SDK (com.aliyun.player; no public registry serves it): the temporary
// credentials of a VOD source. The stand-in has no VOD service, so it only holds them.
package com.aliyun.player.source;

public class StsInfo {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String region;

    public void setAccessKeyId(String accessKeyId) { this.accessKeyId = accessKeyId; }

    public void setAccessKeySecret(String accessKeySecret) { this.accessKeySecret = accessKeySecret; }

    public void setSecurityToken(String securityToken) { this.securityToken = securityToken; }

    public void setRegion(String region) { this.region = region; }
}
