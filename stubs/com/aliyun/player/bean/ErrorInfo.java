// Stand-in for the Aliyun player SDK (com.aliyun.player; no public registry serves it).
package com.aliyun.player.bean;

public class ErrorInfo {
    private ErrorCode code;
    private String msg;

    public ErrorCode getCode() { return code; }

    public void setCode(ErrorCode code) { this.code = code; }

    public String getMsg() { return msg; }

    public void setMsg(String msg) { this.msg = msg; }
}
