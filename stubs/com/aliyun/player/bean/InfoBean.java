// Stand-in for the Aliyun player SDK (com.aliyun.player; no public registry serves it).
package com.aliyun.player.bean;

public class InfoBean {
    private InfoCode code;
    private long extraValue;

    public InfoCode getCode() { return code; }

    public void setCode(InfoCode code) { this.code = code; }

    /** For CurrentPosition: the position in milliseconds. */
    public long getExtraValue() { return extraValue; }

    public void setExtraValue(long extraValue) { this.extraValue = extraValue; }
}
